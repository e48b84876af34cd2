/*
 * Asks the server for the user's leave balance and returns a list of BudilingNameBean parsed from
 * the reply's "data" array. The request uses the common headers and an empty parameter object. A
 * reply whose code matches Constants.SUCCESS is a success. Any other code, or a parse error,
 * becomes onFailed with an empty tag.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.BudilingNameBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.LeavesModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

import org.json.JSONObject;

public class LeaveModel extends BaseHttpRequest implements LeavesModel {
    public LeaveModel(Context context) {
        super(context);
    }

    @Override
    public void getselectHolidayByUser(final OnResponseListener onResponseListener) {
        // The headers are added before get so this request is sent with them.
        addHead(getHeader());
        get(Constants.LEAVE_BALANCE,getParams(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("---余额"+ json.getJson());
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        // optInt gives 0 when "code" is missing or not a number, so such a reply
                        // is compared as 0.
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            // optString gives an empty string when "data" is absent, and that
                            // string is what getArrayBean then receives.
                            String dataJson = jsonObject.optString("data");
                            List<BudilingNameBean> ceLists = JsonUtils.getArrayBean(dataJson, BudilingNameBean.class);
                            onResponseListener.onSuccess(ceLists);
                        } else {
                            onResponseListener.onFailed(jsonObject.optString("message"),"");
                        }
                    }catch (Exception e){
                        // The exception message goes both to the listener and to the log under
                        // TAG1.
                        onResponseListener.onFailed(e.getMessage(),"");
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }
    private static final String TAG1 = LeaveModel.class.getSimpleName();
    /**
     * Returns a new, empty fastjson object on each call, so this class adds no request parameters
     * of its own.
     */
    private com.alibaba.fastjson.JSONObject getParams(){
        return new com.alibaba.fastjson.JSONObject();
    }
}
