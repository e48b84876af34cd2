/*
 * Fetches dynamic messages split into unread and read sets; both calls take only a listener typed
 * with a List of DynamicMsgBean.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface IDynamicMsgListModel {

    void getUnReadDynamicMsg(OnResponseListener<List<DynamicMsgBean>> listener);

    void getReadDynamicMsg(OnResponseListener<List<DynamicMsgBean>> listener);

}
