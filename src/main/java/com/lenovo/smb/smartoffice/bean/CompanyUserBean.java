package com.lenovo.smb.smartoffice.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The user's post in the current enterprise (status text, position, departments), stored by
 * LitePal with the signed-in LoginUserInfoBean.
 */
public class CompanyUserBean extends LitePalSupport {
    private String describe;
    private String position;
    private String departNames;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDepartNames() {
        return departNames;
    }

    public void setDepartNames(String departNames) {
        this.departNames = departNames;
    }

}
