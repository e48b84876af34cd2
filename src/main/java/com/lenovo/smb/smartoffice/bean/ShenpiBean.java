/*
 * Describes one entry in a home module list: class_en and class_zh labels, a module key, a list
 * link and a picture link, plus display state made of a count and two booleans. The count starts
 * at 0 and both booleans start false, and every member is a plain getter and setter with no
 * checks.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 *主页审批模块
 */
public class ShenpiBean {


    public String getClass_en() {
        return class_en;
    }

    public void setClass_en(String class_en) {
        this.class_en = class_en;
    }

    public String getClass_zh() {
        return class_zh;
    }

    public void setClass_zh(String class_zh) {
        this.class_zh = class_zh;
    }

    private String class_en;
    private String class_zh;
    private String module;
    private String listurl;
    private String picurl;
    /**
     * Starts at 0; setmNum stores any int, negatives included, and nothing here keeps it in step
     * with the other fields.
     */
    private int mNum=0;

    public int getmNum() {
        return mNum;
    }

    public void setmNum(int mNum) {
        this.mNum = mNum;
    }

    public boolean ismSelect() {
        return mSelect;
    }

    public void setmSelect(boolean mSelect) {
        this.mSelect = mSelect;
    }

    /**
     * Starts false and changes only through setmSelect; it is independent of mBtSutas.
     */
    private boolean mSelect=false;

    public boolean ismBtSutas() {
        return mBtSutas;
    }

    public void setmBtSutas(boolean mBtSutas) {
        this.mBtSutas = mBtSutas;
    }

    /**
     * Starts false and changes only through setmBtSutas.
     */
    private boolean mBtSutas=false;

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

    /**
     * Prints only module, listurl and picurl, so the labels, the count and both flags are left out
     * of logged text.
     */
    @Override
    public String toString() {
        return "ShenpiBean{" +
                "module='" + module + '\'' +
                ", listurl='" + listurl + '\'' +
                ", picurl='" + picurl + '\'' +
                '}';
    }
}
