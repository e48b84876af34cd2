package com.lenovo.smb.smartoffice.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The text of a recalled message, kept by LitePal for five minutes so it can be edited again.
 */
public class RecallMessageBean extends LitePalSupport {
    private int messageId;
    private String messageContent;
    private long sendTime;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

}
