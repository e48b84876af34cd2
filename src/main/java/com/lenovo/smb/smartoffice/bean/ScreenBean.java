package com.lenovo.smb.smartoffice.bean;

/**
 * The screen setting part of SettingBean: the time range and its on/off status.
 */
public class ScreenBean {
    private String from;
    private String to;
    private String status;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
