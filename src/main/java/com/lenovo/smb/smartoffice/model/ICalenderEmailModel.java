/*
 * Contract for keyword searches, either among company users or among contacts.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ICalenderEmailModel {
    void searchCompanyUser(String searchUser, OnResponseListener listener);

    void searchContactsUser(String keyword, OnResponseListener listener);
}
