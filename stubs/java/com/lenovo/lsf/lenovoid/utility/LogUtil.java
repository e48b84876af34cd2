package com.lenovo.lsf.lenovoid.utility;

import android.util.Log;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * Debug log of the sign-in screens, to Android's log.
 */
public class LogUtil {
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
