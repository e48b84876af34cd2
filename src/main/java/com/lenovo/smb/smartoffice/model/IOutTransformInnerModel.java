package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IOutTransformInnerModel {

    /**
     * Takes a phone number and a name; the outcome reaches the listener.
     */
    void outTransformInner(String phone, String name,OnResponseListener listener);

}
