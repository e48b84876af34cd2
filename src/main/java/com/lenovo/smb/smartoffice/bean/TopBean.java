/*
 * Identifies a conversation by tid and an int chatType, along with a notifyType flag. The
 * two-argument constructor leaves notifyType false, and the no-argument one leaves tid null and
 * chatType 0.
 */
package com.lenovo.smb.smartoffice.bean;

public class TopBean {

    private String tid;

    private int chatType;

    private boolean notifyType;

    /**
     * The flag's getter is named getNotifyType, not isNotifyType.
     */
    public boolean getNotifyType() {
        return notifyType;
    }

    public TopBean(String tid, int chatType,boolean notifyType) {
        this.tid = tid;
        this.chatType = chatType;
        this.notifyType=notifyType;
    }

    public void setNotifyType(boolean notifyType) {
        this.notifyType = notifyType;
    }

    public TopBean() {
    }

    /**
     * notifyType keeps its default false here.
     */
    public TopBean(String tid, int chatType) {
        this.tid = tid;
        this.chatType = chatType;
    }

    public String getTid() {
        return tid;
    }

    public int getChatType() {
        return chatType;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }
}
