/*
 * Pairs two int ids, imgId and strId, built through three constructors; any id that is not passed
 * stays 0.
 */
package com.lenovo.smb.smartoffice.bean;

public class MenuBean {
    
    private int imgId;
    private int strId;
    
    public MenuBean(int imgId) {
        this.imgId = imgId;
    }
    
    /**
     * Leaves both ids at 0 until the setters run.
     */
    public MenuBean() {
    }
    
    public MenuBean(int imgId, int strId) {
        this.imgId = imgId;
        this.strId = strId;
    }
    
    public int getImgId() {
        return imgId;
    }
    
    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
    
    public int getStrId() {
        return strId;
    }
    
    public void setStrId(int strId) {
        this.strId = strId;
    }
}
