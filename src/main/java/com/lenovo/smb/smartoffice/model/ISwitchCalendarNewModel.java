/*
 * Declares shared calendar requests: listing, adding from an AddressListBean, and deleting by a
 * String id, each answering through an OnResponseListener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.AddressListBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISwitchCalendarNewModel {

    void getShareCalendarList(OnResponseListener listener);

    void addCalendarSchedule(AddressListBean addressListBean, OnResponseListener listener);

    void deleteCalendarSchedule(String id, OnResponseListener listener);

}
