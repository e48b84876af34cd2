/*
 * Posts a group id and a property value to the server, unencrypted and with the common header
 * added first, and reports the result to a listener. The body comes from getJson, which adds
 * groupId and property to the shared base JSON and logs it. On a reply, the envelope is parsed for
 * its code. On success the raw body is converted by JsonUtils.getString and passed on.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IOutTransformInnerModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

public class OutTransformInnerModelImpl extends BaseHttpRequest implements IOutTransformInnerModel {

    public OutTransformInnerModelImpl(Context context) {
        super(context);
    }

    @Override
    public void outTransformInner(String groupId, String isopen, OnResponseListener listener) {
        // The header is added before the post so that it applies to this request.
        addHead(getHeader());
        postUnencrypted(Constants.APP_OUT_TRANSFORM_INNER, getJson(groupId,isopen), new IHttpCall() {
            // Only a 200 code reaches onSuccess. Any other code is passed to onFailed.
            @Override
            public void onSuccess(BaseBean resp,String url) {
                // 解析数据
                BaseBean baseBean = JsonUtils.getBaseBean(resp.getJson(), BaseBean.class);
                // 判别是否成功
                if (baseBean.get_code() == Constants.SUCCESS) {
                    // 成功回调
                    listener.onSuccess(JsonUtils.getString(resp.getJson(), ""));
                } else {
                    // A non-success code forwards the server's message together with the request
                    // URL.
                    listener.onFailed(baseBean.getMessage(), url);
                }
            }

            // Transport failures pass on the HTTP base's error text unchanged.
            @Override
            public void onFailure(BaseBean baseBean, String s, String url) {
                // 失败回调
                listener.onFailed(s,url);
            }
        });
    }


    /**
     * The isopen argument is stored under the key "property", not "isopen".
     */
    public JSONObject getJson(String groupId,String isopen) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("groupId", groupId);
        jsonObject.put("property", isopen);
        LogUtils.e("OutTransformInnerModelImpl ->getJson",jsonObject.toJSONString());
        return jsonObject;
    }
}
