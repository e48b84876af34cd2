package com.lenovo.smb.smartoffice.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupCreateNoticeModel {


    void createGroupNotice(String groupId, String userId, String title, JSONObject params, JSONArray attachmentIds, OnResponseListener listener);

    void updateImages(String groupId, String fileUrl, OnResponseListener listener);

    /**
     * Same order as the bulletin model's update, with userId before groupId, plus an extra
     * fastjson parameter array.
     */
    void updateGroupBullentin(String userId, String groupId, long bulletinId, String content, String title,JSONArray paramArray, OnResponseListener listener);
}
