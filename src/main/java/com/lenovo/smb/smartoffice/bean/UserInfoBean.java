/*
 * Holds one person's profile as plain strings plus two friendship flags. No field is checked or
 * derived: names, contact numbers and enterprise are copied as set, and either name field may be
 * null.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * A person's details as the person page and the call screen show them.
 */
public class UserInfoBean {
    private String userId;
    private String userName;
    /**
     * userNameEn holds the English form beside userName. The two fields are independent, and
     * nothing fills one from the other.
     */
    private String userNameEn;
    private String city;
    private String department;
    private String position;
    private String email;
    private String enterprise;
    /**
     * tel and mobile are separate numbers kept as text, so formatting such as spaces or a leading
     * plus stays as received.
     */
    private String tel;
    private String mobile;
    /**
     * A field named isFriend gives the getter isIsFriend and the setter setIsFriend. A bean-style
     * JSON mapper derives the property isFriend from them, so renaming the getter changes the JSON
     * key.
     */
    private boolean isFriend;
    /**
     * isSysFriend is a second flag, held apart from isFriend. Both default to false, so a person
     * whose reply leaves them out reads as neither.
     */
    private boolean isSysFriend;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNameEn() {
        return userNameEn;
    }

    public void setUserNameEn(String userNameEn) {
        this.userNameEn = userNameEn;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isIsFriend() {
        return isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public boolean isIsSysFriend() {
        return isSysFriend;
    }

    public void setIsSysFriend(boolean isSysFriend) {
        this.isSysFriend = isSysFriend;
    }

}
