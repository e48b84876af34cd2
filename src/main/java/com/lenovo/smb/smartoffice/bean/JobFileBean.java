package com.lenovo.smb.smartoffice.bean;

/**
 * The reply of uploading a file to print: the print service's file id.
 */
public class JobFileBean {
    private String fsid;

    public String getFsid() {
        return fsid;
    }

    public void setFsid(String fsid) {
        this.fsid = fsid;
    }

}
