/*
 * Fetches one page of the user's computer list from the server and hands it to a listener as
 * ComputerBean objects. Both public methods build the same query map, send it with the inherited
 * get call to the same URL, and parse the reply the same way. They differ only in name. Success
 * needs a non-empty body, a top-level code equal to Constants.SUCCESS, and a non-empty array under
 * data.data. Every other outcome ends in onFailed.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.ComputerBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IMyComputerModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyComputerModelImpl extends BaseHttpRequest implements IMyComputerModel {

    /**
     * Log tag used only for the JSON parse errors caught in the two reply handlers.
     */
    private static final String TAG1 = "MyComputerM";
    public MyComputerModelImpl(Context context) {
        super(context);
    }

    @Override
    public void refreshData(int page,String lenovoId,String openId,String phone, OnResponseListener<List<ComputerBean>> listener) {
        // Key spellings are what goes on the wire: "openid" is all lowercase, unlike "lenovoId".
        Map<String,Object> map=new HashMap<>();
        map.put("lenovoId",lenovoId);
        map.put("openid",openId);
        map.put("page",page);
        // Page size is fixed at 20 and not taken from the caller, so any page number asks for a
        // block of 20 items.
        map.put("limit",20);
        map.put("phone",phone);
        get(Constants.MY_COMPUTER_LIST_URL, map, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String url) {
                if(!TextUtils.isEmpty(baseBean.getJson())){
                    try {
                        // The reply nests twice: the outer object holds code and a data string.
                        // That string is parsed again as an object whose own data field holds the
                        // array.
                        JSONObject object=new JSONObject(baseBean.getJson());
                        if(object.optInt("code")==Constants.SUCCESS){
                            String data=object.optString("data");
                            JSONObject dataObject=new JSONObject(data);
                            dataObject.optInt("total");
                            // An empty or null list is treated as failure, not as an empty
                            // success. The listener then gets the same empty-message onFailed as
                            // for a parse error.
                            List<ComputerBean> list= JsonUtils.getArrayBean(dataObject.optString("data"),ComputerBean.class);
                            if(list!=null&&!list.isEmpty()){
                                listener.onSuccess(list);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Any parse error, including an inner data value that is not a JSON
                        // object, is logged and falls through to the shared onFailed below.
                        Log.e(TAG1,String.valueOf(e.getMessage()));
                    }
                }
                // Reached on an empty body, a non-success code, an empty list or a caught
                // exception. The message is empty and only the URL is passed.
                listener.onFailed("", url);
            }

            @Override
            public void onFailure(BaseBean baseBean, String errorMsg, String url) {
                // Transport failures keep the error text supplied by the HTTP base.
                listener.onFailed(errorMsg, url);
            }
        });
    }

    /**
     * Same request and parsing as refreshData, so a change to the reply format must be made in
     * both methods.
     */
    @Override
    public void loadData(int page,String lenovoId,String openId,String phone, OnResponseListener<List<ComputerBean>> listener) {
        Map<String,Object> map=new HashMap<>();
        map.put("lenovoId",lenovoId);
        map.put("openid",openId);
        map.put("page",page);
        map.put("limit",20);
        map.put("phone",phone);
        get(Constants.MY_COMPUTER_LIST_URL, map, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String url) {
                if(!TextUtils.isEmpty(baseBean.getJson())){
                    try {
                        JSONObject object=new JSONObject(baseBean.getJson());
                        if(object.optInt("code")==Constants.SUCCESS){
                            String data=object.optString("data");
                            JSONObject dataObject=new JSONObject(data);
                            dataObject.optInt("total");
                            List<ComputerBean> list= JsonUtils.getArrayBean(dataObject.optString("data"),ComputerBean.class);
                            if(list!=null&&!list.isEmpty()){
                                listener.onSuccess(list);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG1,String.valueOf(e.getMessage()));
                    }
                }
                listener.onFailed("", url);
            }

            @Override
            public void onFailure(BaseBean baseBean, String errorMsg, String url) {
                listener.onFailed(errorMsg, url);
            }
        });
    }
}
