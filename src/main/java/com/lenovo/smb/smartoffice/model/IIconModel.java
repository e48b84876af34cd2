package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

/**
 * @Class IIconModel
 * @Describe 图标设置
 */
public interface IIconModel {
    /**
     * The icon is requested with both a user id and a friend id.
     */
    void getIcon(String userId, String friendId, OnResponseListener listener);
}
