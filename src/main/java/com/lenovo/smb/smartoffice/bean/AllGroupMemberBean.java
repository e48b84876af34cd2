package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * One page of group members and the total number of members.
 */
public class AllGroupMemberBean {
    private int total;
    private List<LoginUserInfoBean> users;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LoginUserInfoBean> getUsers() {
        return users;
    }

    public void setUsers(List<LoginUserInfoBean> users) {
        this.users = users;
    }

}
