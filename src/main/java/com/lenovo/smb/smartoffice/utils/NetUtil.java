package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether there is a connection, and whether it is mobile data (large downloads ask first).
 */
public class NetUtil {

    public static boolean isNetConnected(Context context) {
        return NetUtils.isNetworkAvailable(context);
    }

    public static boolean isMobleNetWork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
