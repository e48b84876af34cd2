package com.lenovo.smb.smartoffice.bean;

/**
 * One state of a group task: its label and its key ("on_going", "done", "close").
 */
public class TaskStatusBean {
    private String name;
    private String status;

    public TaskStatusBean() {
    }

    public TaskStatusBean(String name, String status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
