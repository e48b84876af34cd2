/*
 * Single callback that delivers a resource path string to its receiver.
 */
package com.lenovo.smb.smartoffice.interfaces;

public interface IResPathCallBack {

    /**
     * 当路径改变时的回调
     */
    void onCallBack(String resPath);

}
