/*
 * Holds one enterprise member as a LitePal row: each field not marked ignore becomes a column, so
 * LitePal writes it when saving and fills it when querying. Times are kept as strings, and
 * department membership is one joined string rather than a list. The server id is excluded from
 * storage, so rows carry only LitePal's own row id.
 */
package com.lenovo.smb.smartoffice.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * An enterprise member, stored by LitePal for the organisation pickers. departIdList holds the
 * member's department ids joined into one string.
 */
public class EnterpriseUserBean extends LitePalSupport {
    /**
     * Not stored. The server's id, kept apart from the row id that LitePal manages.
     */
    @Column(ignore = true)
    private String id;
    /**
     * Stored as text, so ordering rows by it compares strings, not times.
     */
    private String createTime;
    private String updateTime;
    private String name;
    private String loginName;
    /**
     * Unlike id this is a stored column, so it is a field that can match a member against stored
     * rows.
     */
    private String lenovoId;
    private String telephone;
    private String extensionNumber;
    private String email;
    private String describe;
    private String position;
    private String enterpriseId;
    private String enterpriseNumber;
    /**
     * One column holds all of the member's department ids, so a member of several departments
     * still needs only one row. Finding the members of a department means matching inside this
     * text.
     */
    private String departIdList;

    public String getId() {
        return id;
    }

    /**
     * Changes only the in-memory value. Because of the ignore flag, LitePal neither saves it nor
     * fills it when reading rows, so a loaded bean has a null id.
     */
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

    public String getDepartIdList() {
        return departIdList;
    }

    public void setDepartIdList(String departIdList) {
        this.departIdList = departIdList;
    }

}
