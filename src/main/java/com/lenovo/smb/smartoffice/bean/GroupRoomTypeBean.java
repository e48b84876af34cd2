/*
 * Stores per-group data as a LitePal row keyed by a unique groupId, with a property string and two
 * separate department-group flags. One is a boolean exposed to JSON as isDepartGroup; the other is
 * an int that is read back through getDepartGroup as a boolean.
 */
package com.lenovo.smb.smartoffice.bean;

import com.alibaba.fastjson.annotation.JSONField;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class GroupRoomTypeBean extends LitePalSupport {

    @Column(unique = true)
    private String groupId;

    private String property;
    private boolean isDepartGroup;
    private int departGroup=0;//是否部门群

    public GroupRoomTypeBean() {

    }

    public GroupRoomTypeBean(String groupId, String property) {
        this.groupId = groupId;
        this.property = property;
    }

    /**
     * Sets only the boolean flag, so departGroup stays 0 and getDepartGroup returns false until
     * setDepartGroup(1) is called.
     */
    public GroupRoomTypeBean(String groupId, String property, boolean isDepartGroup) {
        this.groupId = groupId;
        this.property = property;
        this.isDepartGroup = isDepartGroup;
    }

    /**
     * Only exactly 1 yields true: a value of 1 gives true, while 0, 2 or -1 all give false.
     */
    public boolean getDepartGroup() {
        return departGroup==1;
    }

    public void setDepartGroup(int departGroup) {
        this.departGroup = departGroup;
    }

    @JSONField(name = "isDepartGroup")
    public boolean isDepartGroup() {
        return isDepartGroup;
    }

    @JSONField(name = "isDepartGroup")
    public void setisDepartGroup(boolean departGroup) {
        isDepartGroup = departGroup;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }


    /**
     * Leaves out both flags, so two beans that differ only in those flags print the same text.
     */
    @Override
    public String toString() {
        return "GroupRoomTypeBean{" +
                "groupId='" + groupId + '\'' +
                ", property='" + property + '\'' +
                '}';
    }
}
