/*
 * Declares colleague lookups by name, phone or email, and sending an SMS or email. Each call
 * returns nothing and reports only through the given OnResponseListener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISearchColleagueModel {

    void seachByNameOrPhone(String key, OnResponseListener listener);

    void searchByPhoneOrEmail(String telOrEmail, OnResponseListener listener);

    void searchUserByPhone(String tel, OnResponseListener listener);

    void getEntiriseData(OnResponseListener listener);

    void sendSms(String telephone, OnResponseListener listener);

    void sendEmail(String email, OnResponseListener listener);

}
