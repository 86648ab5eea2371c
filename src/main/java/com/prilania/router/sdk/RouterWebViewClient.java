package com.prilania.router.sdk;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Decides link loading for a RouterWebView: the subclass hook first, then the URL's handler. Pages
 * are fetched through the HttpClient; a null response leaves loading to the WebView.
 */
public class RouterWebViewClient extends WebViewClient {

    private final HttpClient mHttpClient;

    public RouterWebViewClient(HttpClient httpClient) {
        mHttpClient = httpClient;
    }

    /**
     * Returns true when it has decided; outRet[0] is then the answer of shouldOverrideUrlLoading.
     */
    protected boolean onBeforeOverrideUrlLoading(WebView view, String url, boolean[] outRet) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean[] outRet = {false};
        if (onBeforeOverrideUrlLoading(view, url, outRet)) {
            return outRet[0];
        }
        return URIParser.parse(url).load(url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, final String url) {
        HttpClient.Response response;
        try {
            response = mHttpClient.execute(new HttpClient.Request() {
                @Override public String getMethod() { return "GET"; }
                @Override public String getUrl() { return url; }
                @Override public Map<String, String> getHeaders() { return new HashMap<>(); }
                @Override public String getContentType() { return null; }
                @Override public OutputStream getBody() { return null; }
            });
        } catch (IOException e) {
            response = null;
        }
        if (response == null) {
            return null;
        }
        return new WebResourceResponse(response.getMimeType(), response.getEncoding(),
                response.getStatusCode(), response.getReasonPhrase(), response.getHeaders(), response.getBody());
    }
}
