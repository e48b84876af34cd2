package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupTaskModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class GroupTaskModelImpl extends BaseHttpRequest implements IGroupTaskModel {
    public GroupTaskModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getGroupTaskList(String userId, String groupId, int page, String taskStatus, String assignType, OnResponseListener listener) {
        addHead(getHeader());
    }

    /**
     * Uses the snake-case keys "group_id" and "page", unlike groupId and pageNumber in the
     * group-member request. The values are sent as given.
     */
    private JSONObject getJson(String userId, String groupId, int page, String status, String type) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userId);
        json.put("group_id", groupId);
        json.put("page", page);
        json.put("status", status);
        json.put("type", type);
        return json;
    }
}
