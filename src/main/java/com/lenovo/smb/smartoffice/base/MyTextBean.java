/*
 * Holds a single int flag, isAES, with a getter and setter. toString renders it as JSON-style
 * text, so isAES 1 gives {"isAES":1}.
 */
package com.lenovo.smb.smartoffice.base;

public class MyTextBean {
    private  int isAES;

    public int getIsAES() {
        return isAES;
    }

    public void setIsAES(int isAES) {
        this.isAES = isAES;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        sb.append("\"isAES\":")
                .append(isAES);
        sb.append('}');
        return sb.toString();
    }
}
