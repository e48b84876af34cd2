package com.lenovo.smb.smartoffice.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupCreateNoticeModel {


    void createGroupNotice(String lenovoId, String groupId, String notice, JSONObject params, JSONArray url, OnResponseListener listener);

    void updateImages(String path, String lenovoId, OnResponseListener listener);

    /**
     * Same order as the bulletin model's update, plus an extra fastjson array of urls.
     */
    void updateGroupBullentin(String groupId, String noticeId, long dt, String notice, String type,JSONArray url, OnResponseListener listener);
}
