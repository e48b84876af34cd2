/*
 * Posts team requests with the common header and the user's Lenovo id in the body, then unwraps
 * the reply envelope. Each success callback parses the raw reply as a BaseBean, checks its code
 * against Constants.SUCCESS and forwards either the data or the server's message to the listener.
 * Transport failures go straight to onFailed with the raw response text. Creating a team also
 * stores the new enterprise in Constants before the listener is told.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.bean.TeamBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

/**
 * Teams (enterprises): search them by name to join one, or create a new one.
 */
public class CreatTeamModelImpl extends BaseHttpRequest {

    public CreatTeamModelImpl(Context context) {
        super(context);
    }

    /**
     * enterpriseNumber narrows the search to one team; callers pass "" to search by name alone.
     */
    public void searTeamList(String enterpriseNumber, String name, final OnResponseListener listener) {
        // The header is added on every request rather than once in the constructor, and both
        // methods repeat this step.
        addHead(getHeader());
        JSONObject json = getJson(Constants.getLenovoId(mContext));
        json.put("enterpriseNumber", enterpriseNumber);
        json.put("name", name);
        postUnencrypted(Constants.APP_SEAR_TEAM, json, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                // A success code with no data counts as a failure here, so the listener never gets
                // null; the data is parsed as a list of TeamBean.
                if (result.get_code() == Constants.SUCCESS && result.get_data() != null) {
                    listener.onSuccess(JsonUtils.getArrayBean(result.get_data().toString(), TeamBean.class));
                } else {
                    listener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                // Transport-level failures pass the raw response text as the message.
                listener.onFailed(response, tag);
            }
        });
    }

    /**
     * Creates a team with the user as its admin.
     */
    public void creatEnterprise(String industry, String name, String area, String scale, final OnResponseListener listener) {
        addHead(getHeader());
        JSONObject json = getJson(Constants.getLenovoId(mContext));
        json.put("industry", industry);
        json.put("name", name);
        json.put("area", area);
        json.put("scale", scale);
        postUnencrypted(Constants.APP_CREATTEAM, json, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS) {
                    // The new team is the user's current one: the success screen shows its number.
                    Constants.setEnterprise(mContext, JsonUtils.getBaseBean(result.get_data().toString(), EnterpriseBean.class));
                    // The listener gets the raw data object, not the EnterpriseBean parsed and
                    // stored just before.
                    listener.onSuccess(result.get_data());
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
}
