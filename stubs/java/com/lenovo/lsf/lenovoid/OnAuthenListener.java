package com.lenovo.lsf.lenovoid;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * Receives the answer to LenovoIDApi.getStData on the main thread: true with the token, or false
 * with the reason.
 */
public interface OnAuthenListener {
    void onFinished(boolean success, String data);
}
