package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

/**
 * 工作平台管理
 */

public interface IWorkPlatformModel {

    /**
     * Get application list.
     *
     * @param listener the listener
     */
    void getApplications(OnResponseListener<ApplicationsBean> listener);

    /**
     * Get dynamic msg.
     *
     * @param listener the listener
     */
    void getDynamicMsg(OnResponseListener<List<DynamicMsgBean>> listener);


    /**
     * Read dynamic msg.
     *
     * @param dynamicMsg the message
     * @param listener the listener
     */
    void readDynamicMsg(DynamicMsgBean dynamicMsg, OnResponseListener<String> listener);

    /**
     * per check o365 state
     * @param name the name
     * @param listener the listener to result
     */
    void checkO365(String name,OnResponseListener<String> listener);

}
