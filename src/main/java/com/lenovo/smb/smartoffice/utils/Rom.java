package com.lenovo.smb.smartoffice.utils;

import android.os.Build;

/**
 * Which vendor system the phone runs, from its manufacturer.
 */
public class Rom {

    public static boolean isEmui() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
