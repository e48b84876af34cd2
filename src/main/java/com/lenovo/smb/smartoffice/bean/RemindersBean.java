/*
 * Holds one reminder's subject, place and start time as plain fields, each stored and returned
 * unchanged by its setter and getter.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * A calendar reminder.
 */
public class RemindersBean {
    private String subject;
    private String location;
    /**
     * The start is a long kept exactly as set; nothing here converts its unit.
     */
    private long start;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

}
