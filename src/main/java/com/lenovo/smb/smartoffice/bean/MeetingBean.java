/*
 * Holds a room id, a room password and a name as three plain strings with no checks.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * The video meeting a web page asks the app to enter.
 */
public class MeetingBean {
    private String roomId;
    /**
     * getRoomPwd returns exactly what was set. No accessor masks or clears it.
     */
    private String roomPwd;
    private String name;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
