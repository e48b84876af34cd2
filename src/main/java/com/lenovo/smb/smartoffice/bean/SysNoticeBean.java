/*
 * Holds a notice's text in two languages, so the code that shows it can choose messageCn or
 * messageEn, along with its start time and display rule.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * A system notice: noticeType true when it is shown only once per start time.
 */
public class SysNoticeBean {
    private String messageCn;
    private String messageEn;
    /**
     * The start time is what sets a once-only notice apart: a new start time makes a different
     * notice, even with the same text.
     */
    private long startTime;
    /**
     * When false, the once-per-start-time rule does not apply.
     */
    private boolean noticeType;

    public String getMessageCn() {
        return messageCn;
    }

    public void setMessageCn(String messageCn) {
        this.messageCn = messageCn;
    }

    public String getMessageEn() {
        return messageEn;
    }

    public void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isNoticeType() {
        return noticeType;
    }

    public void setNoticeType(boolean noticeType) {
        this.noticeType = noticeType;
    }

}
