/*
 * Pages through external-contact invitations and sends or updates invites. refreshData and
 * loadData issue the same GET with the same parameters and handle the reply the same way, so the
 * caller decides through the page number which call is a refresh. Replies are parsed with
 * org.json: the top-level code must equal Constants.SUCCESS, and list replies nest the items under
 * data.data. Apart from transport errors, every failure path reports an empty message with the
 * transport msg as its tag.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ITotalInviteModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TotalInviteModelImpl extends BaseHttpRequest implements ITotalInviteModel {
    /**
     * Log tag for the parse errors caught in the handlers below.
     */
    private static final String TAG1 = "TotalInviteM";

    public TotalInviteModelImpl(Context context) {
        super(context);
    }

    @Override
    public void refreshData(String status, int page, String startTime, String endTime, final OnResponseListener<List<ExternalContactsBean>> listener) {
        Map<String,Object> params = new HashMap<>();
        params.put("beginTime",startTime);
        params.put("endTime",endTime);
        params.put("page",page);
        // Page size is fixed at 20, and page is sent as given with no range check here.
        params.put("size",20);
        params.put("status",status);
        get(Constants.UNREGISTER_CONTACTS_ALL_INVITE_URL, params, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String msg) {
                if(!TextUtils.isEmpty(baseBean.getJson())){
                    try {
                        // Expected shape is {"code":..,"data":{"data":[..],"total":n}}. If "data"
                        // is absent, optString yields an empty string, building a JSONObject from
                        // it throws, and the catch turns that into a failure.
                        org.json.JSONObject json = new org.json.JSONObject(baseBean.getJson());
                        int code = json.optInt("code");
                        if(code==Constants.SUCCESS){
                        String data = json.optString("data");
                        String pojo = new org.json.JSONObject(data).optString("data");
                        int total = new org.json.JSONObject(data).optInt("total");
                        List<ExternalContactsBean> externalContactsBeans = JsonUtils.getArrayBean(pojo, ExternalContactsBean.class);
                        // A page with no items goes to onFailed, not to an empty success, so a
                        // request for the page after the last one arrives as a failure.
                        if(externalContactsBeans!=null&&!externalContactsBeans.isEmpty())
                            listener.onSuccess(externalContactsBeans);
                        else listener.onFailed("",msg);
                        }else listener.onFailed("",msg);
                    } catch (Exception e) {
                        // String.valueOf turns a null exception message into the text "null"
                        // before it reaches Log.e.
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("",msg);
                    }
                }else listener.onFailed("",msg);
            }

            @Override
            public void onFailure(BaseBean baseBean, String msg, String tag) {
                listener.onFailed(msg,tag);
            }
        });
    }

    @Override
    public void loadData(String status, int page, String startTime, String endTime,final OnResponseListener<List<ExternalContactsBean>> listener) {
        // Same request and reply handling as refreshData, including the fixed size of 20 and the
        // empty-page failure.
        Map<String,Object> params = new HashMap<>();
        params.put("beginTime",startTime);
        params.put("endTime",endTime);
        params.put("page",page);
        params.put("size",20);
        params.put("status",status);
        get(Constants.UNREGISTER_CONTACTS_ALL_INVITE_URL, params, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String msg) {
                if(!TextUtils.isEmpty(baseBean.getJson())){
                    try {
                        org.json.JSONObject json = new org.json.JSONObject(baseBean.getJson());
                        int code = json.optInt("code");
                        if(code==Constants.SUCCESS){
                            String data = json.optString("data");
                            String pojo = new org.json.JSONObject(data).optString("data");
                            int total = new org.json.JSONObject(data).optInt("total");
                            List<ExternalContactsBean> externalContactsBeans = JsonUtils.getArrayBean(pojo, ExternalContactsBean.class);
                            if(externalContactsBeans!=null&&!externalContactsBeans.isEmpty())
                                listener.onSuccess(externalContactsBeans);
                            else listener.onFailed("",msg);
                        }else listener.onFailed("",msg);
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("",msg);
                    }
                }else listener.onFailed("",msg);
            }

            @Override
            public void onFailure(BaseBean baseBean, String msg, String tag) {
                listener.onFailed(msg,tag);
            }
        });
    }

    @Override
    public void inviteExternalContacts(com.alibaba.fastjson.JSONObject params, final OnResponseListener listener) {
        // Sent through post rather than postUnencrypted, with the fastjson params as given.
        // Success carries only an empty string and nothing from the reply.
        post(Constants.EXTERNAL_CONTACTS_INVITE_SEND_MSG_URL, params, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String msg) {
                if(!TextUtils.isEmpty(baseBean.getJson())){
                    try {
                        org.json.JSONObject json = new org.json.JSONObject(baseBean.getJson());
                        int code = json.optInt("code");
                        if(code==Constants.SUCCESS){
                            listener.onSuccess("");
                        }else listener.onFailed("",msg);
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("",msg);
                    }
                }else listener.onFailed("",msg);
            }

            @Override
            public void onFailure(BaseBean baseBean, String msg, String tag) {
                listener.onFailed(msg,tag);
            }
        });
    }

    @Override
    public void modifyExternalContactsInviteStatus(JSONArray params, final OnResponseListener listener) {
        // A fastjson array is the whole body, sent with postUnencrypted. As with the invite call,
        // only the top-level code is checked and any data in the reply is ignored.
        postUnencrypted(Constants.MODIFY_EXTERNAL_CONTACTS_INVITE_STATUS_URL, params, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String msg) {
                if(!TextUtils.isEmpty(baseBean.getJson())){
                    try {
                        org.json.JSONObject json = new org.json.JSONObject(baseBean.getJson());
                        int code = json.optInt("code");
                        if(code==Constants.SUCCESS){
                            listener.onSuccess("");
                        }else listener.onFailed("",msg);
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("",msg);
                    }
                }else listener.onFailed("",msg);
            }

            @Override
            public void onFailure(BaseBean baseBean, String msg, String tag) {
                listener.onFailed(msg,tag);
            }
        });
    }
}
