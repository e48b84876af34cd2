package com.lenovo.smb.smartoffice.bean;

/**
 * One tab of the emoji panel: its type key and icon.
 */
public class CustomEmojiTabBean {
    private String type;
    private int resId;

    public CustomEmojiTabBean() {
    }

    public CustomEmojiTabBean(String type, int resId) {
        this.type = type;
        this.resId = resId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

}
