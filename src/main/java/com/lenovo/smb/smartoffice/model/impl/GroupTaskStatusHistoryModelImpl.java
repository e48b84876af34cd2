package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupTaskStatusHistoryModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class GroupTaskStatusHistoryModelImpl extends BaseHttpRequest implements IGroupTaskStatusHistoryModel {
    public GroupTaskStatusHistoryModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getTaskStatusList(String userId, String taskId, OnResponseListener listener) {
        addHead(getHeader());
    }

    /**
     * "task_id" is in snake case while "userId" is in camel case. Both values are sent as given.
     */
    private JSONObject getJson(String userId, String taskId) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userId);
        json.put("task_id", taskId);
        return json;
    }
}
