package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface OnGesturePwdModel {

    void logout(OnResponseListener listener);

    /**
     * key and value are both Strings, so their order at call sites is not checked.
     */
    void setQuitLogin(String key, String value, OnResponseListener listener);

}
