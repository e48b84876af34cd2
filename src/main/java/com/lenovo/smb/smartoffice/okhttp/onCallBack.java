/*
 * Adapts a callback library's Callback<BaseBean> to the app's IHttpCall listener.
 * parseNetworkResponse reads the body, decrypts it with PrepostUtil when encryption is set, and
 * wraps the text in a BaseBean. onResponse then sends that bean to onSuccess, onFailure or a
 * session-expiry broadcast depending on its content and codes. onError turns request exceptions
 * into failure messages. The tag is handed back with every outcome so one listener can tell
 * requests apart.
 */
package com.lenovo.smb.smartoffice.okhttp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class onCallBack extends Callback<BaseBean> {

    private Context mContext;
    private IHttpCall httpCall;
    private boolean encryption;
    private String tag;
    static private final String TAG1 = onCallBack.class.getSimpleName();

    public onCallBack(Context context, IHttpCall httpCall, boolean encryption, String tag) {
        this.encryption = encryption;
        this.tag = tag;
        this.httpCall = httpCall;
        mContext = context;
    }

    @Override
    public BaseBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body can be read only once, so the whole text is read into string here and reused
        // below.
        String string = response.body().string();
        if (!string.isEmpty()) {
            if (encryption) {
                try {
                    // If decryption throws, the error is logged and the still-encrypted text is
                    // passed on as is.
                    string = PrepostUtil.afterPost(string);
                } catch (Exception e) {
                    Log.e(TAG1, String.valueOf(e.getMessage()));
                }
            }
            if (tag.contains("/")) {
                // Logs only the last path segment with its slash, e.g. tag "api/user/list" logs as
                // "/list".
                String tag1 = tag.substring(tag.lastIndexOf("/"));
                LogUtils.e(tag1 + "-----------" + string);
            } else {
                LogUtils.e(TAG1 + "-----11111------" + string);
            }

            BaseBean baseBean = new BaseBean();
            baseBean.setJson(string);
            return baseBean;
        }
        // An empty body becomes null, which onResponse reports as a net_service_error failure.
        return null;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (httpCall != null) {
            LogUtils.e(TAG1 + "--------onError--", "请求失败:" + e.getMessage());
            // The 401 check only chooses a log line and does not change what the listener
            // receives.
            if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("401")) {
                LogUtils.e(TAG1 + "------token过期?");
            } else {
                LogUtils.e(TAG1 + "------token没有问题?");
            }
            // A failed hostname lookup is replaced by the localized net_error text; any other
            // exception message is passed on raw.
            if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("No address associated with hostname")) {
                httpCall.onFailure(null, mContext.getString(R.string.net_error), tag);
            } else {
                LogUtils.e("-----走了请求失败" + e.getMessage());
                httpCall.onFailure(null, e.getMessage(), tag);
            }
        } else {
            LogUtils.e(TAG1 + "----onError--------请求失败");
        }
    }


    @Override
    public void onResponse(BaseBean response, int id) {
        if (response != null) {
            if (httpCall != null) {
                if (response.getJson() != null) {

                    LogUtils.e("---JsonUtilsonResponse-----" + response.getJson());
                    // A reply containing "user_session_overdue" triggers the session broadcast
                    // instead of calling the listener, so that request gets neither onSuccess nor
                    // onFailure.
                    if (response.getJson().contains("user_session_overdue")) {
                        JumpActivityUtils.getInstance(mContext).sendSessionBroadcast();
                    } else {
                        // Counts as success if either code field equals Constants.SUCCESS, getCode
                        // is 0, or the text is valid JSON per JsonUtils, so most well-formed
                        // replies take this branch.
                        if (response.get_code() == Constants.SUCCESS || response.getCode() == Constants.SUCCESS || response.getCode() == 0 || JsonUtils.isJSONValid(response.getJson())) {
                            httpCall.onSuccess(response, tag);
                        } else {
                            if (response.get_code() == 500) {

                                // For code 500 the failure message is the text of get_data rather
                                // than getMsg.
                                httpCall.onFailure(response, response.get_data().toString(), tag);
                            } else {
                                if (response.get_code() == 401) {
                                    LogUtils.e("------相应成功" + 401);
                                }
                                LogUtils.e("------相应成功" + 401 + response.getMsg());
                                if (!TextUtils.isEmpty(response.getMsg()) && response.getMsg().contains("No address associated with hostname")) {
                                    httpCall.onFailure(response, mContext.getString(R.string.net_error), tag);
                                } else {
                                    httpCall.onFailure(response, response.getMsg(), tag);
                                }

                            }
                        }
                    }
                } else if (response.get_data() != null) {

                    if (response.get_code() == Constants.SUCCESS) {
                        httpCall.onSuccess(response, tag);
                    } else {
                        httpCall.onFailure(response, "", tag);
                    }
                }
            } else {
                LogUtils.e("------onResponse------请求失败");
            }
        } else {
            if (httpCall != null) {
                httpCall.onFailure(response, mContext.getString(R.string.net_service_error), tag);
            } else {
                LogUtils.e("------onResponse------请求失败");
            }
        }

    }

    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);
        if (httpCall != null) {
            // progress is a fraction from 0 to 1, so 0.427 becomes (int) 42.7 = 42 percent,
            // truncated rather than rounded.
            httpCall.onProgress((int) (100 * progress));

        }
    }
}
