/*
 * Removes members from a group by posting the group id and a list of user ids, then reports the
 * outcome to an OnResponseListener. A _code equal to Constants.SUCCESS passes the parsed BaseBean
 * to onSuccess. Any other code, or a transport failure, goes to onFailed.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupDeleteMemberModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.List;

public class GroupDeleteMemberModelImpl extends BaseHttpRequest implements IGroupDeleteMemberModel {

    public GroupDeleteMemberModelImpl(Context context) {
        super(context);
    }

    @Override
    public void deleteGroupMember(String groupId, List<String> users, final OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_GROUP_DEL_USER, getJson(groupId, users), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // The body is parsed again into a BaseBean to read _code; the callback bean
                // supplies only the text.
                BaseBean bean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                if (bean.get_code() == Constants.SUCCESS) {
                    listener.onSuccess(bean);
                } else {
                    // The failure message comes from the callback bean json, not from the parsed
                    // bean.
                    listener.onFailed(json.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {

                listener.onFailed(msg, tag);
            }
        });
    }

    private JSONObject getJson(String groupId, List<String> users) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("groupId", groupId);
        // users is converted with JsonUtils.toJsonArray, so the ids go out as a JSON array under
        // "users".
        json.put("users", JsonUtils.toJsonArray(users));
        return json;
    }

}
