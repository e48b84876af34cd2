package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISetGesturePwdModel {

    /**
     * key is a boolean flag here, while other models pass key as a String.
     */
    void setGesture(String entid, boolean key, String token, OnResponseListener listener);

}
