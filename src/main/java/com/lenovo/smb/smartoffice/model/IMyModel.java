/*
 * Personal center calls: reading and updating user info, fetching a typed user detail, reporting a
 * login outcome, and the BY token, auth and VIP detail requests.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.PersonalInformationBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

/**
 * @Class IMyModel
 * @Describe 个人中心
 */
public interface IMyModel {
    void getUserInfo(String userId,String loginName,OnResponseListener listener);

    void updateUserInfo(String typeName, String data,OnResponseListener listener);

    /**
     * Same arguments as getUserInfo, but the listener is typed with PersonalInformationBean.
     */
    void getUserDetail(String userId, String loginName,OnResponseListener<PersonalInformationBean> listener);

    /**
     * Takes no listener; exception, response body and time are Strings, with a success flag.
     */
    void loginBack(String exception, String responseBody, String time, boolean successLogin);

    void getBYToken(OnResponseListener listener);

    void getBYAhth(String lxmToken,OnResponseListener listener);

    void getVipDetail(String token, OnResponseListener listener);
}
