package com.lenovo.smb.smartoffice.bean;

import org.litepal.crud.LitePalSupport;

/**
 * One message of the robot and meeting-help chats, stored by LitePal (MessageHeler upserts by
 * msgId, deletes by roomId and pages newest first by sendTime).
 */
public class MessageBean extends LitePalSupport {
    private String msgId;
    private String roomId;
    private long sendTime;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

}
