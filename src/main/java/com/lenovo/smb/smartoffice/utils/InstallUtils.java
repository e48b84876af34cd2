package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether WeChat is installed, before sharing an invitation to it.
 */
public class InstallUtils {

    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
