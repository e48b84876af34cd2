/*
 * Reads the display metrics of the context's resources for the screen size and converts between
 * dp, sp and pixels, rounding to the nearest whole pixel.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and unit conversions.
 */
public class DisplayUtils {

    /**
     * The screen width [0] and height [1] in pixels.
     */
    public static int[] getScreenDispaly(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * A dimension resource in pixels.
     */
    public static int getDimens(Context context, int dimenRes) {
        // getDimension already gives pixels for the current density; the cast truncates rather
        // than rounds.
        return (int) context.getResources().getDimension(dimenRes);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // Uses scaledDensity, which follows the user's font size setting, where dip2px uses plain
        // density.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
