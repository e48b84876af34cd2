/*
 * Carries one group's state as plain mutable fields: identity, name and kind strings, two counts,
 * the member list and four boolean flags about the group and the viewer. No accessor checks or
 * derives anything. The counts and the list are therefore independent, and users_count need not
 * equal the size of users.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * The settings page of a group: its name, type ("public"...), property ("inner" for an internal
 * group), members and the user's role in it.
 */
public class GroupDetailBean {
    private String groupId;
    /**
     * The group owner.
     */
    private String lenovoId;
    private String name;
    private String type;
    private String property;
    /**
     * notice_count and users_count are 0 when never set, so a real zero cannot be told apart from
     * a missing value.
     */
    private int notice_count;
    private int users_count;
    /**
     * Members are LoginUserInfoBean objects. setUsers keeps the list it is given, and the field
     * stays null until setUsers is called.
     */
    private List<LoginUserInfoBean> users;
    /**
     * The four flags default to false. The accessors of is_addressBook and is_admin keep the
     * underscore field names, as isIs_addressBook and isIs_admin.
     */
    private boolean departGroup;
    private boolean inGroup;
    private boolean is_addressBook;
    private boolean is_admin;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public int getNotice_count() {
        return notice_count;
    }

    public void setNotice_count(int notice_count) {
        this.notice_count = notice_count;
    }

    public int getUsers_count() {
        return users_count;
    }

    public void setUsers_count(int users_count) {
        this.users_count = users_count;
    }

    public List<LoginUserInfoBean> getUsers() {
        return users;
    }

    public void setUsers(List<LoginUserInfoBean> users) {
        this.users = users;
    }

    public boolean isDepartGroup() {
        return departGroup;
    }

    public void setDepartGroup(boolean departGroup) {
        this.departGroup = departGroup;
    }

    public boolean isInGroup() {
        return inGroup;
    }

    public void setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
    }

    public boolean isIs_addressBook() {
        return is_addressBook;
    }

    public void setIs_addressBook(boolean is_addressBook) {
        this.is_addressBook = is_addressBook;
    }

    public boolean isIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

}
