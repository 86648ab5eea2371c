/*
 * Compares dotted version strings segment by segment as text, ignoring case. Returns the first
 * non-zero difference, or 0 when no segment differs.
 */
package com.prilania.router.sdk;

class VersionUtil {

    private static final String delimiter = "\\.";

    static int versionCompare(String v1, String v2, boolean deepComplete) {
        if (v1.equals(v2)) return 0;

        String[] vals1 = v1.split(delimiter);
        String[] vals2 = v2.split(delimiter);

        int len, result;
        // With deepComplete, the longer version's extra segments compare against "", so 1.2 vs
        // 1.2.1 is negative; without it they are ignored and the result is 0. Text order puts 1.10
        // before 1.9.
        if (deepComplete)
            len = Math.max(vals1.length, vals2.length);
        else
            len = Math.min(vals1.length, vals2.length);
        for (int i = 0; i < len; i++) {
            // missing parts of the shorter version compare as empty
            String val1 = i >= vals1.length || vals1[i] == null ? "" : vals1[i];
            String val2 = i >= vals2.length || vals2[i] == null ? "" : vals2[i];
            result = val1.compareToIgnoreCase(val2);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
