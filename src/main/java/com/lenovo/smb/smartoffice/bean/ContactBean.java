/*
 * Holds one contact record: two id strings, a request type, an alias, a display name and a flag.
 * Each field has a plain getter and setter with no checks or defaults beyond Java's own, so unset
 * strings read as null and the flag as false.
 */
package com.lenovo.smb.smartoffice.bean;

public class ContactBean {
    private String lenovoId;
    private String contactLenovoId;
    private String requestType;
    private String alias;
    private String name;
    /**
     * The only primitive field. Its accessor follows the isX pattern, so bean tools see a property
     * named requestedFromMe.
     */
    private boolean requestedFromMe;

    public String getLenovoId() {
        return lenovoId;
    }

    public void setLenovoId(String lenovoId) {
        this.lenovoId = lenovoId;
    }

    public String getContactLenovoId() {
        return contactLenovoId;
    }

    public void setContactLenovoId(String contactLenovoId) {
        this.contactLenovoId = contactLenovoId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRequestedFromMe() {
        return requestedFromMe;
    }

    public void setRequestedFromMe(boolean requestedFromMe) {
        this.requestedFromMe = requestedFromMe;
    }
}
