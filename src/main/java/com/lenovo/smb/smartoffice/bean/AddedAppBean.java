/*
 * Holds one entry of a saved personal app list: its id, its name and two integer values, rule and
 * status. It has an empty constructor and one that sets all four fields at once.
 */
package com.lenovo.smb.smartoffice.bean;


/**
 * One app of the appConfigureList that AppManageModelImpl posts to save the personal app list.
 */
public class AddedAppBean {
    private String appId;
    private String appName;
    private int rule;
    private int status;

    public AddedAppBean() {
    }

    /**
     * Sets every field in one step, so a filled entry can be built without four setter calls.
     */
    public AddedAppBean(String appId, String appName, int rule, int status) {
        this.appId = appId;
        this.appName = appName;
        this.rule = rule;
        this.status = status;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getRule() {
        return rule;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
