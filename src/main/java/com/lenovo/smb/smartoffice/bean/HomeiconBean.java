/*
 * Describes one icon entry through int codes for name, url and bottom url, a type flag and two
 * booleans. The clickable flag defaults to true and mHodIcon defaults to false.
 */
package com.lenovo.smb.smartoffice.bean;

public class HomeiconBean {
    private int name;
    private int type;  //1  是类型里面的     0是列表里面的

    private int url = 0;

    private int bottomurl = 0;

    /**
     * isclick starts true, so every new entry counts as clickable until setIsclick(false) is
     * called.
     */
    private boolean isclick = true;

    private boolean mHodIcon = false;

    public boolean ismHodIcon() {
        return mHodIcon;
    }

    public void setmHodIcon(boolean mHodIcon) {
        this.mHodIcon = mHodIcon;
    }

    public int getBottomurl() {
        return bottomurl;
    }

    public void setBottomurl(int bottomurl) {
        this.bottomurl = bottomurl;
    }

    public boolean isIsclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }

    /**
     * Leaves bottomurl at 0; use the four-argument constructor when a bottom value is needed.
     */
    public HomeiconBean(int name, int type, int url) {
        this.name = name;
        this.type = type;
        this.url = url;
    }

    public HomeiconBean(int name, int type, int url, int bottomurl) {
        this.name = name;
        this.type = type;
        this.url = url;
        this.bottomurl = bottomurl;
    }
}
