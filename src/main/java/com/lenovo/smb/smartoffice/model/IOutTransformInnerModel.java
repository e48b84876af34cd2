package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IOutTransformInnerModel {

    /**
     * Takes a group id and an isOpen value; the outcome reaches the listener.
     */
    void outTransformInner(String groupId, String isOpen,OnResponseListener listener);

}
