package com.lenovo.smb.smartoffice.widget;

/**
 * The date range chosen to filter the contact lists, as the two strings the picker gave.
 */
public class ScreenDateMessage {

    private String startTime;
    private String endTime;

    public ScreenDateMessage(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
