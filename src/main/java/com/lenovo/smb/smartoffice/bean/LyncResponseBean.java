/*
 * Carries a meetingUrl and a phoneAccessNumber as Strings, set and read only through plain
 * accessors with no checks.
 */
package com.lenovo.smb.smartoffice.bean;

public class LyncResponseBean {
    private String meetingUrl;
    private String phoneAccessNumber;

    public String getMeetingUrl() {
        return meetingUrl;
    }

    public void setMeetingUrl(String meetingUrl) {
        this.meetingUrl = meetingUrl;
    }

    public String getPhoneAccessNumber() {
        return phoneAccessNumber;
    }

    public void setPhoneAccessNumber(String phoneAccessNumber) {
        this.phoneAccessNumber = phoneAccessNumber;
    }
}
