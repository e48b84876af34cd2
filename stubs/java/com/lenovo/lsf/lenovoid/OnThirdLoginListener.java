package com.lenovo.lsf.lenovoid;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * Hears which third-party platform ("qq" or "weibo") the user picked on the stand-in's login
 * screen.
 */
public interface OnThirdLoginListener {
    void chooseThridPlatform(String platform);
}
