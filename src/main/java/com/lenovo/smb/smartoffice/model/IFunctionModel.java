package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IFunctionModel {

    /**
     * type is an int while typeId is a String; both are passed together.
     */
    void getHistoryVersion(int type, String typeId, OnResponseListener listener);
}
