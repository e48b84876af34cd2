/*
 * Handles the user's enterprise memberships: leaving the current enterprise, counting enterprises,
 * listing the user's enterprises, switching the active one and saving the identity as personal.
 * Requests go through the base class's postUnencrypted, get and doPut. Each success callback
 * parses the body itself, with org.json or JsonUtils.getBaseBean, before choosing onSuccess or
 * onFailed. Request bodies start from JsonUtils.getJson(mContext). The current enterprise id and
 * number come from Constants lookups on the context, while switching uses the values passed in.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ICompanyModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class CompanyModelImpl extends BaseHttpRequest implements ICompanyModel {

    public CompanyModelImpl(Context context) {
        super(context);
    }


    @Override
    public void exitEnterprise(OnResponseListener responseListener) {
        // The body comes from the no-argument getJson, which throws NullPointerException when no
        // enterprise is stored; that happens before any request is sent.
        postUnencrypted(Constants.APP_EXITENTERPRISE, getJson(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                try {
                    if (!TextUtils.isEmpty(json.getJson())) {
                        // This response is parsed with org.json rather than BaseBean, and success
                        // means the code field read as a string: "200" passes, while a missing
                        // code (optString gives "") or a numeric 201 fails.
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        String code = jsonObject.optString("code");
                        String message = jsonObject.optString("message");
                        if (TextUtils.equals("200", code)) {
                            responseListener.onSuccess(message);
                        } else {
                            // Each failure path here, including a non-200 code, an empty body, a
                            // parse exception and a transport failure, reports onFailed with an
                            // empty message and tag, so the caller cannot tell them apart.
                            responseListener.onFailed("", "");
                        }
                    } else {
                        responseListener.onFailed("", "");
                    }
                } catch (Exception e) {
                    responseListener.onFailed("", "");
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                responseListener.onFailed("", "");
            }
        });
    }

    @Override
    public void getEnterpriseCount(OnResponseListener responseListener) {
        get(Constants.APP_GET_NTERPRISE_COUNT, null, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // An empty body produces no callback. Otherwise both the numeric code and the
                // isSuccess flag must hold before the data, converted with toString, is delivered
                // as a string.
                if (!TextUtils.isEmpty(json.getJson())) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean.get_code() == Constants.SUCCESS && baseBean.isSuccess()) {
                        responseListener.onSuccess(baseBean.get_data().toString());
                    } else {
                        responseListener.onFailed(baseBean.getMessage(), "");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                // The failure tag is passed on as an empty string here, while the other methods in
                // this class pass the original tag.
                responseListener.onFailed(msg, "");
            }
        });
    }

    @Override
    public void getUserEnterpriseList(OnResponseListener responseListener) {
        get(Constants.APP_USERENTERPRISELIST, getMap(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // Only a null body is skipped, so an empty string still goes on to parsing.
                // Present data is converted through its string form into a list of EnterpriseBean;
                // absent data reports the server message instead.
                if (json.getJson() != null) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean.get_data() != null) {
                        List<EnterpriseBean> enterpriseBeans = JsonUtils.getArrayBean(baseBean.get_data().toString(), EnterpriseBean.class);
                        responseListener.onSuccess(enterpriseBeans);
                    } else {
                        responseListener.onFailed(baseBean.getMessage(), tag);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                responseListener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void switchEnterprise(String enterpriseId, String enterpriseNumber, OnResponseListener responseListener) {
        postUnencrypted(Constants.APP_SWITCHENTERPRISE, getJson(enterpriseId, enterpriseNumber), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (json.getJson() != null) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    // Switching is judged only by isSuccess, not by the numeric code, and on
                    // success the parsed BaseBean itself goes to the listener.
                    if (baseBean.isSuccess()) {
                        responseListener.onSuccess(baseBean);
                    } else {
                        responseListener.onFailed(baseBean.getMessage(), tag);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                responseListener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void saveidentity(OnResponseListener responseListener) {
        // Sent with doPut rather than a POST; the body comes from getUpadateJson.
        doPut(Constants.APP_SAVEIDENTITY, getUpadateJson(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean.isSuccess()) {
                        responseListener.onSuccess(baseBean);
                    } else {
                        responseListener.onFailed(baseBean.getMessage(), tag);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                responseListener.onFailed(msg, tag);
            }
        });
    }


    /**
     * Always sends identity PERSONAL on top of the base fields; no parameter selects another
     * value.
     */
    public com.alibaba.fastjson.JSONObject getUpadateJson() {
        com.alibaba.fastjson.JSONObject object = JsonUtils.getJson(mContext);
        object.put("identity","PERSONAL");
        return object;
    }

    /**
     * Query parameters for the enterprise-list GET are a single lenovoId entry taken from
     * Constants.getLenovoId on the context.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("lenovoId", Constants.getLenovoId(mContext));
        return map;
    }

    /**
     * Switch body: the target enterprise id and number passed in, unlike the no-argument overload,
     * which reads the stored current ones.
     */
    protected com.alibaba.fastjson.JSONObject getJson(String enterpriseId, String enterpriseNumber) {
        com.alibaba.fastjson.JSONObject object = JsonUtils.getJson(mContext);
        object.put("enterpriseId", enterpriseId);
        object.put("enterpriseNumber", enterpriseNumber);
        return object;
    }

    protected com.alibaba.fastjson.JSONObject getJson() {
        com.alibaba.fastjson.JSONObject object = JsonUtils.getJson(mContext);
        // requireNonNull throws NullPointerException when Constants.getEnterprise returns null, so
        // callers such as exitEnterprise need a current enterprise stored first.
        String enterpriseId = Objects.requireNonNull(Constants.getEnterprise(mContext)).getId();

        object.put("enterpriseId", enterpriseId);
        object.put("enterpriseNumber", Constants.getEnterpriseNumber(mContext));
        return object;
    }
}
