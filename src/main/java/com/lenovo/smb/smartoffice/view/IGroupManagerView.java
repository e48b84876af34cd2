/*
 * Exposes a type string and room id, and takes an int group type and a boolean finish result.
 */
package com.lenovo.smb.smartoffice.view;

public interface IGroupManagerView extends IBaseView {
    String getType();
    void setGroupType(int type);
    void finishResultActivity(boolean result);
    String getRoomId();
}
