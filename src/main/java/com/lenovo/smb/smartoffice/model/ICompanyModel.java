/*
 * Groups the enterprise calls: counting and listing enterprises, leaving one, switching to one and
 * saving identity, each taking a listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ICompanyModel {
    void getEnterpriseCount(OnResponseListener listener);

    void getUserEnterpriseList(OnResponseListener listener);

    void exitEnterprise(OnResponseListener listener);

    /**
     * Needs both the enterprise id and its number; the other calls take nothing but the listener.
     */
    void switchEnterprise(String enterpriseId, String enterpriseNumber, OnResponseListener listener);

    void saveidentity(OnResponseListener listener);
}
