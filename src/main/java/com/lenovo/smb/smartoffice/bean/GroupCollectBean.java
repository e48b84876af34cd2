/*
 * Holds an owner name and a list of strings for that owner, stored and returned through plain
 * accessors.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * The collected items of one group member.
 */
public class GroupCollectBean {
    private String owerName;
    /**
     * setContent keeps the list it is given, so later changes to that list show through
     * getContent.
     */
    private List<String> content;

    public String getOwerName() {
        return owerName;
    }

    public void setOwerName(String owerName) {
        this.owerName = owerName;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

}
