/*
 * Drives cloud printing through four server calls whose callbacks all unwrap the BaseBean envelope
 * and forward either data or the server's message to the listener. getJobLogin is the only call
 * that sends the user's own id and token, and it hands back an UplodJobBean. getDeviceStatus,
 * postDeviceFile and postDevicePrint each add getJobHeader() just before their request. Status is
 * read with a GET, the file goes up through upLoadFile, and the print job is a JSON POST made with
 * doPost.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.JobFileBean;
import com.lenovo.smb.smartoffice.bean.UplodJobBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.DevicePrintModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Cloud printing: signs in with the user's token for a job token, then uploads and prints with
 * that job token in the Authorization header.
 */
public class DevicePrintlImpl extends BaseHttpRequest implements DevicePrintModel {

    public DevicePrintlImpl(Context context) {
        super(context);
    }

    @Override
    public void getJobLogin(final OnResponseListener listener) {
        // The login body starts from JsonUtils.getJson rather than getJson with the Lenovo id, and
        // no header is added before this call.
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", Constants.getUserId(mContext));
        json.put("token", Constants.getToken(mContext));
        postUnencrypted(Constants.JOBPRINTLOGIN, json, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS && result.get_data() != null) {
                    // The data is parsed into an UplodJobBean; a success code with null data is
                    // treated as a failure.
                    listener.onSuccess(JsonUtils.getBaseBean(result.get_data().toString(), UplodJobBean.class));
                } else {
                    listener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                listener.onFailed(response, tag);
            }
        });
    }

    @Override
    public void getDeviceStatus(String printerId, final OnResponseListener listener) {
        // The printer id goes into a parameter map for doGet rather than into a JSON body.
        addHead(getJobHeader());
        Map<String, String> params = new HashMap<>();
        params.put("printerId", printerId);
        doGet(Constants.JOBSTATUS, params, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS) {
                    // Success hands over the data as a string, or "" when the server sends none,
                    // so the listener never gets null.
                    listener.onSuccess(result.get_data() == null ? "" : result.get_data().toString());
                } else {
                    listener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                listener.onFailed(response, tag);
            }
        });
    }

    @Override
    public void postDeviceFile(File file, final OnResponseListener listener) {
        addHead(getJobHeader());
        // The file goes through upLoadFile with the job header set just before; its reply data
        // becomes a JobFileBean.
        upLoadFile(Constants.JOBUPLODPRINT, file, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS && result.get_data() != null) {
                    listener.onSuccess(JsonUtils.getBaseBean(result.get_data().toString(), JobFileBean.class));
                } else {
                    listener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                listener.onFailed(response, tag);
            }
        });
    }

    @Override
    public void postDevicePrint(String printerId, String colorMode, String duplex, String fsid, String copies,
                                String collate, String reverse, String pagesPerSheet, String border,
                                String orientation, String fit, String pageRange, final OnResponseListener listener) {
        addHead(getJobHeader());
        // Unlike the other bodies here, this one is a bare JSONObject with no user fields, and it
        // goes through doPost instead of postUnencrypted.
        JSONObject json = new JSONObject();
        // All settings are strings sent as given, so the caller formats the copies, page range and
        // the rest.
        json.put("printerId", printerId);
        json.put("colorMode", colorMode);
        json.put("duplex", duplex);
        json.put("fsid", fsid);
        json.put("copies", copies);
        json.put("collate", collate);
        json.put("reverse", reverse);
        json.put("pagesPerSheet", pagesPerSheet);
        json.put("border", border);
        json.put("orientation", orientation);
        json.put("fit", fit);
        json.put("pageRange", pageRange);
        doPost(Constants.JOBPRINTFILE, json, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS) {
                    // The same null-to-empty rule as the status call applies here.
                    listener.onSuccess(result.get_data() == null ? "" : result.get_data().toString());
                } else {
                    listener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                // Transport failures pass the raw response text as the message.
                listener.onFailed(response, tag);
            }
        });
    }
}
