/*
 * Carries two setting strings, one with the cn suffix and one with en. Each is read and written on
 * its own, with no fallback from one to the other.
 */
package com.lenovo.smb.smartoffice.bean;

public class IconBean {
    private String tabs_setting_cn;
    private String tabs_setting_en;


    public String getTabs_setting_cn() {
        return tabs_setting_cn;
    }

    public void setTabs_setting_cn(String tabs_setting_cn) {
        this.tabs_setting_cn = tabs_setting_cn;
    }

    public String getTabs_setting_en() {
        return tabs_setting_en;
    }

    public void setTabs_setting_en(String tabs_setting_en) {
        this.tabs_setting_en = tabs_setting_en;
    }
}
