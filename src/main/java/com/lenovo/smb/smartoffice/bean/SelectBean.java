/*
 * Pairs an option's text with a selected flag that is changed through setSelect.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * One option of a select dialog with its pick state.
 */
public class SelectBean {
    private String content;
    private boolean select;

    /**
     * The no-argument form leaves content null and select false.
     */
    public SelectBean() {
    }

    /**
     * Sets only the text; select starts false, the default for a boolean field.
     */
    public SelectBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
