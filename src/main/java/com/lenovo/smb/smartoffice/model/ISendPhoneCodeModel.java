package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISendPhoneCodeModel {

    void sendCode(String userId, String telNo, OnResponseListener listener);

    /**
     * checkCode takes the same userId and telNo as sendCode, plus the phoneCode value.
     */
    void checkCode(String userId, String telNo, String phoneCode, OnResponseListener listener);

}
