/*
 * Fetches one page of the version history for a platform type and returns it as a VersonBaseBean.
 * The reply must pass both the success code check and isSuccess, and must carry non-empty data,
 * before it is parsed. Every failure goes to onFailed with an empty tag, whether it comes from the
 * server or from the transport.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.VersonBaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IFunctionModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class FunctionModelImpl extends BaseHttpRequest implements IFunctionModel {


    public FunctionModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getHistoryVersion(int page, String type, OnResponseListener onResponseListener) {
        postUnencrypted(Constants.APP_CHECK_HISTORY, getJson(page, type),
                new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean bean, String tag) {
                        BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                        if (result.get_code() == Constants.SUCCESS) {

                            if (result.isSuccess()) {
                                if (!TextUtils.isEmpty(result.get_data().toString())) {

                                    // Renames keys before parsing so they match VersonBaseBean.
                                    // replaceAll works on the whole data text, so "_version"
                                    // becomes "version_code" wherever it occurs, inside values
                                    // too, and a key such as "app_version" turns into
                                    // "appversion_code".
                                    String versionStr = result.get_data()
                                            .toString().replaceAll("_version", "version_code");
                                    VersonBaseBean versonBaseBean = JsonUtils.getBaseBean(versionStr, VersonBaseBean.class);
                                    onResponseListener.onSuccess(versonBaseBean);
                                } else {
                                    onResponseListener.onFailed(result.getMessage(), "");
                                }
                            } else {
                                onResponseListener.onFailed(result.getMessage(), "");
                            }
                        } else {
                            onResponseListener.onFailed(result.getMessage(), "");
                        }
                    }

                    @Override
                    public void onFailure(BaseBean baseBean, String response, String tag) {
                        onResponseListener.onFailed(response, "");

                    }
                });
    }

    /**
     * Request body: the base JSON plus the page number, a fixed page size of 20, and the platform
     * type under type.
     */
    protected JSONObject getJson(int pageNo, String plathm) {

        JSONObject json = JsonUtils.getJson(mContext);
        json.put("page", pageNo);
        json.put("size", 20);
        json.put("type", plathm);
        return json;
    }


}
