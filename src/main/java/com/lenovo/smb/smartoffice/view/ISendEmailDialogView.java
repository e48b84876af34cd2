package com.lenovo.smb.smartoffice.view;

/**
 * @ Description:发送请求码界面
 */
public interface ISendEmailDialogView extends IBaseView {

}
