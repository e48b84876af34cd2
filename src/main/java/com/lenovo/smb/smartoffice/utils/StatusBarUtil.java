/*
 * Reads the platform dimension status_bar_height by name, in pixels, and gives 0 when no such
 * resource exists.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;

/**
 * The status bar height.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
