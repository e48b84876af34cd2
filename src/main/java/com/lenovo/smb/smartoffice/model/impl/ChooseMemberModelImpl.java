/*
 * Sends group-creation and add-member requests as unencrypted POSTs with the shared header set
 * first, building each body from the context's base JSON plus group fields. The server's code
 * field in the response then decides which listener callback runs. Both calls go through the same
 * base-class flow: addHead, then postUnencrypted with an IHttpCall that parses the body into a
 * BaseBean.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChooseMemberModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.List;

public class ChooseMemberModelImpl extends BaseHttpRequest implements IChooseMemberModel {
    public ChooseMemberModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getMyFriend(String userId, String groupId, OnResponseListener responseListener) {
    }

    @Override
    public void createGroup(String name, String groupType, List<String> members, OnResponseListener responseListener) {
        // The header is added on the shared base object right before each post rather than once in
        // the constructor, so every request made through this method carries it.
        addHead(getHeader());
        postUnencrypted(Constants.APP_CREATE_GROUP, getJson(name, groupType, members), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                // Only a code equal to Constants.SUCCESS reaches the listener, which gets the
                // groupId string read from the raw response; any other code produces no callback
                // at all.
                if (baseBean.get_code() == Constants.SUCCESS) {
                    responseListener.onSuccess(JsonUtils.getString(json.getJson(), "groupId"));
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                responseListener.onFailed(msg,tag);
            }
        });
    }

    @Override
    public void addMember(String groupId, String groupType, List<String> members, OnResponseListener responseListener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_GROUP_ADD_USER, getAddMemberJson(groupId, members), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                // There are three outcomes. SUCCESS passes the whole response bean. Code 1 first
                // calls the two-argument onSuccess with the raw JSON string and 1, then still
                // falls through to onFailed with the server msg. Any other code only calls
                // onFailed.
                if (baseBean.get_code() == Constants.SUCCESS) {
                    responseListener.onSuccess(json);
                } else {
                    if (baseBean.get_code() == 1) {
                        responseListener.onSuccess(json.getJson(), 1);
                    }
                    responseListener.onFailed(baseBean.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                responseListener.onFailed(msg, tag);
            }
        });
    }

    /**
     * Create-group body: name, type, and the member ids converted by JsonUtils.toJsonArray under
     * the users key.
     */
    private JSONObject getJson(String name, String groupType, List<String> members) {
        JSONObject object = JsonUtils.getJson(mContext);
        object.put("name", name);
        object.put("type", groupType);
        object.put("users", JsonUtils.toJsonArray(members));
        return object;
    }

    /**
     * The add-member body sends only groupId and users; the group type that addMember receives is
     * not included.
     */
    private JSONObject getAddMemberJson(String groupId, List<String> members) {
        JSONObject object = JsonUtils.getJson(mContext);
        object.put("groupId", groupId);
        object.put("users", JsonUtils.toJsonArray(members));
        return object;
    }
}
