package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupNoticeModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

public class GroupNoticeModelImpl extends BaseHttpRequest implements IGroupNoticeModel {


    public GroupNoticeModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getGroupNoticeList(String lenovoId, String groupId, final OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_GET_GROUP_NOTICE, getJson(lenovoId, groupId), new IHttpCall() {

            @Override
            public void onSuccess(BaseBean json, String tag) {
                // An empty body calls neither onSuccess nor onFailed.
                if (!TextUtils.isEmpty(json.getJson())) {
                    LogUtils.e("getGroupNoticeList:", json.getJson());
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        try {
                            // The body is parsed a second time here, and get_data() is turned into
                            // a string before it is mapped to GroupNoticeBean. Any exception along
                            // the way, including null data, becomes onFailed with an empty
                            // message.
                            GroupNoticeBean mItems = JsonUtils.getBaseBean(JsonUtils.getBaseBean(json.getJson(), BaseBean.class).get_data().toString(), GroupNoticeBean.class);
                            listener.onSuccess(mItems);
                        } catch (Exception e) {
                            listener.onFailed("", tag);
                        }
                    } else {
                        // A non-200 code passes the server's message and the request tag to
                        // onFailed.
                        listener.onFailed(baseBean.getMsg(), tag);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    /**
     * Always asks for the first page, numbered 0, with 10 items. Both values are sent as the
     * strings "0" and "10", while GroupMemberModelImpl sends integers.
     */
    private JSONObject getJson(String lenovoId, String groupId) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("lenovoId", lenovoId);
        json.put("groupId", groupId);
        json.put("pageNumber", "0");
        json.put("pageSize", "10");
        return json;
    }
}
