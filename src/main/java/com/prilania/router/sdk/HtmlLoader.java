/*
 * Obtains an HttpClient.Response for a request, given a Context; transport failures surface as
 * IOException.
 */
package com.prilania.router.sdk;

import android.content.Context;

import java.io.IOException;

interface HtmlLoader {

    HttpClient.Response load(Context context, HttpClient.Request request) throws IOException;
}
