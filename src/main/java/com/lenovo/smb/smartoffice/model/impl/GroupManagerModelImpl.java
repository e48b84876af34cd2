/*
 * Changes a group's type on the server and reports the result to an OnResponseListener.
 * alterGroupNature builds a body of lenovoId, groupId and type and posts it after adding the
 * header. It then checks the parsed _code against Constants.SUCCESS.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupManagerModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class GroupManagerModelImpl extends BaseHttpRequest implements IGroupManagerModel {

    public GroupManagerModelImpl(Context context) {
        super(context);
    }

    @Override
    public void alterGroupNature(String lenovoId, String groupId, String type, final OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_GROUP_UPDATE_GROUP_TYPE, getJson(lenovoId, groupId, type), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                BaseBean bean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                if (bean.get_code() == Constants.SUCCESS) {
                    // Success carries no payload: the listener gets an empty string, so callers
                    // learn only that the code matched SUCCESS.
                    listener.onSuccess("");
                } else {
                    // A non-success code reports the server's msg with the HTTP tag.
                    listener.onFailed(bean.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    /**
     * lenovoId comes from the caller here, not from Constants as in the settings and notice
     * models.
     */
    private JSONObject getJson(String lenovoId, String groupId, String type) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("lenovoId", lenovoId);
        json.put("groupId", groupId);
        json.put("type", type);
        return json;
    }
}
