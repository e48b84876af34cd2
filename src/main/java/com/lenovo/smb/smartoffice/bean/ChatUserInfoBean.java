package com.lenovo.smb.smartoffice.bean;

/**
 * The display name of a user or group (lenovoId: the user's, or the group's id).
 */
public class ChatUserInfoBean {
    private String id;
    private String lenovoId;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

}
