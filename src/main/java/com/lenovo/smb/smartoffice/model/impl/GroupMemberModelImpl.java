package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.AllGroupMemberBean;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupMemberModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls the group-member endpoints. It also reads back the member list that getGroupMember caches
 * in SharedPreferences under the key groupId + "all".
 */
public class GroupMemberModelImpl extends BaseHttpRequest implements IGroupMemberModel {

    private static final String TAG1 = "GroupMemberM";


    public GroupMemberModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getGroupMember(final String groupId, int page, final boolean no_page, final OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_GROUP_USERS_LIST, getJson(groupId, page), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("获取的成员数据：" + json.getJson());
               //存储获取的群成员数据
                if (no_page) {
                    // Only unpaged calls are cached, and the raw body is stored before its code is
                    // checked. A non-200 reply is kept as well, and findHistoryGroupMemberData
                    // then reports its message through onFailed.
                    SharedPreferencesUtils.getInstance(mContext).put(groupId + "all", json.getJson());
                }
                // An empty body is reported through onFailed.
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new org.json.JSONObject(json.getJson());
                        // optInt returns 0 when "code" is missing or not a number, so such a body
                        // goes to onFailed.
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            // Here "data" is mapped to one AllGroupMemberBean object. The two
                            // all-member calls below map it to a list of LoginUserInfoBean
                            // instead.
                            AllGroupMemberBean mItems = JsonUtils.getBaseBean(dataJson,AllGroupMemberBean.class);
                            listener.onSuccess(mItems);

                        } else {
                            listener.onFailed(jsonObject.optString("message"), "");
                        }

                    } catch (JSONException e) {
                        // A body that is not valid JSON is logged and reported through onFailed.
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed(e.getMessage(), "");
                    }
                } else {
                    listener.onFailed("", tag);
                }

            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void getAllGroupMember(String groupId, final OnResponseListener listener) {
        addHead(getHeader());
        // Sends no paging fields and writes no cache. "data" is expected to be a JSON array of
        // users.
        postUnencrypted(Constants.APP_GROUP_ALL_USER, getAllGroupMemberJson(groupId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("获取全部成员数据：" + json.getJson());
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new org.json.JSONObject(json.getJson());
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            List<LoginUserInfoBean> mItems = JsonUtils.getArrayBean(dataJson, LoginUserInfoBean.class);
                            listener.onSuccess(mItems);
                        } else {
                            listener.onFailed(jsonObject.optString("message"), "");
                        }

                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed(e.getMessage(), "");
                    }
                } else {
                    listener.onFailed("", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void getAllGroupMember2(String groupId, final OnResponseListener listener) {

        addHead(getHeader());
        // Uses the same endpoint, request body and response handling as getAllGroupMember, except
        // that an empty body calls no listener method.
        postUnencrypted(Constants.APP_GROUP_ALL_USER, getAllGroupMemberJson(groupId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("获取全部成员数据：" + json.getJson());
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new org.json.JSONObject(json.getJson());
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            List<LoginUserInfoBean> mItems = JsonUtils.getArrayBean(dataJson, LoginUserInfoBean.class);
                            listener.onSuccess(mItems);
                        } else {
                            listener.onFailed(jsonObject.optString("message"), "");
                        }

                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed(e.getMessage(), "");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    /**
     * 取出历史存储的群成员list并转化为list数组
     *
     * @param groupId
     */
    @Override
    public void findHistoryGroupMemberData(String groupId, OnResponseListener listener) {
        // Reads what getGroupMember stored when no_page was true. With no stored entry the default
        // "" is returned, and the listener is not called.
        String content = (String) SharedPreferencesUtils.getInstance(mContext).get(groupId + "all", "");
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                if (jsonObject.optInt("code") == Constants.SUCCESS) {
                    // The stored body keeps the list under data.users. If "users" is missing,
                    // getString throws a JSONException, which is logged and reported through onFailed.
                    String data = jsonObject.optJSONObject("data").getString("users");
                    List<LoginUserInfoBean> mItems = JsonUtils.getArrayBean(data, LoginUserInfoBean.class);
                    listener.onSuccess(mItems);
                } else {
                    listener.onFailed(jsonObject.optString("message"), "");
                }

            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
                listener.onFailed(e.getMessage(), "");
            }
        }
    }

    @Override
    public void getMessage(int messageId, final RongIMClient.ResultCallback<Message> resultCallback) {
        // Passes the Rong lookup result and error code through to the caller's callback unchanged.
        RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {

            @Override
            public void onSuccess(Message message) {
                resultCallback.onSuccess(message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                resultCallback.onError(errorCode);
            }
        });

    }

    /**
     * The base JSON from JsonUtils.getJson plus groupId, with no paging fields.
     */
    private com.alibaba.fastjson.JSONObject getAllGroupMemberJson(String groupId) {
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("groupId", groupId);
        return json;
    }

    /**
     * The page size is fixed at 20 and page is sent unchanged. For example, page 3 adds groupId,
     * pageNumber 3 and pageSize 20 to the base JSON.
     */
    private com.alibaba.fastjson.JSONObject getJson(String groupId, int page) {
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("groupId", groupId);
        json.put("pageNumber", page);
        json.put("pageSize", 20);
        return json;
    }
}
