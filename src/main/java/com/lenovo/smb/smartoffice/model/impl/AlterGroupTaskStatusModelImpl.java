/*
 * Builds the fastjson body for changing a group task's status. It starts from the context-filled
 * object that JsonUtils.getJson returns and adds user, task and status fields.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAlterGroupTaskStatusModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class AlterGroupTaskStatusModelImpl extends BaseHttpRequest implements IAlterGroupTaskStatusModel {
    public AlterGroupTaskStatusModelImpl(Context context) {
        super(context);
    }

    @Override
    public void changeStatus(String userId, String taskId, String newStatus, OnResponseListener listener) {
    }

    /**
     * Keys are sent exactly as written, with task_id in snake case next to userId; renaming them
     * changes the request.
     */
    private JSONObject getJson(String userId, String taskId, String newStatus) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId", userId);
        jsonObject.put("task_id", taskId);
        jsonObject.put("status", newStatus);
        return jsonObject;
    }
}
