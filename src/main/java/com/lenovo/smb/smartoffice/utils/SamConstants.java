/*
 * Directory names for stored files; PIC_DIRECTORY is PIC_DIRECTORY2 with a trailing slash.
 */
package com.lenovo.smb.smartoffice.utils;

public class SamConstants {
    public static final String PIC_DIRECTORY2 = "Cochat";
    public static final String PIC_DIRECTORY = "Cochat/";

    public static String getDirectory() {
        return "LenovoCoChat/";
    }
}
