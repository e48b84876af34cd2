package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The network state every request checks first, and the Wi-Fi the phone is on.
 */
public class NetUtils {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The BSSID (MAC address) of the Wi-Fi access point the phone is connected to, which
     * clock-in compares with the office's; "" when not on Wi-Fi.
     */
    public static String getNewMac(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) return "";
        WifiInfo info = wifi.getConnectionInfo();
        if (info == null || info.getBSSID() == null) return "";
        return info.getBSSID();
    }
}
