package com.lenovo.smb.smartoffice.bean;

/**
 * The reply of a blocking mail-service post: the body text, and success for HTTP 200.
 */
public class BaseEmailBean {
    private String json;
    private boolean success;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
