/*
 * Sets the launcher icon's unread count in two ways, both treating a null count as 0. SetBadge
 * broadcasts the count together with the package and launcher activity class names; setZUI calls a
 * badge content provider method with the count in a Bundle. Neither reports whether a launcher
 * acted on the count.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * The unread count on the launcher icon, for launchers that take it by broadcast (SetBadge) and
 * for Lenovo's ZUI launcher (setZUI).
 */
public class NumberUtils {
    private static final String TAG1 = "NumberUtils";

    public static void SetBadge(Context context, Integer count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launcher activity there is no class name to send, so nothing is broadcast.
        if (launch == null || launch.getComponent() == null) return;
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count == null ? 0 : count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }

    public static void setZUI(Context context, Integer count) {
        try {
            Bundle extra = new Bundle();
            extra.putInt("app_badge_count", count == null ? 0 : count);
            // If the provider is absent or refuses the call, the exception is only logged, so
            // calling this elsewhere does no harm beyond a log line.
            context.getContentResolver().call(android.net.Uri.parse("content://com.android.badge/badge"),
                    "setAppBadgeCount", null, extra);
        } catch (Exception e) {
            Log.e(TAG1, "setZUI: " + e.getMessage());
        }
    }
}
