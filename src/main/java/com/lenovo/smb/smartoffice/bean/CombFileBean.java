/*
 * Carries one file entry of a mixed-media item: name, size, URL, title and two int codes, ct and
 * ft. It can be built empty and filled by setters. It can also be filled at once by the
 * six-argument constructor, which copies each argument into the field of the same name without any
 * check.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 *use 多媒体混合数据结构
 */

public class CombFileBean {
    private String name;
    private long size;
    private String fileUrl;
    private int ct;
    private String ti;
    private int ft;

    /**
     * The empty constructor leaves the strings null and size, ct and ft at 0.
     */
    public CombFileBean() {
    }

    /** *
     * 多媒体混合数据
     * name 文件名:123.pdf
     * size 文件大小
     * fileUrl  文件的url
     * ct 文件类型码
     * ti 标题
     * ft 文件类型
     */
    public CombFileBean(String name, long size, String fileUrl, int ct, String ti, int ft) {
        this.name = name;
        this.size = size;
        this.fileUrl = fileUrl;
        this.ct = ct;
        this.ti = ti;
        this.ft = ft;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getTi() {
        return ti;
    }

    public void setTi(String ti) {
        this.ti = ti;
    }

    public int getCt() {
        return ct;
    }

    public void setCt(int ct) {
        this.ct = ct;
    }

    public int getFt() {
        return ft;
    }

    public void setFt(int ft) {
        this.ft = ft;
    }
}
