/*
 * Message kind ZXK paired with the string code "zxk" from value().
 */
package com.lenovo.smb.smartoffice.enumeration;

public enum MessageType {
    ZXK("zxk");

    private String value;

    MessageType(String type) {
        this.value = type;
    }

    public String value() {
        return value;
    }
}
