/*
 * Posts a group id and a target user id to the APP_SETADMIN endpoint and relays the result to an
 * OnResponseListener. The body is parsed again into a BaseBean. A _code equal to Constants.SUCCESS
 * passes that whole bean to onSuccess, while other codes and transport failures end in onFailed.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupManagerTransferModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class GroupManagerTransferModelImpl extends BaseHttpRequest implements IGroupManagerTransferModel {

    public GroupManagerTransferModelImpl(Context context) {
        super(context);
    }

    @Override
    public void transfer(String groupId, String targetId, final OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_SETADMIN, getJson(groupId, targetId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // The raw body is parsed again so its _code field can be compared; the callback
                // bean is used only for its text.
                BaseBean bean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                if (bean.get_code() == Constants.SUCCESS) {
                    listener.onSuccess(bean);
                } else {
                    // A non-success code reports the parsed bean's msg with the HTTP tag.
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
     * The targetUserId parameter is sent under the key "targetId", and no lenovoId is added here.
     */
    private JSONObject getJson(String groupId, String targetUserId) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("groupId", groupId);
        json.put("targetId", targetUserId);
        return json;
    }

}
