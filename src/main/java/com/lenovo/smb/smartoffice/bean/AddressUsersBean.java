/*
 * Holds one member record of the enterprise member list, with a getter and a setter for each field
 * and no other logic. Every field is a String except departIdListAll, and any field that is never
 * set stays null, so readers must allow for null on each one.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * One enterprise member as the member list carries it; copied into EnterpriseUserBean.
 */
public class AddressUsersBean {
    private String id;
    /**
     * The two times are kept as raw strings; nothing here parses or checks their format.
     */
    private String createTime;
    private String updateTime;
    private String name;
    private String loginName;
    private String lenovoId;
    /**
     * Phone numbers are kept as strings, so leading zeros and symbols stay exactly as received.
     */
    private String telephone;
    private String extensionNumber;
    private String email;
    private String describe;
    private String position;
    /**
     * enterpriseId and enterpriseNumber are separate values; the class does not check that they
     * agree.
     */
    private String enterpriseId;
    private String enterpriseNumber;
    /**
     * The only list field; the setter keeps the reference it is given, so later changes to that
     * list show through the getter.
     */
    private List<String> departIdListAll;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLenovoId() {
        return lenovoId;
    }

    public void setLenovoId(String lenovoId) {
        this.lenovoId = lenovoId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseNumber() {
        return enterpriseNumber;
    }

    public void setEnterpriseNumber(String enterpriseNumber) {
        this.enterpriseNumber = enterpriseNumber;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getDepartIdListAll() {
        return departIdListAll;
    }

    public void setDepartIdListAll(List<String> departIdListAll) {
        this.departIdListAll = departIdListAll;
    }

}
