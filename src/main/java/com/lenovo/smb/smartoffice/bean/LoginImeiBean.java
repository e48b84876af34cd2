/*
 * Plain holder that pairs an itcode with an imei and a long lastLogin value, read and written only
 * through getters and setters, with no persistence base class.
 */
package com.lenovo.smb.smartoffice.bean;

public class LoginImeiBean {
    private String itcode;
    private String imei;
    private long lastLogin;

    public String getItcode() {
        return itcode;
    }

    public void setItcode(String itcode) {
        this.itcode = itcode;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }
}
