/*
 * Holds an admin's id and name, the admin's reject message, a general message and a status, all as
 * plain strings. Nothing ties the fields to one another, so a reject message may be present
 * whatever status holds, and each field reads null until set.
 */
package com.lenovo.smb.smartoffice.bean;

public class UserRequestDetailBean {
    private  String adminLenovoId;
    private  String adminName;
    private  String adminRejectMessage;
    private  String message;

    public String getAdminLenovoId() {
        return adminLenovoId;
    }

    public void setAdminLenovoId(String adminLenovoId) {
        this.adminLenovoId = adminLenovoId;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getAdminRejectMessage() {
        return adminRejectMessage;
    }

    public void setAdminRejectMessage(String adminRejectMessage) {
        this.adminRejectMessage = adminRejectMessage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared last but set and read like the others; any string is accepted, including null.
     */
    private  String status;
}
