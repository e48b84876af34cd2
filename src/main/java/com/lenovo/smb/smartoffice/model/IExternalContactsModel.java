/*
 * Pages through external contacts with separate refresh and load calls that take the page number,
 * and fetches profiles for a list of ids.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsProfileBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;
import java.util.Map;

public interface IExternalContactsModel {

    void refreshData(int page, OnResponseListener<List<ExternalContactsBean>> listener);

    void loadData(int page, OnResponseListener<List<ExternalContactsBean>> listener);

    /**
     * The listener is typed with a Map from String to profile bean, so each profile can be looked
     * up by key.
     */
    void getExternalContactsProfile(List<String> list, OnResponseListener<Map<String,ExternalContactsProfileBean>> listener);
}
