/*
 * Declares a feedback form that returns its entered text and can finish.
 */
package com.lenovo.smb.smartoffice.view;

public interface IFeedBackView extends IBaseView {
    //要返回的数据
    String getEtContent();

    void finishActivity();
}
