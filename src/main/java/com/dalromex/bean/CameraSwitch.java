/*
 * Pairs a user id with a muted flag. A new instance holds a null id and false until the setters
 * are called.
 */
package com.dalromex.bean;

public class CameraSwitch {
    private boolean muted;
    private String userId;

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
