package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IFunctionModel {

    /**
     * page is an int while type is a String; both are passed together.
     */
    void getHistoryVersion(int page, String type, OnResponseListener listener);
}
