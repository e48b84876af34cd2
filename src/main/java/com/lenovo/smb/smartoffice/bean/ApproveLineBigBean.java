/*
 * Groups two ApproveLineBean lists, named superior and subordinate, which can be built empty or
 * filled through the two-list constructor.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

public class ApproveLineBigBean {
    private List<ApproveLineBean> superior;
    private List<ApproveLineBean> subordinate;

    public ApproveLineBigBean() {
    }

    /**
     * Stores both list references as passed; null is accepted and returned by the getters.
     */
    public ApproveLineBigBean(List<ApproveLineBean> superior, List<ApproveLineBean> subordinate) {
        this.superior = superior;
        this.subordinate = subordinate;
    }

    public List<ApproveLineBean> getSuperior() {
        return superior;
    }

    public void setSuperior(List<ApproveLineBean> superior) {
        this.superior = superior;
    }

    public List<ApproveLineBean> getSubordinate() {
        return subordinate;
    }

    public void setSubordinate(List<ApproveLineBean> subordinate) {
        this.subordinate = subordinate;
    }
}
