package com.lenovo.smb.smartoffice.bean;

/**
 * One choice of the reminder and repeat pickers: its label, its value and whether it is picked.
 */
public class AlerlBean {
    private String name;
    private int time;
    private boolean status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}
