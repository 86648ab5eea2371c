/*
 * Base, and Path and Method, which do not override it, return false from every load; URIParser
 * picks among them.
 */
package com.prilania.router.sdk;

interface UrlHandler {

    boolean load(String url);

    class Base implements UrlHandler {

        @Override
        public boolean load(String url) {
            return false;
        }
    }

    class Path extends Base {

    }

    class Method extends Base {
    }
}
