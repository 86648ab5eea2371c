/*
 * Receives a URL with its data bytes and returns bytes in their place, or throws EjuException.
 */
package com.prilania.router.sdk;

import android.content.Context;

import com.prilania.router.sdk.exception.EjuException;

public interface HtmlHandler {
    byte[] handle(Context context, String url, byte[] data) throws EjuException;
}
