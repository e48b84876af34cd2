/*
 * Contract for paged external-contact records of one user within a begin and end time, plus a
 * profile lookup.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsProfileBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;
import java.util.Map;

public interface IAllStatusModel {

    void loadData(String toLenovoId, int pageNum, String beginTime, String endTime, OnResponseListener<List<ExternalContactsBean>> listener);

    /**
     * Takes exactly the same arguments as loadData.
     */
    void refreshData(String toLenovoId, int pageNum, String beginTime, String endTime, OnResponseListener<List<ExternalContactsBean>> listener);

    /**
     * One call covers many user ids, and the result is a map keyed by String.
     */
    void getExternalContactsProfile(List<String> userIds, OnResponseListener<Map<String, ExternalContactsProfileBean>> listener);
}
