package com.lenovo.lsf.lenovoid.ui;

import android.app.Activity;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * The plain Activity that the sign-in screens (the stand-in's and the app's) build on.
 */
public class BaseActivity extends Activity {
}
