/*
 * Maps a server reply that wraps a member list: a numeric code, a message and a data object whose
 * only field is the list of members.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * The reply of the enterprise member list: {"code":200,"data":{"list":[...]},"message":""}.
 */
public class AddressUserBean {
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Mirrors the reply's data object; list stays null until it is set.
     */
    public static class DataBean {
        private List<AddressUsersBean> list;

        public List<AddressUsersBean> getList() {
            return list;
        }

        public void setList(List<AddressUsersBean> list) {
            this.list = list;
        }

    }
}
