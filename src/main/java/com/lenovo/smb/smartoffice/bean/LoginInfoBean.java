/*
 * Holds the result of a login as plain getters and setters: a token, several account flags, and
 * nested EnterpriseBean, LoginUserInfoBean and ContactBean objects. Nothing is persisted or
 * computed here; each accessor only reads or writes its field.
 */
package com.lenovo.smb.smartoffice.bean;

public class LoginInfoBean {
    private String token;
    /**
     * admin is readable through both getAdmin and isAdmin, which return this same field, so either
     * name sees what setAdmin stored.
     */
    private boolean admin;
    private boolean registered;
    private String username;
    private String accountId;
    /**
     * Boolean fields named isX get accessors named isX and setX (for example setFriend), so bean
     * tools see the property as friend rather than isFriend.
     */
    private boolean isFriend;
    private boolean isDepartFriend;
    /**
     * enterprise and enterpriseUserInfo share the EnterpriseBean type but are separate fields;
     * setting one leaves the other unchanged.
     */
    private EnterpriseBean enterprise;
    private String ryToken;
    private boolean isEnterpriseFriend;
    private LoginUserInfoBean userInfo;
    private ContactBean contact;
    private EnterpriseBean enterpriseUserInfo;
    
    public ContactBean getContact() {
        return contact;
    }
    
    public void setContact(ContactBean contact) {
        this.contact = contact;
    }
    
    public EnterpriseBean getEnterpriseUserInfo() {
        return enterpriseUserInfo;
    }
    
    public void setEnterpriseUserInfo(EnterpriseBean enterpriseUserInfo) {
        this.enterpriseUserInfo = enterpriseUserInfo;
    }
    
    public boolean isEnterpriseFriend() {
        return isEnterpriseFriend;
    }
    
    public void setEnterpriseFriend(boolean enterpriseFriend) {
        isEnterpriseFriend = enterpriseFriend;
    }
    
    public LoginUserInfoBean getUserInfo() {
        return userInfo;
    }
    
    public void setUserInfo(LoginUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
    
    public String getRyToken() {
        return ryToken;
    }
    
    public void setRyToken(String ryToken) {
        this.ryToken = ryToken;
    }
    
    public EnterpriseBean getEnterprise() {
        return enterprise;
    }
    
    public void setEnterprise(EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }
    
    public String getToken() {
        return token;
    }
    
    public void setToken(String token) {
        this.token = token;
    }
    
    public boolean getAdmin() {
        return admin;
    }
    
    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
    
    public boolean getRegistered() {
        return registered;
    }
    
    public void setRegistered(boolean registered) {
        this.registered = registered;
    }
    
    public String getUsername() {
        return username;
    }
    
    public void setUsername(String username) {
        this.username = username;
    }
    
    public String getAccountId() {
        return accountId;
    }
    
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    
    public boolean isAdmin() {
        return admin;
    }
    
    public boolean isFriend() {
        return isFriend;
    }
    
    public void setFriend(boolean friend) {
        isFriend = friend;
    }
    
    public boolean isDepartFriend() {
        return isDepartFriend;
    }
    
    public void setDepartFriend(boolean departFriend) {
        isDepartFriend = departFriend;
    }
}
