/*
 * WebView with JavaScript enabled that exposes an object to its pages under the name router. Each
 * execute call from a page is forwarded to a RouterBridge built around the given instance.
 */
package com.prilania.router.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * A web view whose pages reach a native object: a script calls
 * {@code window.router.execute("methodName", "argument")}.
 */
public class RouterWebView extends WebView {

    static final String BRIDGE_NAME = "router";

    @SuppressLint("SetJavaScriptEnabled")
    public RouterWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    @SuppressLint("JavascriptInterface")
    public void setNativeCodeInstance(Object instance) {
        final RouterBridge<Object> bridge = new RouterBridge<>(instance);
        // Methods marked @JavascriptInterface run on a WebView background thread. The object is
        // only visible to pages loaded after this call.
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void execute(String method, String params) {
                bridge.execute(method, params);
            }
        }, BRIDGE_NAME);
    }
}
