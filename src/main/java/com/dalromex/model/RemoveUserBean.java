package com.dalromex.model;

/**
 * The event that the host of a group call removed a participant: userId is the one removed.
 */
public class RemoveUserBean {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
