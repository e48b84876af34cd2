/*
 * Holds one app entry as eighteen String fields, each with a setter and a getter and no other
 * logic. Every field is a String, including ones that read like flags or states such as
 * recommended, newapp, use_gesture, app_status and is_append, so callers compare or parse the text
 * themselves. There is only the implicit no-argument constructor, so a new instance starts with
 * every field null until it is set.
 */
package com.lenovo.smb.smartoffice.bean;

public class MyAppsBean {
    private String id;
    private String name;
    /**
     * nameEn and briefEn sit beside name and brief as a parallel pair of texts for the same entry;
     * nothing here chooses between the pairs, so the caller decides which to show.
     */
    private String nameEn;
    private String brief;
    private String briefEn;
    private String logo;
    private String bg;
    /**
     * Field names mix snake case and camel case, and each accessor copies that exact spelling, so
     * renaming a field or accessor changes the property name that any reflection-based mapper
     * binds to.
     */
    private String theme_colour;
    private String type;
    private String packageName;
    private String url;
    private String sn;
    private String use_gesture;
    private String app_status;
    private String tag_id;
    private String recommended;
    private String newapp;
    private String is_append;

    /**
     * Each setter stores the reference unchanged with no checks, so null and empty strings pass
     * straight through to the getters.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setBriefEn(String briefEn) {
        this.briefEn = briefEn;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setTheme_colour(String theme_colour) {
        this.theme_colour = theme_colour;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUse_gesture(String use_gesture) {
        this.use_gesture = use_gesture;
    }

    public void setApp_status(String app_status) {
        this.app_status = app_status;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setRecommended(String recommended) {
        this.recommended = recommended;
    }

    public void setNewapp(String newapp) {
        this.newapp = newapp;
    }

    public void setIs_append(String is_append) {
        this.is_append = is_append;
    }

    /**
     * Each getter returns the stored reference as is, which is null for any field that was never
     * set.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getBrief() {
        return brief;
    }

    public String getBriefEn() {
        return briefEn;
    }

    public String getLogo() {
        return logo;
    }

    public String getBg() {
        return bg;
    }

    public String getTheme_colour() {
        return theme_colour;
    }

    public String getType() {
        return type;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public String getSn() {
        return sn;
    }

    public String getUse_gesture() {
        return use_gesture;
    }

    public String getApp_status() {
        return app_status;
    }

    public String getTag_id() {
        return tag_id;
    }

    public String getRecommended() {
        return recommended;
    }

    public String getNewapp() {
        return newapp;
    }

    public String getIs_append() {
        return is_append;
    }
}
