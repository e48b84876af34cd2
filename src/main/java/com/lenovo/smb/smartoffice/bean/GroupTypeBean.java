/*
 * Bundles a type key, a title, a description and an int resource id for one choice. The
 * four-argument constructor fills every field at once, and the empty one leaves them null and 0.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * One kind of group offered when a group is created.
 */
public class GroupTypeBean {
    private String type;
    private String title;
    private String describe;
    private int resId;

    public GroupTypeBean() {
    }

    /**
     * Arguments are stored in order without checks. Swapping title and describe still compiles,
     * since both are strings.
     */
    public GroupTypeBean(String type, String title, String describe, int resId) {
        this.type = type;
        this.title = title;
        this.describe = describe;
        this.resId = resId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

}
