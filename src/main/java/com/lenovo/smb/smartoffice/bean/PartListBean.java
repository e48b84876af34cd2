/*
 * Holds one department record: id, name, enterprise number, a count, a supervisor list, an enable
 * flag and a parent department id. The three-argument constructor fills only id, name and
 * enterprise number, so departNum stays 0, enable stays false, and departSupervisor and
 * parentDepartId stay null until their setters run.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

public class PartListBean {
    private String id;
    private String departName;
    private String enterpriseNumber;
    private int departNum;
    /**
     * departSupervisor is a raw List, so its element type is not checked at compile time and
     * whatever is read from it has to be cast by the caller.
     */
    private List departSupervisor;
    private boolean enable;
    /**
     * parentDepartId is kept as a String id rather than an object reference, so finding that
     * record means looking the id up among other records.
     */
    private String parentDepartId;

    public PartListBean() {
    }

    public PartListBean(String id, String departName, String enterpriseNumber) {
        this.id = id;
        this.departName = departName;
        this.enterpriseNumber = enterpriseNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public int getDepartNum() {
        return departNum;
    }

    public void setDepartNum(int departNum) {
        this.departNum = departNum;
    }

    public List getDepartSupervisor() {
        return departSupervisor;
    }

    public void setDepartSupervisor(List departSupervisor) {
        this.departSupervisor = departSupervisor;
    }

    public String getEnterpriseNumber() {
        return enterpriseNumber;
    }

    public void setEnterpriseNumber(String enterpriseNumber) {
        this.enterpriseNumber = enterpriseNumber;
    }

    public String getParentDepartId() {
        return parentDepartId;
    }

    public void setParentDepartId(String parentDepartId) {
        this.parentDepartId = parentDepartId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
