package com.lenovo.smb.smartoffice.bean;

/**
 * The reply of creating or editing a group notice.
 */
public class GroupNoticeDetailBean {
    private String noticeId;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

}
