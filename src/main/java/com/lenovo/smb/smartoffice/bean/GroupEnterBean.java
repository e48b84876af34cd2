/*
 * Holds a member count and two flags about the viewer in a group, all plain settable fields.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * The user's standing in a group when its chat opens.
 */
public class GroupEnterBean {
    /**
     * No setter checks its input, so a negative count is stored as given. The count is 0 when
     * never set.
     */
    private int users_count;
    private boolean in_group;
    private boolean is_admin;

    public int getUsers_count() {
        return users_count;
    }

    public void setUsers_count(int users_count) {
        this.users_count = users_count;
    }

    public boolean isIn_group() {
        return in_group;
    }

    public void setIn_group(boolean in_group) {
        this.in_group = in_group;
    }

    public boolean isIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

}
