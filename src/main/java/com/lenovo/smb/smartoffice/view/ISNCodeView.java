/*
 * Adds one call to IBaseView: requestPermisssion.
 */
package com.lenovo.smb.smartoffice.view;

public interface ISNCodeView extends IBaseView {

    /**
     * 二维码申请权限
     */
   void requestPermisssion();
}
