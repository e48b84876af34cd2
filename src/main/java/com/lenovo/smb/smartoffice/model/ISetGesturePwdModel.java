package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISetGesturePwdModel {

    /**
     * status is a boolean flag here, while item and gesturePwd are Strings.
     */
    void setGesture(String item, boolean status, String gesturePwd, OnResponseListener listener);

}
