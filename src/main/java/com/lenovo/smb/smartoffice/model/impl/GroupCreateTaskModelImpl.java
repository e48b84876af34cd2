/*
 * Builds the request for creating a group task on the shared HTTP base class. getJson maps the
 * task fields onto request keys whose names differ from the parameters.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupCreateTaskModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class GroupCreateTaskModelImpl extends BaseHttpRequest implements IGroupCreateTaskModel {

    public GroupCreateTaskModelImpl(Context context) {
        super(context);
    }

    @Override
    public void createGroupTask(String userId, String groupId, String title, String content, String selectUserId, long finish, final OnResponseListener listener) {

    }
    /**
     * Keys differ from the parameter names: groupId goes under "group_id", selectUserId under
     * "assgin", and finish under "finish_ts" as a number. userId, title and content keep their
     * names.
     */
    private JSONObject getJson(String userId, String groupId, String title, String content, String selectUserId, long finish) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userId);
        json.put("group_id", groupId);
        json.put("title", title);
        json.put("content", content);
        json.put("assgin", selectUserId);
        json.put("finish_ts", finish);
        return json;
    }

}
