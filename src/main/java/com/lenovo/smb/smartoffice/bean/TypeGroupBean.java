/*
 * Describes a selectable group type with a title, a description, a numeric type and a selected
 * flag. The four-argument constructor sets all of them at once.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * One group type of the create-group page (type 1 internal), with its pick state.
 */
public class TypeGroupBean {
    private String title;
    private String describe;
    private int type;
    /**
     * Each bean holds its own flag, and nothing here keeps just one option selected.
     */
    private boolean whetherSelected;

    /**
     * The no-argument form leaves the strings null, type 0 and whetherSelected false; type 0 is
     * not the internal type 1.
     */
    public TypeGroupBean() {
    }

    public TypeGroupBean(String title, String describe, int type, boolean whetherSelected) {
        this.title = title;
        this.describe = describe;
        this.type = type;
        this.whetherSelected = whetherSelected;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isWhetherSelected() {
        return whetherSelected;
    }

    public void setWhetherSelected(boolean whetherSelected) {
        this.whetherSelected = whetherSelected;
    }

}
