/*
 * Holds a found enterprise's display name and its enterpriseNumber as strings, stored and returned
 * unchanged. Because the number is text, leading zeros are kept.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * An enterprise found by name.
 */
public class TeamBean {
    private String name;
    private String enterpriseNumber;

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

}
