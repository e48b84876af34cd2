/*
 * Carries one image entry of a mixed-media item: a URL and two int sizes. They are set by the
 * three-argument constructor or by setters after the empty one. Nothing checks the sizes, so 0 or
 * negative values are stored as given.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 *use 图片混合消息
 */

public class CombImgeBean {

    private String imageUrl;
    private int thumbWh;
    private int thumbHt;

    public CombImgeBean() {
    }

    /**
     * thumbWh 图片宽
     * thumbHt 图片高
     * imageUrl 服务器地址
     */
    public CombImgeBean(String imageUrl, int thumbWh, int thumbHt) {
        this.imageUrl = imageUrl;
        this.thumbWh = thumbWh;
        this.thumbHt = thumbHt;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getThumbWh() {
        return thumbWh;
    }

    public void setThumbWh(int thumbWh) {
        this.thumbWh = thumbWh;
    }

    public int getThumbHt() {
        return thumbHt;
    }

    public void setThumbHt(int thumbHt) {
        this.thumbHt = thumbHt;
    }
}
