/*
 * Carries a single meeting room user id between callers through one getter and one setter.
 */
package com.lenovo.smb.smartoffice.bean;

public class RoomIntent {

    private String meetingRoomUserId;

    public String getMeetingRoomUserId() {
        return meetingRoomUserId;
    }

    public void setMeetingRoomUserId(String meetingRoomUserId) {
        this.meetingRoomUserId = meetingRoomUserId;
    }

}
