/*
 * Contract for loading the full app-center list for a type string.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IAppStoreModel {
    /**
     * 获取应用中心列表
     */
    public void getStoreAppAll(String type, OnResponseListener listener);
}
