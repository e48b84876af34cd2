/*
 * Declares a name editor that reads an incoming meeting name, sets and returns edited text, and
 * finishes with a result.
 */
package com.lenovo.smb.smartoffice.view;

public interface IEditMeetingView extends IBaseView {
    //要从上一页面获取的data
    String getIntentMeetingName();

    String getEtContentName();

    //finish并带回数据
    void finishResultActivity();

    //设置该etcontent
    void setEtContent(String text);
}
