/*
 * Holds one compile-time boolean flag, DEBUG, set to false.
 */
package com.lenovo.smb.smartoffice.utils.util1;

public class LibConfig {
    public static final boolean DEBUG = false;
}
