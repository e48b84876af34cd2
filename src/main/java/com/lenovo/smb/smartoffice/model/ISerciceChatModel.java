/*
 * Declares one request, getPnReq, which takes no listener and returns nothing.
 */
package com.lenovo.smb.smartoffice.model;

public interface ISerciceChatModel {
    void getPnReq(String content, String type, String userId, String userNameEn, String pnid);
}
