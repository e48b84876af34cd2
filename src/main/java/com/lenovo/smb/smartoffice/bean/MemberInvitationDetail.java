/*
 * Holds the state of one member invitation: who invited, which admin reviews it, and the separate
 * admin and user decisions with their reasons. Every field is a String with a plain getter and
 * setter and no checks, so status codes and the read flag must be compared as text. There is no
 * constructor beyond the default, so every field is null until set.
 */
package com.lenovo.smb.smartoffice.bean;

public class MemberInvitationDetail {
    private  String adminLenovoId;           //管理员LENOVOID
    private  String adminName;               //管理员姓名
    /**
     * adminRejectMessage and userRejectMessage go with adminStatus and userStatus, but nothing
     * here clears a reason when a status changes.
     */
    private  String adminRejectMessage;       //管理员验证原因
    /**
     * The code is text, so a check against the int 1 never matches; compare with "1", and expect
     * null before any value is set.
     */
    private  String adminStatus;            //管理员验证标识 0为待验证；1为同意；2为拒绝；
    private  String invitorLenovoId;           //邀请人LENOVOID
    private  String invitorName;               //邀请姓名
    private  String invitorTelephone;          //邀请人手机号
    private  String message;                   //邀请原因
    /**
     * Only the text 1 is named as read; null and any other text are not given a meaning here.
     */
    private  String readByUser;               //用户读状态， 1为已读
    private  String userRejectMessage;         // 用户验证原因
    private  String userStatus;               //用户验证标识： 0为待验证；1为同意；2为拒绝；
    
    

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
    
    public String getAdminStatus() {
        return adminStatus;
    }
    
    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }
    
    public String getInvitorLenovoId() {
        return invitorLenovoId;
    }
    
    public void setInvitorLenovoId(String invitorLenovoId) {
        this.invitorLenovoId = invitorLenovoId;
    }
    
    public String getInvitorName() {
        return invitorName;
    }
    
    public void setInvitorName(String invitorName) {
        this.invitorName = invitorName;
    }
    
    public String getInvitorTelephone() {
        return invitorTelephone;
    }
    
    public void setInvitorTelephone(String invitorTelephone) {
        this.invitorTelephone = invitorTelephone;
    }
    
    public String getMessage() {
        return message;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public String getReadByUser() {
        return readByUser;
    }
    
    public void setReadByUser(String readByUser) {
        this.readByUser = readByUser;
    }
    
    public String getUserRejectMessage() {
        return userRejectMessage;
    }
    
    public void setUserRejectMessage(String userRejectMessage) {
        this.userRejectMessage = userRejectMessage;
    }
    
    public String getUserStatus() {
        return userStatus;
    }
    
    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
