/*
 * Holds one message from a combined forward as flat fields: a numeric id, the type tag in
 * objectName, the content as text or JSON text, extra, the sender's id and name, and sentTime.
 * Content stays a string, so a caller that needs its JSON has to parse it.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * One message inside a combined (merged) forward: its type tag, text or JSON content, extra and
 * sender.
 */
public class CombBean {
    private int messageId;
    private String objectName;
    private String content;
    private String extra;
    private String senderId;
    private String senderName;
    /**
     * A long, so large time values fit without the overflow an int would hit.
     */
    private long sentTime;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

}
