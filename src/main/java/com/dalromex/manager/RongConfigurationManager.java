package com.dalromex.manager;

import android.content.Context;
import android.content.res.Configuration;

import com.lenovo.smb.smartoffice.utils.LanguageUtils;

/**
 * Gives the call screens a context in the language the user chose for the app (Chinese or
 * English), whatever the device's language, so that their texts match the rest of the app.
 */
public class RongConfigurationManager {
    private static final RongConfigurationManager INSTANCE = new RongConfigurationManager();

    private RongConfigurationManager() {
    }

    public static RongConfigurationManager getInstance() {
        return INSTANCE;
    }

    /** newBase with its configuration set to the app's locale. */
    public Context getConfigurationContext(Context newBase) {
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(LanguageUtils.getAppLocale(newBase));
        return newBase.createConfigurationContext(configuration);
    }
}
