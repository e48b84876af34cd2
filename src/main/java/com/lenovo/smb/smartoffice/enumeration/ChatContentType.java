/*
 * String codes for chat content kinds, read through value().
 */
package com.lenovo.smb.smartoffice.enumeration;

public enum ChatContentType {
    Txt("txt");

    private String value;

    ChatContentType(String type) {
        this.value = type;
    }

    public String value() {
        return value;
    }
}
