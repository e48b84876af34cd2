package com.lenovo.smb.smartoffice.bean;

/**
 * One of the offered group pictures.
 */
public class UpdateGroupHeadBean {
    private int resId;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

}
