package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ILoginModel {
    void login(String userId, OnResponseListener listener);

    /**
     * Four Strings in a fixed order, so swapping phone and code still compiles silently.
     */
    void saveRegistInfo(String registrationId, String phone, String code, String lxmPassword, OnResponseListener listener);
}
