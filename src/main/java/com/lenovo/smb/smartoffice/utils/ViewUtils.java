/*
 * Helpers that map a boolean to VISIBLE or GONE and read a view's vertical position on screen.
 */
package com.lenovo.smb.smartoffice.utils;

import android.view.View;

public class ViewUtils {


    public static int getVisible(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    public static void setVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns only the y coordinate in screen pixels; x is only logged.
     */
    public static int calcViewScreenLocation(View view) {
        int[] location = {0, 0}; // 初始化int数组
        view.getLocationOnScreen(location);
        LogUtils.e("location========x=" + location[0] + "=====y===" + location[1]);
        return location[1];
    }
}
