package com.lenovo.smb.smartoffice.utils;

/**
 * Phone vendor checks for the crop screens.
 */
public class MobileUtils {

    /**
     * True on Huawei's system, whose crop screen needs its own aspect settings.
     */
    public static boolean isEmui() {
        return Rom.isEmui();
    }
}
