/*
 * Stores one piece of mail data as an eId, a Key and a Data string. fastjson reads them under
 * those exact keys, and LitePal saves them as a row.
 */
package com.lenovo.smb.smartoffice.bean;

import com.alibaba.fastjson.annotation.JSONField;

import org.litepal.crud.LitePalSupport;

public class EmailContent extends LitePalSupport {
    /**
     * No unique constraint applies here, so several rows may share one eId, each with its own Key.
     */
    @JSONField(name = "eId")
    private String eId;

    @JSONField(name = "Key")
    private String Key;

    @JSONField(name = "Data")
    private String Data;

    @JSONField(name = "eId")
    public String geteId() {
        return eId;
    }

    @JSONField(name = "eId")
    public void seteId(String eId) {
        this.eId = eId;
    }

    @JSONField(name = "Key")
    public String getKey() {
        return Key;
    }

    @JSONField(name = "Key")
    public void setKey(String key) {
        Key = key;
    }

    @JSONField(name = "Data")
    public String getData() {
        return Data;
    }

    @JSONField(name = "Data")
    public void setData(String data) {
        Data = data;
    }


}
