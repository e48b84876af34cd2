/*
 * Looks up the platform's navigation_bar_height dimension by name and returns it in pixels, or 0
 * when absent.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;

/**
 * The navigation bar height.
 */
public class NavigationBarUtils {

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
