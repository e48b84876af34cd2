/*
 * Requests a forum list page; page and size are Strings, like the ids.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IForumChildModel {

    void getListData(String companyID,String keyWords,String userID,String  page,String size,OnResponseListener onResponseListener);

}
