/*
 * Converts lengths to whole pixels: a fraction of the screen width or height, or a dip value
 * scaled by the display density, each rounded with round.
 */
package com.prilania.cy.jz.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionHelper {

    public static int getWidthByScreenFactor(Resources resources, float factor) {
        return getLengthByFactor(resources.getDisplayMetrics().widthPixels, factor);
    }

    public static int getHeightByScreenFactor(Resources resources, float factor) {
        return getLengthByFactor(resources.getDisplayMetrics().heightPixels, factor);
    }

    /**
     * The factor is clamped to 0..1 first, so 1080 with 0.5 gives 540, with 1.5 gives 1080 and
     * with -0.2 gives 0.
     */
    public static int getLengthByFactor(float length, float factor) {
        return round(length * Math.max(0, Math.min(factor, 1)));
    }

    public static int getPxByDip(Resources resources, float dip) {
        return round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dip, resources.getDisplayMetrics()));
    }

    /**
     * Adds 0.5 and truncates, which rounds half up for non-negative values: 2.5 gives 3 and 2.4
     * gives 2.
     */
    public static int round(float fx) {
        return (int) (0.5f + fx);
    }
}
