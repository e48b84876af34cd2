/*
 * Thin wrappers over android.util.Log. The Class and Context overloads take their tag from a
 * simple class name and forward to the String-tag versions. Info, verbose, debug and warn output
 * depends on the isDebug constant, which is true here; error output always goes through.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Log统一管理类
 */
public class LogUtils {

    private static final boolean isDebug = true;


    public static void e(Class cls, String str) {
        e(cls.getSimpleName(), str);
    }

    public static void i(Class cls, String str) {
        i(cls.getSimpleName(), str);
    }

    public static void v(Class cls, String str) {
        v(cls.getSimpleName(), str);
    }

    public static void d(Class cls, String str) {
        d(cls.getSimpleName(), str);
    }

    public static void w(Class cls, String str) {
        w(cls.getSimpleName(), str);
    }

    /**
     * A null or empty message is logged as the literal text "null".
     */
    public static void e(String tag, String str) {


        Log.e(tag, TextUtils.isEmpty(str) ? "null" : str);

    }

    public static void e(String msg) {
    }

    public static void i(String tag, String str) {
        if (isDebug) {
            Log.i(tag, str);
        }
    }

    public static void v(String tag, String str) {
        if (isDebug) {
            Log.v(tag, str);
        }
    }

    public static void d(String tag, String str) {
        if (isDebug) {
            Log.d(tag, str);
        }
    }

    public static void w(String tag, String str) {
        if (isDebug) {
            Log.w(tag, str);
        }
    }


    /**
     * The tag is the context's runtime class, for example the simple name of the concrete Activity
     * subclass.
     */
    public static void e(Context context, String str) {
        e(context.getClass().getSimpleName(), str);
    }

    public static void i(Context context, String str) {
        i(context.getClass().getSimpleName(), str);
    }

    public static void v(Context context, String str) {
        v(context.getClass().getSimpleName(), str);
    }

    public static void d(Context context, String str) {
        d(context.getClass().getSimpleName(), str);
    }

    public static void w(Context context, String str) {
        w(context.getClass().getSimpleName(), str);
    }
}
