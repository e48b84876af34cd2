package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ILoginModel {
    void login(String lpsust, OnResponseListener listener);

    /**
     * Four Strings in a fixed order, so swapping name and industry still compiles silently.
     */
    void saveRegistInfo(String loginName, String lpsust, String name, String industry, OnResponseListener listener);
}
