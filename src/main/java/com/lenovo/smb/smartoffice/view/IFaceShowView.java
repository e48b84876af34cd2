package com.lenovo.smb.smartoffice.view;

/**
 * Declares a view whose only addition returns a passed-in URL string.
 */
public interface IFaceShowView extends IBaseView {
    //获取传递的地址
    String getUrl();


}
