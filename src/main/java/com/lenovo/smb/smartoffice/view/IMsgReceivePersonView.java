/*
 * Provides the room id, an int message id and an intent message string, and receives separate
 * unread and already lists of users.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

public interface IMsgReceivePersonView extends IBaseView {
    String getRoomId();
    void setUnreadList(List<LoginUserInfoBean> list);
    void setAlreadyList(List<LoginUserInfoBean> list);
    int getMsgId();
    String getIntentMsg();
}
