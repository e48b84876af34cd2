package com.dalromex.util;

import android.util.Log;

/**
 * Log of the call kit: every line goes to the Android log under the caller's tag.
 */
public final class CallKitLogUtils {

    private CallKitLogUtils() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
