/*
 * Holds one backlog module entry: its name, a list URL, a picture URL and a count.
 */
package com.lenovo.smb.smartoffice.bean;

public class BackLogBean {

    private String module;

    private String listurl;
    private String picurl;
    /**
     * The count starts at 0 and changes only through setmNum.
     */
    private int mNum=0;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getListurl() {
        return listurl;
    }

    public void setListurl(String listurl) {
        this.listurl = listurl;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public int getmNum() {
        return mNum;
    }

    public void setmNum(int mNum) {
        this.mNum = mNum;
    }
}
