/*
 * Wraps one flag. The field default is overwritten by the only constructor, so its value is always
 * what the caller passed.
 */
package com.dalromex.bean;

public class CallVideoNotify {
    private boolean typeNotify=true;

    public CallVideoNotify(boolean typeNotify) {
        this.typeNotify = typeNotify;
    }

    public boolean isTypeNotify() {
        return typeNotify;
    }

    public void setTypeNotify(boolean typeNotify) {
        this.typeNotify = typeNotify;
    }
}
