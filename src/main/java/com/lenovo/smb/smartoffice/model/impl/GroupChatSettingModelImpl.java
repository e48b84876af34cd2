/*
 * Handles three group-settings calls: leaving a group, loading its details, and saving it to the
 * address book. Each adds the header, posts a body, and passes the result to an
 * OnResponseListener. getGroupDetail also stores the raw _data string in SharedPreferences under
 * the group id, and findHistoryData reads that same entry back, so the group id is the cache key
 * both share. Both getJson overloads add lenovoId and groupId to the base JSON.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.GroupDetailBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupChatSettingModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

public class GroupChatSettingModelImpl extends BaseHttpRequest implements IGroupChatSettingModel {

    public GroupChatSettingModelImpl(Context context) {
        super(context);
    }

    @Override
    public void quitGroup(String groupId, final OnResponseListener onResponseListener) {
        addHead(getHeader());
        // quitGroup posts lenovoId and groupId to the APP_GROUP_DEL_OWNER endpoint.
        postUnencrypted(Constants.APP_GROUP_DEL_OWNER, getJson(groupId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // Hands on the raw JSON string without parsing it, so any reading of _code is left
                // to the listener.
                onResponseListener.onSuccess(json.getJson());
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void getGroupDetail(String userId, final String groupId, final OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_GROUP_DETAIL, getJson(groupId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                BaseBean bean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                if (bean.get_code() == Constants.SUCCESS) {
                    // The cache write comes before parsing, so the stored string is _data exactly
                    // as received, even if the parse into GroupDetailBean then throws.
                    SharedPreferencesUtils.getInstance(mContext).put(groupId, bean.get_data().toString());
                    GroupDetailBean item = JsonUtils.getBaseBean(bean.get_data().toString(), GroupDetailBean.class);
                    listener.onSuccess(item);
                } else {
                    // A non-success code reports the server's msg together with the HTTP tag.
                    listener.onFailed(bean.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void saveContacts(String groupId, boolean isAddressBook, final OnResponseListener onResponseListener) {
        addHead(getHeader());
        // saveContacts sends isAddressBook through the two-argument getJson overload.
        postUnencrypted(Constants.APP_SAVE_ADRESS_BOOK, getJson(groupId, isAddressBook), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // An empty body counts as failure and uses the callback bean's message, before any
                // parse is tried.
                if (!TextUtils.isEmpty(json.getJson())) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        // On success the parsed BaseBean itself, not a typed bean, goes to the
                        // listener.
                        onResponseListener.onSuccess(baseBean);
                    } else {
                        onResponseListener.onFailed(baseBean.getMessage(), tag);
                    }
                } else {
                    onResponseListener.onFailed(json.getMessage(), tag);
                }


            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg, tag);
            }
        });
    }

    /**
     * Reads the entry that getGroupDetail writes; data is the group id used as the key there. A
     * missing or empty entry (default "") does nothing, and the listener is not called at all.
     */
    private void findHistoryData(String data, OnResponseListener listener) {
        String history = (String) SharedPreferencesUtils.getInstance(mContext).get(data, "");
        if (!TextUtils.isEmpty(history)) {
            // The cached string is the saved _data, so it parses into the same GroupDetailBean as
            // a live response.
            GroupDetailBean item = JsonUtils.getBaseBean(history, GroupDetailBean.class);
            listener.onSuccess(item);
        }
    }

    /**
     * Overload for saveContacts that adds the group fields plus isAddressBook as a JSON boolean.
     */
    private JSONObject getJson(String groupId, boolean isAddressBook) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("lenovoId", Constants.getLenovoId(mContext));
        json.put("groupId", groupId);
        json.put("isAddressBook", isAddressBook);
        return json;
    }

    @Override
    protected JSONObject getJson(String groupId) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("lenovoId", Constants.getLenovoId(mContext));
        json.put("groupId", groupId);
        return json;
    }

}
