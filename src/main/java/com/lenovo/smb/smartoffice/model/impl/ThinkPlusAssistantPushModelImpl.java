/*
 * Posts a caller-built JSON object as an assistant push notice after adding the header from
 * getHead. On success it passes the raw reply string, not a bean, to the listener.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IThinkPlusAssistantPushModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class ThinkPlusAssistantPushModelImpl extends BaseHttpRequest implements IThinkPlusAssistantPushModel {

    public ThinkPlusAssistantPushModelImpl(Context context) {
        super(context);
    }


    @Override
    public void pushThinkPlussAssistantMsg(JSONObject jsonObject, final OnResponseListener listener) {

        addHead(getHead());

        postUnencrypted(Constants.APP_PUSH_THINKPLUS_ASSISTANT_NOTICE, jsonObject, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String msg) {
                // Any occurrence of the text "code" in the raw body triggers parsing and a code
                // check, while a body without it, such as {"ok":true}, counts as success
                // unchecked. On a non-success code the message comes from the transport bean, not
                // from the parsed one.
                if(baseBean.getJson().contains("code")){
                    BaseBean callDetailInfoBean = JsonUtils.getBaseBean(baseBean.getJson(), BaseBean.class);
                    if (callDetailInfoBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess(baseBean.getJson());
                    } else {
                        listener.onFailed(baseBean.getMsg(), msg);
                    }
                }else{
                    listener.onSuccess(baseBean.getJson());
                }

            }

            @Override
            public void onFailure(BaseBean baseBean, String msg, String tag) {
                listener.onFailed(msg,tag);
            }
        });

    }
}
