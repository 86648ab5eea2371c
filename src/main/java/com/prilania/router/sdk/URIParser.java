package com.prilania.router.sdk;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

class URIParser {

    private static final List<String> SCHEMES = new ArrayList<>();

    static UrlHandler parse(String url) {
        URI uri = URI.create(url);
        UrlHandler result;
        // Chooses the handler from the raw URI path, lowercased: exactly "path" or "method", and
        // anything else, an opaque URI without a path too, gets Base. URI.create throws
        // IllegalArgumentException for a malformed url.
        switch (uri.isOpaque() ? "" : uri.getRawPath().toLowerCase()) {
            case URITYPE_METHOD:
                result = new UrlHandler.Method();
                break;
            case URITYPE_PATH:
                result = new UrlHandler.Path();
                break;
            default:
                result = new UrlHandler.Base();
        }
        return result;
    }

    private static final String URITYPE_PATH = "path";
    private static final String URITYPE_METHOD = "method";
}
