/*
 * Bundles three notification switches with the gesture setting. The switches are strings, not
 * booleans, so any text other than the two named values is stored unchecked.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * The user's app settings: each switch is "on" or "off".
 */
public class SetAppBean {
    /**
     * The underscore names make getters such as getVoice_notification map straight to JSON keys
     * such as voice_notification.
     */
    private String voice_notification;
    private String vibrate_notification;
    private String meeting_notification;
    /**
     * gesture is a nested GestureBean and stays null until it is set.
     */
    private GestureBean gesture;

    public String getVoice_notification() {
        return voice_notification;
    }

    public void setVoice_notification(String voice_notification) {
        this.voice_notification = voice_notification;
    }

    public String getVibrate_notification() {
        return vibrate_notification;
    }

    public void setVibrate_notification(String vibrate_notification) {
        this.vibrate_notification = vibrate_notification;
    }

    public String getMeeting_notification() {
        return meeting_notification;
    }

    public void setMeeting_notification(String meeting_notification) {
        this.meeting_notification = meeting_notification;
    }

    public GestureBean getGesture() {
        return gesture;
    }

    public void setGesture(GestureBean gesture) {
        this.gesture = gesture;
    }

}
