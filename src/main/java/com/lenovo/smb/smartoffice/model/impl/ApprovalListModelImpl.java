/*
 * Posts a paged approval-list query filtered by approver name and returns the parsed
 * ApprovalListBaseBean. The body comes from getApporlvalListJson, which starts from the
 * context-filled object of JsonUtils.getJson and adds name, page and size.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.ApprovalListBaseBean;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ApprovalListModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class ApprovalListModelImpl extends BaseHttpRequest implements ApprovalListModel {
    public ApprovalListModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getApprovalList(String approveName, int page, int size, OnResponseListener onResponseListener) {
        // Page and size are sent exactly as given; no bounds are applied here.
        JSONObject params = getApporlvalListJson(approveName, page, size);
        String url = "http://10.98.69.59:8076/approve/list";
        postUnencrypted(url, params, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // An empty body reports onFailed with an empty message and tag. A code other than
                // 200 produces no callback.
                if (TextUtils.isEmpty(json.getJson())) {
                    onResponseListener.onFailed("", "");
                } else {
                    BaseBean code = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (code.get_code() == Constants.SUCCESS) {

                        // The wrapper's data is turned back into a string and parsed into
                        // ApprovalListBaseBean.
                        ApprovalListBaseBean approvalListBaseBean = JsonUtils.getBaseBean(code.get_data().toString(), ApprovalListBaseBean.class);
                        onResponseListener.onSuccess(approvalListBaseBean);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                // Transport failure passes the base class's message and tag through unchanged.
                onResponseListener.onFailed(msg, tag);
            }
        });
    }

    /**
     * Public, so other code can build the same body. With page 1 and size 10 it adds page:1 and
     * size:10 next to whatever base fields getJson supplies.
     */
    public JSONObject getApporlvalListJson(String approveName, int page, int size) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("approveName", approveName);
        jsonObject.put("page", page);
        jsonObject.put("size", size);
        return jsonObject;
    }
}
