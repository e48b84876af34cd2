package com.lenovo.smb.smartoffice.bean;

/**
 * Who invited or approved a member of an internal group, and how ("applying", "agreed",
 * "refused").
 */
public class InnerBean {
    private String userId;
    private String userName;
    private String innerStatus;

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

    public String getInnerStatus() {
        return innerStatus;
    }

    public void setInnerStatus(String innerStatus) {
        this.innerStatus = innerStatus;
    }

}
