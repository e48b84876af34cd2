package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupSizeModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class GroupSizeModelImpl extends BaseHttpRequest implements IGroupSizeModel {

    private final RoomHelper roomHelper;

    public GroupSizeModelImpl(Context context) {
        super(context);
        roomHelper = RoomHelper.getInstance(context);
    }

    @Override
    public void getGroupSize(String groupId, OnResponseListener onResponseListener) {
    }

    /**
     * Overrides the base getJson. The single groupId is wrapped in a one-element array, so "g1" is
     * sent as "groupId": ["g1"]. userId comes from Constants, not from a parameter.
     */
    @Override
    protected JSONObject getJson(String groupId) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", Constants.getUserId(mContext));
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(groupId);
        json.put("groupId", jsonArray);
        return json;
    }
}
