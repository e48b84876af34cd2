/*
 * Pairs a display name with an email address. The only constructor takes both, so there is no
 * no-argument constructor; either value may be null and can be changed later through its setter.
 */
package com.lenovo.smb.smartoffice.bean;

import java.io.Serializable;

public class UserEmail implements Serializable {
    private String showName;
    private String email;

    public UserEmail(String showName, String email) {
        this.showName = showName;
        this.email = email;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getShowName() {
        return showName;
    }

    public String getEmail() {
        return email;
    }
}
