package com.lenovo.lsf.lenovoid;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * Would hear which third-party platform the user picked on the login screen; the stand-in's
 * login screen offers none (third-party sign-in is not available), so it is never called.
 */
public interface OnThirdLoginListener {
    void chooseThridPlatform(String platform);
}
