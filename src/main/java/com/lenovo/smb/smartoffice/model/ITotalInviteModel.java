/*
 * Declares the invite list loads and the invite updates, all answered through an
 * OnResponseListener.
 */
package com.lenovo.smb.smartoffice.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface ITotalInviteModel {

    /**
     * loadData and refreshData share one signature, each with a listener typed to a List of
     * ExternalContactsBean, so only the method name tells them apart.
     */
    void loadData(String status, final int page, String startTime, String endTime, final OnResponseListener<List<ExternalContactsBean>> listener);

    void refreshData(String status, final int page, String startTime, String endTime, final OnResponseListener<List<ExternalContactsBean>> listener);

    /**
     * Status changes go in as a fastjson JSONArray, while a new invite goes in as a single
     * JSONObject.
     */
    void modifyExternalContactsInviteStatus(JSONArray arr, OnResponseListener listener);

    void inviteExternalContacts(JSONObject objeck, OnResponseListener listener);
}
