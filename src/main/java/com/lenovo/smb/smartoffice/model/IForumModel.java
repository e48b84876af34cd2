/*
 * Forum requests for posts, banner data, top data and a work with site banner; the paged calls
 * take page and size as Strings.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IForumModel {

    /**
     * Takes keyWords and companyID where the banner and top calls take a classify id.
     */
    void getForumsData( String forumsID,String keyWords,String userID,String page,String size,String companyID,OnResponseListener onResponseListener);

    void getBannerData(String forumID,String classifyID,String userID,String page,String size,OnResponseListener onResponseListener);

    void getTopData(String forumID,String classifyID,String userID,String page,String size,OnResponseListener onResponseListener);

    void getWorkWithSiteBannerData(String forumID,OnResponseListener onResponseListener);
}
