/*
 * Fetches pages of external-contact invitations for a target id and time window, and looks up
 * contact profiles for a list of account ids. refreshData and loadData send the same GET with a
 * fixed page size of 20 and parse the reply the same way; only refreshData logs its parameters.
 * Each success handler parses the wrapper JSON, compares code with Constants.SUCCESS and calls
 * onSuccess only for a non-empty list. Every other outcome, including a caught parse exception,
 * falls through to onFailed with an empty message.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsProfileBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAllStatusModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AllStatusModelImpl extends BaseHttpRequest implements IAllStatusModel {

    private static final String TAG1 = "AllStatusModelI";

    public AllStatusModelImpl(Context context) {
        super(context);
    }

    @Override
    public void refreshData(String toLenovoId, int page, String beginTime, String endTime, OnResponseListener<List<ExternalContactsBean>> listener) {
        // Page stays an int in the map; size is always 20, so callers advance only the page
        // number.
        HashMap<String, Object> params = new HashMap<>();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("page", page);
        params.put("size", 20);
        params.put("toLenovoId", toLenovoId);

        // Gson turns the map into a JSON string purely for the log line.
        Log.e(TAG1, "refreshData: " + new Gson().toJson(params));

        get(Constants.REGISTER_CONTACTS_ALL_INVITE_URL, params, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // A null or empty body skips parsing and goes straight to onFailed("", tag).
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String data = jsonObject.optString("data");
                            // The outer "data" is itself an object whose own "data" holds the
                            // list. If the field is missing, optString yields an empty string, new
                            // JSONObject throws, and the catch below leads to onFailed.
                            JSONObject result = new JSONObject(data);
                            int total = result.optInt("total");
                            List<ExternalContactsBean> arrayBean = JsonUtils.getArrayBean(result.optString("data"), ExternalContactsBean.class);
                            // A null or empty list counts as failure, so asking for a page past
                            // the end reports onFailed rather than an empty success.
                            if (arrayBean != null && !arrayBean.isEmpty()) {
                                listener.onSuccess(arrayBean);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                }
                // Reached for an empty body, a non-success code, an empty list or a caught
                // exception.
                listener.onFailed("", tag);
            }

            @Override
            public void onFailure(BaseBean json, String arg, String tag) {
                // Transport-level failure passes the base class's message and tag through
                // unchanged.
                listener.onFailed(arg, tag);
            }
        });
    }

    @Override
    public void loadData(String toLenovoId, int page, String beginTime, String endTime, OnResponseListener<List<ExternalContactsBean>> listener) {
        // Same request and parsing as refreshData, without the parameter log.
        HashMap<String, Object> params = new HashMap<>();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("page", page);
        params.put("size", 20);
        params.put("toLenovoId", toLenovoId);
        get(Constants.REGISTER_CONTACTS_ALL_INVITE_URL, params, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String data = jsonObject.optString("data");
                            JSONObject result = new JSONObject(data);
                            int total = result.optInt("total");
                            List<ExternalContactsBean> arrayBean = JsonUtils.getArrayBean(result.optString("data"), ExternalContactsBean.class);
                            if (arrayBean != null && !arrayBean.isEmpty()) {
                                listener.onSuccess(arrayBean);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                }
                listener.onFailed("", tag);
            }

            @Override
            public void onFailure(BaseBean json, String arg, String tag) {
                listener.onFailed(arg, tag);
            }
        });
    }

    @Override
    public void getExternalContactsProfile(List<String> list, OnResponseListener<Map<String, ExternalContactsProfileBean>> listener) {
        // The id list is serialised to a JSON array and sent as the body through postUnencrypted.
        postUnencrypted(Constants.EXTERNAL_CONTACTS_PROFILE_URL, JsonUtils.toJsonArray(list), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String tag) {
                if (!TextUtils.isEmpty(baseBean.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(baseBean.getJson());
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String data = jsonObject.optString("data");
                            List<ExternalContactsProfileBean> arrayBean = JsonUtils.getArrayBean(data, ExternalContactsProfileBean.class);
                            if (arrayBean != null && !arrayBean.isEmpty()) {
                                // Profiles are keyed by account id; if an id appears twice, the
                                // later profile replaces the earlier one.
                                Map<String, ExternalContactsProfileBean> map = new HashMap<>(32);
                                for (ExternalContactsProfileBean externalContactsProfileBean : arrayBean) {
                                    map.put(externalContactsProfileBean.getAccountId(), externalContactsProfileBean);
                                }
                                listener.onSuccess(map);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                }
                // Same fall-through rule as the paging methods: anything short of a non-empty list
                // ends here.
                listener.onFailed("", tag);
            }

            @Override
            public void onFailure(BaseBean baseBean, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }
}
