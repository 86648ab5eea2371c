/*
 * Checked base exception for the router, carrying only a message.
 */
package com.prilania.router.sdk.exception;

public class EjuException extends Exception {

    public EjuException(String message) {
        super(message);
    }
}
