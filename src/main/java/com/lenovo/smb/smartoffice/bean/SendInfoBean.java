/*
 * Describes a message to send: a target name in ttName, an isAES marker, an api_type and a sender
 * name, with a detial text set apart from them. The constructors chain down to the four-argument
 * one and fill each missing value with an empty string, so new SendInfoBean("a") ends with ttName
 * "a" and isAES, api_type and senderName all "". The isAES value has no getter or setter and can
 * be given only through the four-argument constructor.
 */
package com.lenovo.smb.smartoffice.bean;

public class SendInfoBean {
    private String ttName;
    private String detial;
    private String isAES;
    private String api_type;
    private String senderName;

    public void setDetial(String detial) {
        this.detial = detial;
    }

    public String getDetial() {
        return this.detial;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }


    public String getApi_type() {
        return api_type;
    }

    public void setApi_type(String api_type) {
        this.api_type = api_type;
    }

    public SendInfoBean() {
    }

    public SendInfoBean(String ttName) {
        this(ttName, "");
    }

    public SendInfoBean(String ttName, String msgType ) {
        this(ttName, msgType,  "");
    }

    /**
     * The arguments come in the order ttName, msgType, senderName, while the four-argument
     * constructor expects isAES second, so this one passes "" for isAES and moves msgType to third
     * place.
     */
    public SendInfoBean(String ttName,String msgType, String senderName) {
        this(ttName, "",msgType,senderName);
    }

    public SendInfoBean(String ttName, String isAES, String msgType, String senderName) {
        this.ttName = ttName;
        this.isAES = isAES;
        this.api_type = msgType;
        this.senderName = senderName;
    }

    public String getTtName() {
        return ttName;
    }

    public void setTtName(String ttName) {
        this.ttName = ttName;
    }

    @Override
    public String toString() {
        // Builds a JSON-like string of ttName, isAES, senderName and api_type in that order, each
        // wrapped in double quotes; detial is not included, and a null value appears as the word
        // null inside the quotes.
        final StringBuilder sb = new StringBuilder("{");
        sb.append("\"ttName\":\"").append(ttName).append('"');
        sb.append(",\"isAES\":\"").append(isAES).append('"');
        sb.append(",\"senderName\":\"").append(senderName).append('"');
        sb.append(",\"api_type\":\"").append(api_type).append('"');
        sb.append('}');
        return sb.toString();
    }



}
