package com.lenovo.smb.smartoffice.bean;

/**
 * The reply of the print service sign-in: the job token.
 */
public class UplodJobBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
