package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.lenovo.smb.smartoffice.constant.Constants;

import java.util.Locale;

/**
 * The app language: Chinese or English, as Constants.isEnglish decides from the stored choice
 * or the device.
 */
public class LanguageUtils {

    /**
     * The locale the app should show.
     */
    public static Locale getAppLocale(Context context) {
        return Constants.isEnglish(context) ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
    }

    /**
     * True when the resources already use the app locale's language.
     */
    public static boolean isSameWithSetting(Context context) {
        Locale current = context.getResources().getConfiguration().getLocales().get(0);
        return current != null && current.getLanguage().equals(getAppLocale(context).getLanguage());
    }

    /**
     * Applies the locale to the resources; with persist it also becomes the stored choice.
     */
    public static void changeAppLanguage(Context context, Locale locale, boolean persist) {
        if (persist) {
            SharedPreferencesUtils.getInstance(context).put(Constants.LANGUAGE, locale.getLanguage());
        }
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
