package com.lenovo.lsf.lenovoid.userauth;

import android.content.Context;

import com.lenovo.lsf.lenovoid.LenovoIDApi;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * The account signed in on the whole device; the stand-in keeps a single session, so it is the
 * same one SdkAccountAuth reports.
 */
public class SystemAccountAuth {
    /** The signed-in account's name, or null. */
    public static String getUserName(Context context) {
        return LenovoIDApi.getUserName(context);
    }
}
