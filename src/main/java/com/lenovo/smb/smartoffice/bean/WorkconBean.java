/*
 * Groups two int values and a string for one item, plus a click flag that starts true.
 */
package com.lenovo.smb.smartoffice.bean;

//用这个bean类封装 名称、 是否上下班 、icon
public class WorkconBean {
    private int name;
    private String upoff;
    /**
     * This initializer runs before the constructor body, which then overwrites url with its
     * argument, so the only constructor always leaves url as passed.
     */
    private int url=0;

    private boolean isClick=true;
    public WorkconBean(int name,String upoff,int url){
        this.name=name;
        this.upoff=upoff;
        this.url=url;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getUpoff() {
        return upoff;
    }

    public void setUpoff(String upoff) {
        this.upoff = upoff;
    }

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }
}
