/*
 * Pairs a string id with a mute flag; mute starts false and id null until set.
 */
package com.dalromex.model;

public class VoiceStatusModel {

    private String id;

    private boolean mute;

    public String getId() {
        return id;
    }

    public boolean isMute() {
        return mute;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
