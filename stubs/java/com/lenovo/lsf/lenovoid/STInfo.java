package com.lenovo.lsf.lenovoid;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * A sign-in token (ST), or none when the sign-in did not happen.
 */
public class STInfo {
    private final String st;

    STInfo(String st) {
        this.st = st;
    }

    public String getSt() {
        return st;
    }

    /** True when this holds a token. */
    public boolean isStinfo() {
        return st != null && !st.isEmpty();
    }
}
