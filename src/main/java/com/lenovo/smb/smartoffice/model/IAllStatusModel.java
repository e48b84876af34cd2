package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsProfileBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;
import java.util.Map;

public interface IAllStatusModel {

    /**
     * loadData and refreshData take identical parameters and return the same list type.
     */
    void loadData(String companyId, int pageNum, String sortType, String filterType, OnResponseListener<List<ExternalContactsBean>> listener);

    void refreshData(String companyId, int pageNum, String sortType, String filterType, OnResponseListener<List<ExternalContactsBean>> listener);

    /**
     * Profiles come back as a map with String keys.
     */
    void getExternalContactsProfile(List<String> userIds, OnResponseListener<Map<String, ExternalContactsProfileBean>> listener);
}
