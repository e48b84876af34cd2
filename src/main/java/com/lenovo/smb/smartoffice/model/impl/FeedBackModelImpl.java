/*
 * Sends user feedback to the server and fetches the first page of past feedback, both as
 * unencrypted JSON posts built on the shared base JSON from JsonUtils. Each call reports through
 * OnResponseListener. A success code yields the raw response bean, any other code yields an empty
 * message, and a transport failure passes on the response text.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IFeedBackModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class FeedBackModelImpl extends BaseHttpRequest implements IFeedBackModel {

    public FeedBackModelImpl(Context context) {
        super(context);
    }

    /**
     * Posts event as createBy and text as msg. The listener receives the original response bean
     * rather than the parsed result, so callers must read the body themselves. A non-success code
     * gives an empty message together with the tag.
     */
    @Override
    public void feedback(String event, String text, OnResponseListener onResponseListener) {
        postUnencrypted(Constants.APP_FEEDBACK, getJson(event, text),
                new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean bean, String tag) {
                        BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                        if (result.get_code() == Constants.SUCCESS) {
                            onResponseListener.onSuccess(bean);
                        } else {
                            onResponseListener.onFailed("", tag);
                        }

                    }

                    @Override
                    public void onFailure(BaseBean baseBean, String response, String tag) {
                        onResponseListener.onFailed(response, tag);
                    }
                });
    }

    /**
     * Always asks for page 1 with 20 entries, so this method cannot page further through the
     * feedback list.
     */
    @Override
    public void feedbackList(OnResponseListener onResponseListener) {
        postUnencrypted(Constants.APP_FEEDBACK_LIST, getJson(),
                new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean bean, String tag) {
                        BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                        if (result.get_code() == Constants.SUCCESS) {
                            onResponseListener.onSuccess(bean);
                        } else {
                            onResponseListener.onFailed("", tag);
                        }
                    }

                    @Override
                    public void onFailure(BaseBean baseBean, String response, String tag) {
                        onResponseListener.onFailed(response, tag);
                    }
                });
    }

    private JSONObject getJson(String event, String text) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("createBy", event);
        json.put("msg", text);
        return json;
    }

    private JSONObject getJson() {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("page", 1);
        json.put("size", 20);
        return json;
    }

    private JSONObject getJson(String userName, String flag, String rid, boolean isLogin) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userName);
        json.put("connectionstate", flag);
        json.put("registraionid", rid);
        json.put("isBootup", isLogin);
        return json;
    }
}
