/*
 * Groups the user's settings: screen and gesture sub-objects, sound and vibration choices, tab
 * layouts kept once per language, my_email, my_approvals and my_calendar entries, the enter-key
 * choice, a messaging token, a password flag, city and region, and the last login time and device
 * IMEI. Fields are scattered between the accessors, but each one has a plain getter and setter
 * pair, and nothing is validated or derived. Apart from screen, gesture and lastLogin, every value
 * is a string, so flags such as num_pwd or notification_type carry whatever text was stored.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * 设置项
 */
public class SettingBean {
    /**
     * The nested beans are held by reference: getScreen and getGesture hand back the same
     * instances, so editing them changes this SettingBean, and both are null until set.
     */
    private ScreenBean screen;
    private GestureBean gesture;
    //铃声
    private String voice_notification;
    private String vibrate_notification;
    /**
     * Reads 0 on a fresh bean, so a 0 means setLastLogin was never called or was given 0.
     */
    private long lastLogin;
    /**
     * Tab settings are kept in two independent fields, tabs_setting_cn and tabs_setting_en;
     * nothing here picks one over the other or keeps them in step.
     */
    private String tabs_setting_cn;
    private String tabs_setting_en;

    public String getMy_email() {
        return my_email;
    }

    public void setMy_email(String my_email) {
        this.my_email = my_email;
    }

    /**
     * my_email, my_approvals and my_calendar have no default and read null until their setters
     * run.
     */
    private String my_email;

    public String getMy_approvals() {
        return my_approvals;
    }

    public void setMy_approvals(String my_approvals) {
        this.my_approvals = my_approvals;
    }

    public String getMy_calendar() {
        return my_calendar;
    }

    public void setMy_calendar(String my_calendar) {
        this.my_calendar = my_calendar;
    }

    private String my_approvals;
    private String my_calendar;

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

    //IME相关
    private String enter_key = "";

    public void setEnter_key(String enter_key) {
        this.enter_key = enter_key;
    }

    /**
     * A fresh bean returns an empty string here rather than null, because the field starts as "";
     * only setEnter_key(null) can make it null.
     */
    public String getEnter_key() {
        return enter_key;
    }
    //IME END

    public void setRongcloudToken(String rongcloudToken) {
        this.rongcloudToken = rongcloudToken;
    }

    public String getRongcloudToken() {
        return rongcloudToken;
    }

    private String rongcloudToken;
    private String num_pwd;//是否需要pwd

    public String getNum_pwd() {
        return num_pwd;
    }

    public void setNum_pwd(String num_pwd) {
        this.num_pwd = num_pwd;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    /**
     * Stored independently of voice_notification and vibrate_notification; no code here derives
     * one from the others.
     */
    private String notification_type;

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    private String cityname;//城市名称

    public String getRegionEx() {
        return regionEx;
    }

    public void setRegionEx(String regionEx) {
        this.regionEx = regionEx;
    }

    /**
     * Held apart from cityname, and neither value is checked against the other.
     */
    private String regionEx;

    /**
     * 上次登录的IMEI
     */
    private String imei;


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

    public String getVoice_notification() {
        return voice_notification;
    }

    public void setVoice_notification(String voice_notification) {
        this.voice_notification = voice_notification;
    }

    public String getVibrate_notification() {
        return vibrate_notification;
    }

    public void setVibrate_notification(String vibrate_notification) {
        this.vibrate_notification = vibrate_notification;
    }

    public ScreenBean getScreen() {
        return screen;
    }

    public void setScreen(ScreenBean screen) {
        this.screen = screen;
    }

    public GestureBean getGesture() {
        return gesture;
    }

    public void setGesture(GestureBean gesture) {
        this.gesture = gesture;
    }
}
