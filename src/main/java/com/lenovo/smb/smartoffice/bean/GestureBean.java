package com.lenovo.smb.smartoffice.bean;

/**
 * The gesture lock setting: "on"/"off" status and the gesture password hash.
 */
public class GestureBean {
    private String status;
    private String gesture_pwd;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGesture_pwd() {
        return gesture_pwd;
    }

    public void setGesture_pwd(String gesture_pwd) {
        this.gesture_pwd = gesture_pwd;
    }

}
