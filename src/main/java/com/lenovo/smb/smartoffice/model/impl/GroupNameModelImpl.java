package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupNameModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

/**
 * Renames a group through APP_UPDATE_GROUPNAME.
 */
public class GroupNameModelImpl extends BaseHttpRequest implements IGroupNameModel {


    public GroupNameModelImpl(Context context) {
        super(context);
    }

    @Override
    public void modifyGroupName(String userId, String roomId, String groupName, final OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_UPDATE_GROUPNAME, getJson(userId, roomId, groupName), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // A null response calls neither onSuccess nor onFailed.
                if (json != null) {
                    BaseBean bean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    // Only code 200 in the reparsed body counts as success. Success is reported
                    // with an empty string rather than any data.
                    if (bean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else {
                        listener.onFailed(bean.getMsg(), tag);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    private JSONObject getJson(String userId, String roomId, String name) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userId);
        // The roomId argument is sent under the key "groupId".
        json.put("groupId", roomId);
        json.put("name", name);
        return json;
    }
}
