package com.lenovo.smb.smartoffice.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A reply of the backend. okhttp/ fills json with the raw body text (and, for a download, code
 * with the HTTP status and msg with the file hash); the models then parse that text into a new
 * BaseBean with JsonUtils.getBaseBean to read its envelope: {"code":200,"data":...,
 * "message":"...","msg":"...","success":true}. The JSON "code" (or "_code") is get_code and the
 * JSON "data" (or "_data") is get_data, which stays a fastjson JSONObject/JSONArray (its
 * toString is JSON text again) or a plain value.
 */
public class BaseBean {
    /**
     * The raw body text (or, for a download, the saved file's path).
     */
    @JSONField(serialize = false, deserialize = false)
    private String json;
    /**
     * Set by okhttp/ only (the HTTP status of a download); the JSON "code" goes to _code.
     */
    @JSONField(serialize = false, deserialize = false)
    private int code;
    private String msg;
    private String message;
    private boolean success;
    private int _code;
    private Object _data;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    @JSONField(serialize = false, deserialize = false)
    public int getCode() {
        return code;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @JSONField(name = "code")
    public int get_code() {
        return _code;
    }

    @JSONField(name = "code", alternateNames = {"_code"})
    public void set_code(int _code) {
        this._code = _code;
    }

    @JSONField(name = "data")
    public Object get_data() {
        return _data;
    }

    @JSONField(name = "data", alternateNames = {"_data"})
    public void set_data(Object _data) {
        this._data = _data;
    }
}
