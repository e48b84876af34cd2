/*
 * Describes one entry by a user name and an id string, and implements Serializable so instances
 * can be written with Java serialization.
 */
package com.lenovo.smb.smartoffice.bean;

import java.io.Serializable;

public class EntryListBean implements Serializable {
    private String userName;
    private String lenovoId;
    /**
     * join starts at 0 on every new instance, and only callers set any other value.
     */
    private int join=0;
    public int getJoin() {
        return join;
    }

    public void setJoin(int join) {
        this.join = join;
    }

    public String getLenovoId() {
        return lenovoId;
    }

    public void setLenovoId(String lenovoId) {
        this.lenovoId = lenovoId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }



}
