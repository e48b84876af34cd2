/*
 * Holds one approver of an approval line: an id, a display name, a position text and a child flag.
 * Each field is filled only through its setter and otherwise stays null, or false for child.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * One person of an approval line; child marks the subordinates listed under the superiors.
 */
public class ApproveLineBean {
    private String lenovoId;
    private String name;
    private String position;
    private boolean child;

    public String getLenovoId() {
        return lenovoId;
    }

    public void setLenovoId(String lenovoId) {
        this.lenovoId = lenovoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }

}
