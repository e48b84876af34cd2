package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept apart from SharedPreferencesUtils, in the preference file "smb_preference": the
 * sign-in ticket and user id of the sign-in SDK, and the system notice flag.
 */
public class SharedPreferenceManager {
    private static final String NAME = "smb_preference";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveKeyValue(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveKeyValue(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * "" when nothing is stored under key.
     */
    public static String getStringValue(String key, Context context) {
        return prefs(context).getString(key, "");
    }
}
