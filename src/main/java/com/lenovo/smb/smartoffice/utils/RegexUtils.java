package com.lenovo.smb.smartoffice.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks what a person typed into the search and invite fields.
 */
public class RegexUtils {
    /**
     * A mainland China mobile number: 11 digits starting with 1 and a second digit 3 to 9.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isMobileExact(CharSequence input) {
        return !TextUtils.isEmpty(input) && MOBILE_EXACT.matcher(input).matches();
    }

    public static boolean isEmail(CharSequence input) {
        return !TextUtils.isEmpty(input) && EMAIL.matcher(input).matches();
    }
}
