/*
 * Holds one Key, Text and long Value triple that fastjson reads under those capitalized keys and
 * that LitePal can save as a row. No column is marked unique, so rows sharing a Key can coexist.
 */
package com.lenovo.smb.smartoffice.bean;

import com.alibaba.fastjson.annotation.JSONField;

import org.litepal.crud.LitePalSupport;

public class EmailConfigBean extends LitePalSupport {

    @JSONField(name = "Key")
    private String Key;
    @JSONField(name = "Text")
    private String Text;
    /**
     * A long, so it stays 0 when the JSON leaves the key out.
     */
    @JSONField(name = "Value")
    private long Value;

    @JSONField(name = "Key")
    public String getKey() {
        return Key;
    }

    @JSONField(name = "Key")
    public void setKey(String key) {
        Key = key;
    }

    @JSONField(name = "Text")
    public String getText() {
        return Text;
    }

    @JSONField(name = "Text")
    public void setText(String text) {
        Text = text;
    }

    @JSONField(name = "Value")
    public long getValue() {
        return Value;
    }

    @JSONField(name = "Value")
    public void setValue(long value) {
        Value = value;
    }
}
