/*
 * Hands out one shared Gson with default builder settings, created on the first getGson call; the
 * lock makes concurrent first calls create it only once.
 */
package com.prilania.cy.jz.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonFactory {

    private static final Object MUTEX = new Object();

    private static Gson create() {
        return new GsonBuilder().create();
    }

    private static Gson sGson;

    public static Gson getGson()  {
        synchronized (MUTEX) {
            if (sGson == null) {
                sGson = create();
            }
        }
        return sGson;
    }
}
