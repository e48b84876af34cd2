/*
 * Pairs one booking's id and time span with the id and name of the person who made it. The setters
 * store values untouched, and nothing ties userId to userName.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * A booking that occupies a room, with the person who booked it.
 */
public class RoomMeetBean {
    private String id;
    private String userId;
    private String userName;
    /**
     * startTime and endTime are longs copied as set. No order between them is enforced, so a span
     * whose end comes before its start is stored as it is.
     */
    private long startTime;
    private long endTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

}
