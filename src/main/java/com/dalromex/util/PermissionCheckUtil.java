package com.dalromex.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the app holds the permissions a call needs.
 */
public final class PermissionCheckUtil {

    private PermissionCheckUtil() {
    }

    /** True when every one of permissions is granted (also for none). */
    public static boolean checkPermissions(Context context, String[] permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
