/*
 * Holds one enterprise: its id, name, enterprise number and the ids of its admin users. The admin
 * list is stored as given and is null until set, so an admin check on a user id has to handle null
 * before calling contains.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * An enterprise the user belongs to.
 */
public class EnterpriseBean {
    private String id;
    private String name;
    private String enterpriseNumber;
    private List<String> adminUserIds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnterpriseNumber() {
        return enterpriseNumber;
    }

    public void setEnterpriseNumber(String enterpriseNumber) {
        this.enterpriseNumber = enterpriseNumber;
    }

    public List<String> getAdminUserIds() {
        return adminUserIds;
    }

    public void setAdminUserIds(List<String> adminUserIds) {
        this.adminUserIds = adminUserIds;
    }

}
