package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

/**
 * 修改工作台样式
 */

public interface MybackModel {

    //修改工作台样式
    void postMenuPer(String key, OnResponseListener listener);

    //获取修改后工作台样式
    void getMenuPer(OnResponseListener listener);

    //判断是否获取快速入口列表
    void getMenNum(String key, OnResponseListener listener);

    //获取快速入口列表
    void getMenu(OnResponseListener listener);

}
