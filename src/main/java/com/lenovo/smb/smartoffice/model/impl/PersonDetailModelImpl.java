/*
 * Extends the shared HTTP base and builds JSON request bodies for actions between a user and a
 * friend, either alone or within a group. Both helpers start from JsonUtils.getJson(mContext) and
 * add their ids on top of those base fields.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IPersonDetailModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class PersonDetailModelImpl extends BaseHttpRequest implements IPersonDetailModel {


    public PersonDetailModelImpl(Context context) {
        super(context);
    }


    @Override
    public void addAttention(String userId, String friendId, OnResponseListener listener) {
    }

    @Override
    public void disAttention(String userId, String friendId, OnResponseListener listener) {
    }


    @Override
    public void addGroupAdmin(String userId, String groupId, String friendId, OnResponseListener listener) {
    }

    @Override
    public void deleteAdmin(String userId, String groupId, String friendId, OnResponseListener listener) {
    }

    /**
     * Pairs userId with friendId as plain string fields.
     */
    private JSONObject getJson(String userId, String friendId) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId", userId);
        jsonObject.put("friendId", friendId);
        return jsonObject;
    }

    /**
     * The friend goes into a one-element users array rather than a string field. For friend "f1"
     * the body holds users: ["f1"] next to userId and groupId.
     */
    private JSONObject getJson(String userId, String groupId, String friendId) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId", userId);
        jsonObject.put("groupId", groupId);
        JSONArray jsonarr = new JSONArray();
        jsonarr.add(friendId);
        jsonObject.put("users", jsonarr);
        return jsonObject;
    }
}
