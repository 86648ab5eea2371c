package com.prilania.router.sdk.exception;

/**
 * A route parameter that can't be converted.
 */
public class EjuParamException extends EjuException {

    public EjuParamException(String message) {
        super(message);
    }
}
