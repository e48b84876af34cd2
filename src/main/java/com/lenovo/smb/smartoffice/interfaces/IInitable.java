package com.lenovo.smb.smartoffice.interfaces;

/**
 * @describe 初始化接口
 */
public interface IInitable {
    //初始化控件
    void initSubViews();

    //初始化监听器
    void initListeners();

    //初始化数据
    void initData();
}
