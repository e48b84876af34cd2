/*
 * Declares two listener-based requests: searchPn, by update time and user, and getRecommendList,
 * for an entid.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISearchServiceModel {

    void searchPn(String updateTime, String userId, OnResponseListener listener);

    void getRecommendList(String entid, OnResponseListener listener);

}
