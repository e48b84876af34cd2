/*
 * Wraps an EnterpriseBean together with an admin flag; isIsAdmin and setIsAdmin read and write
 * that flag, which defaults to false.
 */
package com.lenovo.smb.smartoffice.bean;

public class EnterpriseXinBean {

    private EnterpriseBean enterprise;
    private boolean isAdmin;

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }

    public boolean isIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

}
