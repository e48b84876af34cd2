/*
 * Describes one person by an id, two name strings and an organization, plus three independent
 * booleans that a picker can set. The accessors only store and return values. Keeping status,
 * click and noClick consistent with one another is left to callers.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * A member of a group in the pickers, with the picker's check state.
 */
public class GroupMemberBean {
    private String userId;
    private String userName;
    /**
     * Set separately from userName, and neither is filled from the other.
     */
    private String userNameEn;
    private String organization;
    /**
     * Checked.
     */
    private boolean status;
    /**
     * A flag apart from status. This class gives it no meaning and never changes it by itself.
     */
    private boolean click;
    /**
     * Shown but not pickable (the user himself).
     */
    private boolean noClick;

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

    public String getUserNameEn() {
        return userNameEn;
    }

    public void setUserNameEn(String userNameEn) {
        this.userNameEn = userNameEn;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isNoClick() {
        return noClick;
    }

    public void setNoClick(boolean noClick) {
        this.noClick = noClick;
    }

}
