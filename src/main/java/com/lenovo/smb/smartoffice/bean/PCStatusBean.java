/*
 * Wraps one boolean status flag that is set at construction and can be changed later through its
 * setter.
 */
package com.lenovo.smb.smartoffice.bean;

public class PCStatusBean {
    private boolean pc_status=false;

    public PCStatusBean(boolean pc_status) {
        this.pc_status = pc_status;
    }

    public boolean isPc_status() {
        return pc_status;
    }

    public void setPc_status(boolean pc_status) {
        this.pc_status = pc_status;
    }
}
