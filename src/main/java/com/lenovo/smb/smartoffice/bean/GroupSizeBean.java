/*
 * Pairs a group id with an int size that defaults to 0, with no checks on either value.
 */
package com.lenovo.smb.smartoffice.bean;

public class GroupSizeBean {
    private String groupId;
    private int size;

    public void setSize(int size) {
        this.size = size;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getSize() {
        return size;
    }

    public String getGroupId() {
        return groupId;
    }
}
