/*
 * Reads, writes, removes and checks string entries in one private shared-preferences file whose
 * name is the same in every method, so all callers share one store. Writes use apply, which
 * updates memory at once and writes to disk in the background.
 */
package com.prilania.cy.jz.util;

import android.content.Context;

public class PreferenceHelper {

    /**
     * Returns def when the key is absent; a value stored under the key with another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static String getString(Context context, String key, String def) {
        return context.getSharedPreferences(
                "Cocos2dxPrefsFile", Context.MODE_PRIVATE)
                .getString(key, def);
    }

    public static void setString(Context context, String key, String value) {
        context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }

    public static void removeKey(Context context, String key) {
        context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE)
                .edit()
                .remove(key)
                .apply();
    }

    public static boolean containsKey(Context context, String key) {
        return context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE)
                .contains(key);
    }
}
