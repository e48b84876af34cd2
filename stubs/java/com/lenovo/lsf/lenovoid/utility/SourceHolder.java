package com.lenovo.lsf.lenovoid.utility;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * Remembers which app asked for the account screens.
 */
public class SourceHolder {
    private static volatile String source;

    public static void setSource(String value) {
        source = value;
    }
}
