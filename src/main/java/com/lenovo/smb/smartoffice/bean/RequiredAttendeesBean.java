/*
 * Carries the id and email of one attendee who must be present. Both are plain strings with no
 * checks, so either may be null.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * A required attendee of a booking.
 */
public class RequiredAttendeesBean {
    private String userId;
    private String email;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
