/*
 * Submits a filled approval form and fetches a form's item definitions from a fixed approval
 * service. postApprovalForm posts the caller's fastjson object as is and reports success only when
 * code equals Constants.SUCCESS and isSuccess is true. getForm reads the items field of the
 * response data and parses it into ApprovalFormItemBean objects.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.ApprovalFormItemBean;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ApprovalFormModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.List;

public class ApprovalFormModelImpl extends BaseHttpRequest implements ApprovalFormModel {


    public ApprovalFormModelImpl(Context context) {
        super(context);
    }

    @Override
    public void postApprovalForm(JSONObject data, OnResponseListener onResponseListener) {
        String url = "http://10.96.176.194:8093/apply/apply";
        // The body is the caller's object itself; no base fields from JsonUtils.getJson are added
        // here.
        JSONObject  params =data;

        postUnencrypted(url, params, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // A null body produces no callback.
                if (json.getJson() != null) {
                    BaseBean applyData = JsonUtils.getBaseBean(json.getJson().toString(), BaseBean.class);
                    // Both checks must pass: a reply with code SUCCESS but isSuccess false still
                    // goes to onFailed with the server message.
                    if (applyData.get_code() == Constants.SUCCESS && applyData.isSuccess()) {
                        onResponseListener.onSuccess(applyData);
                    }else {
                        onResponseListener.onFailed(applyData.getMessage(),"");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String status) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    /*获取审批表单内容*/
    @Override
    public void getForm(String id, OnResponseListener onResponseListener) {
        String formId =id;
        // The id is appended directly as the last path segment.
        String url = "http://10.96.176.194:8093/apply/getForm/" + formId;
        get(url, null, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
               if (baseBean.get_code() == Constants.SUCCESS) {
                   // Null data produces no callback.
                   if (baseBean.get_data() != null) {
                       // The data is turned back into a string and parsed again so that items can
                       // be read as a raw JSON string for getArrayBean.
                       String items = JSONObject.parseObject(baseBean.get_data().toString()).getString("items");
                       List<ApprovalFormItemBean> approvalFormItemBeans = JsonUtils.getArrayBean(items, ApprovalFormItemBean.class);
                       onResponseListener.onSuccess(approvalFormItemBeans);
                   }
               }else {
                   onResponseListener.onFailed(baseBean.getMessage(), "");
               }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String num) {
                // Transport failure forwards the message and always uses an empty tag.
                onResponseListener.onFailed(msg, "");
            }
        });
    }
}
