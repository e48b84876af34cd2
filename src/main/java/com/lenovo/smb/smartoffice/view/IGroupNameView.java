/*
 * Loads and reads a group name text field, sets an int title, and finishes with or without a
 * result.
 */
package com.lenovo.smb.smartoffice.view;

public interface IGroupNameView extends IBaseView {
    void setTopbarTitle(int title);
    void setEtContent(String etContent);
    String getEtContent();
    String getRoomId();
    void finishResultActivity();
    void finishActivity();
    String getRoomName();
}
