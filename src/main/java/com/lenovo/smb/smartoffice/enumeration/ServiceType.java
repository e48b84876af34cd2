/*
 * Service scopes global, private and public, each giving its lowercase string code through
 * value().
 */
package com.lenovo.smb.smartoffice.enumeration;

public enum ServiceType {

    GLOBAL("global"),
    PRIVATE("private"),
    PUBLIC("public");

    private String value;

    ServiceType(String type) {
        this.value = type;
    }

    public String value() {
        return value;
    }
}
