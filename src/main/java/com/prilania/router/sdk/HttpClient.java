/*
 * Puts one HTTP exchange behind execute. A Request describes what to send, and its content type
 * and body may be null. The Response exposes status, headers and a body stream, and a transport
 * failure throws IOException.
 */
package com.prilania.router.sdk;

import android.support.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public interface HttpClient {

    interface Request {

        String getMethod();

        String getUrl();

        Map<String, String> getHeaders();

        @Nullable
        String getContentType();

        @Nullable
        OutputStream getBody();

    }

    interface Response {

        Map<String, String> getHeaders();

        String getMimeType();

        String getEncoding();

        int getStatusCode();

        String getReasonPhrase();

        InputStream getBody();

    }

    Response execute(Request request) throws IOException;

}
