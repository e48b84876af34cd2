/*
 * Persists a room record through LitePal, with a unique roomId column, a name and a user count. A
 * roomType is held only in memory. The three constructors let callers set none, two or all three
 * of the stored fields.
 */
package com.lenovo.smb.smartoffice.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class RoomBean extends LitePalSupport {
    /**
     * unique = true puts a unique constraint on roomId, so two rows with the same roomId cannot
     * both be stored.
     */
    @Column(unique = true)
    private String roomId;
    private String roomName;
    /**
     * userCount is stored as text, so callers parse it when they need a number.
     */
    private String userCount;
    /**
     * ignore = true keeps roomType out of the table, so a row read back from the database has it
     * null until setRoomType is called.
     */
    @Column(ignore = true)
    private String roomType;

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getUserCount() {
        return userCount;
    }

    public RoomBean() {
    }

    public RoomBean(String roomId, String roomName) {
        this.roomId = roomId;
        this.roomName = roomName;
    }

    public RoomBean(String roomId, String roomName, String userCount) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.userCount = userCount;
    }


    public String getRoomId() {
        return roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}
