package com.lenovo.lsf.lenovoid.userauth;

import android.content.Context;

import com.lenovo.lsf.lenovoid.LenovoIDApi;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * The account signed in through this app's copy of the SDK.
 */
public class SdkAccountAuth {
    /** The signed-in account's name, or null. */
    public static String getUserName(Context context) {
        return LenovoIDApi.getUserName(context);
    }
}
