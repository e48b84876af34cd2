package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISendPhoneCodeModel {

    void sendCode(String userName, String authCode, OnResponseListener listener);

    /**
     * checkCode takes the same userName and authCode as sendCode, plus the Verification value.
     */
    void checkCode(String userName, String authCode, String Verification, OnResponseListener listener);

}
