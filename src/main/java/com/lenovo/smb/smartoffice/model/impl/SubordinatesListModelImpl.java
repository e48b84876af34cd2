/*
 * Subordinate-list model bound to a Context through BaseHttpRequest; its private builder starts
 * from the JsonUtils base object and adds a user id and a group id.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.dbhelper.AddressListHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISubordinatesListModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class SubordinatesListModelImpl extends BaseHttpRequest implements ISubordinatesListModel {
    private AddressListHelper listHelper;

    public SubordinatesListModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getSubList(String friendId, OnResponseListener listener) {

    }

    private JSONObject getJson(String userId, String groupId) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userId);
        // The groupId parameter is sent under the key "friend_id", and userId goes in as passed
        // rather than being read from Constants.
        json.put("friend_id", groupId);
        return json;

    }
}
