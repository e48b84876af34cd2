/*
 * Builds the request for adding a collected entry to a group on the shared HTTP base class.
 * getJson takes the base JSON and adds userId, groupId, a memo and the content ids.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupCreateCollectModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.List;

public class GroupCreateCollectModelImpl extends BaseHttpRequest implements IGroupCreateCollectModel {

    public GroupCreateCollectModelImpl(Context context) {
        super(context);
    }

    @Override
    public void addGroupCollect(String userId, String groupId, String memo, List<Long> content, final OnResponseListener listener) {

    }
    /**
     * content, a list of Long ids, is converted with JsonUtils.toJsonArray before it is put under
     * the "content" key.
     */
    private JSONObject getJson(String userId, String groupId, String memo, List<Long> content) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userId);
        json.put("groupId", groupId);
        json.put("memo", memo);
        json.put("content", JsonUtils.toJsonArray(content));
        return json;
    }

}
