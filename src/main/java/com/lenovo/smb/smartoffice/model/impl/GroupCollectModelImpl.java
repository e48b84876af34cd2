/*
 * Builds the request for a group's collected items on the shared HTTP base class. Its getJson
 * helper takes the base JSON and adds userId, groupId and the createOn timestamp.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupCollectModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class GroupCollectModelImpl extends BaseHttpRequest implements IGroupCollectModel {

    public GroupCollectModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getCollectList(String userId, String groupId, long createOn, final OnResponseListener listener) {
    }
    /**
     * createOn is a long, so it reaches the JSON as a number rather than a string.
     */
    private JSONObject getJson(String userId, String groupId, long createOn) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userId);
        json.put("groupId", groupId);
        json.put("createOn", createOn);
        return json;
    }

}
