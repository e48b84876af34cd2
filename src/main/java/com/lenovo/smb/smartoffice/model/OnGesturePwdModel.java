package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface OnGesturePwdModel {

    void logout(OnResponseListener listener);

    /**
     * userId and password are both Strings, so their order at call sites is not checked.
     */
    void setQuitLogin(String userId, String password, OnResponseListener listener);

}
