package com.lenovo.smb.smartoffice.interfaces;

import java.util.List;

/**
 * 描述： 权限申请回调
 */
public interface IPermissionListener {

    /** 权限申请成功 */
    void onGranted();

    /**
     * 权限申请失败
     *
     * @param deniedPermission 失败的权限列表
     */
    void onDenied(List<String> deniedPermission);
}
