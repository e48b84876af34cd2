package com.lenovo.smb.smartoffice.bean;

/**
 * The reply of an upload: the stored path and its web address.
 */
public class PhotoPath {
    private String filePath;
    private String httpUrl;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

}
