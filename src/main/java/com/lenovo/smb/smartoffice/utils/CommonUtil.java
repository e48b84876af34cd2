package com.lenovo.smb.smartoffice.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.application.MyApplication;

import java.util.List;
import java.util.TimeZone;

/**
 * Version numbers, the foreground check and the calendar header.
 */
public class CommonUtil {

    /**
     * A version name "x.y.z" as one comparable number, x*10000 + y*100 + z (e.g. "2.3.10" gives
     * 20310); extra parts and non-digits are ignored, and an empty name gives 0.
     */
    public static int getVersion(String versionName) {
        if (TextUtils.isEmpty(versionName)) return 0;
        String[] parts = versionName.trim().split("\\.");
        int result = 0;
        for (int i = 0; i < 3; i++) {
            int value = 0;
            if (i < parts.length) {
                String digits = parts[i].replaceAll("[^0-9]", "");
                if (!digits.isEmpty()) {
                    value = Integer.parseInt(digits.length() > 4 ? digits.substring(0, 4) : digits);
                }
            }
            result = result * 100 + Math.min(value, 99);
        }
        return result;
    }

    /**
     * The app's version name, as the web pages' user agent carries it.
     */
    public static String getVersion(Context context) {
        return DeviceUtils.getVersion(context);
    }

    /**
     * True when none of the app's screens is in front. The Application's own count of started
     * screens decides; without it, the process importance does.
     */
    public static boolean isBackground(Context context) {
        if (MyApplication.getContext() != null) {
            return MyApplication.IS_Background;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * The "loc" header of the calendar service: the device time zone id, e.g. "Asia/Shanghai".
     */
    public static String getCalendarHeader(Context context) {
        return TimeZone.getDefault().getID();
    }
}
