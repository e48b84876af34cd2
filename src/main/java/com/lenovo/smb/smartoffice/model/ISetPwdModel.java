/*
 * Declares one request, checkTelCode, which takes a user id and phone number and answers through
 * the listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISetPwdModel {

    void checkTelCode(String userId, String phoneNumber, OnResponseListener listener);

}
