package com.lenovo.lsf.lenovoid;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * Receives the sign-in token asked for with LenovoIDApi.getStDataInfoEx, on the main thread.
 */
public interface OnSTInfoListener {
    void onFinished(STInfo stInfo);
}
