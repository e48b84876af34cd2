/*
 * Message alert settings: saving an app setting by name and value, and reading or setting whether
 * push content shows.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import io.rong.imlib.RongIMClient;

public interface INewMsgAlertModel {
    void setMyAppSetting(String parameterName, String parameterValue,OnResponseListener listener);

    void getPushContentShowStatus(OnResponseListener listener);

    /**
     * The setter answers through a RongIMClient OperationCallback, not a listener.
     */
    void setPushContentShowStatus(boolean ischecked, RongIMClient.OperationCallback callback);
}
