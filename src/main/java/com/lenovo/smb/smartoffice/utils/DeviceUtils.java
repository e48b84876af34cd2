package com.lenovo.smb.smartoffice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lenovo.smb.smartoffice.constant.Constants;

import java.util.Locale;
import java.util.UUID;

/**
 * The device: app version, ids, the soft keyboard and the app language.
 */
public class DeviceUtils {
    private static final String PREF_UUID = "device_uuid";

    /**
     * The app's version name, "" when it cannot be read.
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The device id the backend knows this phone by: the Android id, or this install's id when
     * there is none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = installId(context);
        }
        return id;
    }

    /**
     * An id made from the phone's make, model and build, the same on every call.
     */
    public static String getUuid() {
        return UUID.nameUUIDFromBytes((android.os.Build.MANUFACTURER + android.os.Build.MODEL
                + android.os.Build.FINGERPRINT).getBytes()).toString().replace("-", "");
    }

    /**
     * The source the sign-in pages are told: the app's package name.
     */
    public static String getSource(Context context) {
        return context.getPackageName();
    }

    private static String installId(Context context) {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(context);
        String id = (String) prefs.get(PREF_UUID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.put(PREF_UUID, id);
        }
        return id;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focuses the field and shows the keyboard for it.
     */
    public static void showKeyboard(EditText editText) {
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void openKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * True when the keyboard covers part of the window (the visible area is over a fifth
     * shorter than the window).
     */
    public static boolean isSoftInputShow(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int height = decor.getRootView().getHeight();
        return height > 0 && height - visible.bottom > height / 5;
    }

    /**
     * Whether the status bar [0] and the navigation bar [1] are shown over the window.
     */
    public static boolean[] isSystemUiVisible(Window window) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        boolean statusBar = (flags & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
        boolean navigationBar = (flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        if (navigationBar) {
            // A bar counts only when the screen is taller than the app's drawing area.
            DisplayMetrics real = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getRealMetrics(real);
            DisplayMetrics app = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(app);
            navigationBar = real.heightPixels > app.heightPixels || real.widthPixels > app.widthPixels;
        }
        return new boolean[]{statusBar, navigationBar};
    }

    /**
     * Stores the app language (Constants.LANGUAGE) and applies it to the resources.
     */
    public static void setLocale(Context context, Locale locale) {
        SharedPreferencesUtils.getInstance(context).put(Constants.LANGUAGE, locale.getLanguage());
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            Resources appResources = app.getResources();
            Configuration appConfiguration = new Configuration(appResources.getConfiguration());
            appConfiguration.setLocale(locale);
            appResources.updateConfiguration(appConfiguration, appResources.getDisplayMetrics());
        }
    }
}
