/*
 * Passes the raw response text of a callback-library request to an IHttpNewCall listener without
 * decoding it. Any non-empty body is a success. An empty body or any exception is reported with
 * the same localized net_service_error message, and the tag is handed back so one listener can
 * tell requests apart.
 */
package com.lenovo.smb.smartoffice.okhttp;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class onCallBackNew extends Callback<String> {

    private Context mContext;
    private IHttpNewCall httpCall;
    private String tag;

    public onCallBackNew(Context context, IHttpNewCall httpCall, String tag) {
        this.tag = tag;
        this.httpCall = httpCall;
        mContext = context;
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (httpCall != null) {
            LogUtils.e(tag + "--------onError--", "请求失败:" + e.getMessage());
            // Unlike onCallBack, the exception text is only logged; the listener always gets the
            // generic net_service_error message.
            httpCall.onFailure(null, mContext.getString(R.string.net_service_error), tag);
        } else {
            LogUtils.e("----onError--------请求失败");
        }
    }


    @Override
    public void onResponse(String response, int id) {
        LogUtils.e("---response---"+response);
        if (httpCall != null) {
            // TextUtils.isEmpty covers both null and "", so either one becomes a failure.
            if (!TextUtils.isEmpty(response)){
                httpCall.onSuccess(response, tag);
            }else {
                httpCall.onFailure(null, mContext.getString(R.string.net_service_error), tag);
            }
        }

    }

    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);
        if (httpCall != null) {
            httpCall.onProgress((int) (100 * progress));

        }
    }
}
