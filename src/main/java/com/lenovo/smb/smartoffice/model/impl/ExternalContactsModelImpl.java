/*
 * Fetches external contacts and their profiles from the server and hands the parsed beans to an
 * OnResponseListener. refreshData and loadData send the same paged GET and unwrap the same nested
 * reply, a data value that holds its own data array. getExternalContactsProfile posts the ids as a
 * JSON array and returns the profiles keyed by account id. Each success callback ends in onFailed
 * unless it returned a non-empty result, so empty bodies, non-success codes, empty lists and parse
 * errors all reach the caller as a failure with an empty message.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsProfileBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IExternalContactsModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ExternalContactsModelImpl extends BaseHttpRequest implements
        IExternalContactsModel {
    /**
     * Log tag for exceptions caught while parsing replies.
     */
    private static final String TAG1 = "ExternalContactsM";

    public ExternalContactsModelImpl(Context context) {
        super(context);
    }

    @Override
    public void refreshData(int page, final OnResponseListener<List<ExternalContactsBean>> listener) {
        Map<String, Object> map = new HashMap<>();
        // beginTime 0 with endTime at the current epoch milliseconds makes the window cover every
        // entry up to now; size fixes each page at 20 contacts.
        map.put("beginTime", 0);
        map.put("endTime", System.currentTimeMillis());
        map.put("page", page);
        map.put("size", 20);
        get(Constants.EXTERNAL_CONTACTS_LIST_URL, map, new IHttpCall() {

            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        // optInt gives 0 when code is missing or not numeric, so such a reply
                        // counts as unsuccessful unless Constants.SUCCESS is itself 0.
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            // The outer data is read as a string and parsed again, which works
                            // whether it arrives as an object or as JSON text; the contact array
                            // sits under its own inner data key.
                            JSONObject dataObject = new JSONObject(dataJson);
                            dataObject.optInt("total");
                            List<ExternalContactsBean> list = JsonUtils.getArrayBean(dataObject.optString("data"), ExternalContactsBean.class);
                            // A page with no contacts is not passed on as an empty list; it falls
                            // through to onFailed below.
                            if (list != null && !list.isEmpty()) {
                                listener.onSuccess(list);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // String.valueOf turns a null exception message into the text null;
                        // execution then continues to onFailed.
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                }
                // Reached on an empty body, a non-success code, a missing or empty list, or any
                // caught exception.
                listener.onFailed("", tag);

            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void loadData(int page, final OnResponseListener<List<ExternalContactsBean>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("beginTime", 0);
        map.put("endTime", System.currentTimeMillis());
        map.put("page", page);
        map.put("size", 20);
        get(Constants.EXTERNAL_CONTACTS_LIST_URL, map, new IHttpCall() {

            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            JSONObject dataObject = new JSONObject(dataJson);
                            dataObject.optInt("total");
                            List<ExternalContactsBean> list = JsonUtils.getArrayBean(dataObject.optString("data"), ExternalContactsBean.class);
                            if (list != null && !list.isEmpty()) {
                                listener.onSuccess(list);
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
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }


    @Override
    public void getExternalContactsProfile(final List<String> idList, final OnResponseListener<Map<String,
            ExternalContactsProfileBean>> listener) {
        // The ids form the whole body as a bare JSON array, not wrapped in an object.
        JSONArray jsonArray = JsonUtils.toJsonArray(idList);
        postUnencrypted(Constants.EXTERNAL_CONTACTS_PROFILE_URL, jsonArray, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            List<ExternalContactsProfileBean> list = JsonUtils.getArrayBean(dataJson, ExternalContactsProfileBean.class);
                            if (list != null && !list.isEmpty()) {
                                // Profiles are keyed by getAccountId; when two share an account id
                                // the later one replaces the earlier. The 32 only sets the
                                // starting capacity.
                                Map<String, ExternalContactsProfileBean> map = new HashMap<>(32);
                                for (ExternalContactsProfileBean bean : list) {
                                    map.put(bean.getAccountId(), bean);
                                }
                                listener.onSuccess(map);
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
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }
}
