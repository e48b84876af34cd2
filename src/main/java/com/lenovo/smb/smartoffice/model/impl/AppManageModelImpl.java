/*
 * Loads the enterprise and personal application lists and the user's subscribed apps from the work
 * platform, and saves newly added personal apps. Each response is parsed by JsonUtils.getBaseBean
 * into a BaseBean, whose code is compared with Constants.SUCCESS before its data is parsed into
 * the target type. getApplications builds its URL from the stored enterprise id, falling back to
 * the user info's enterprise id. saveNewAddedApp turns the chosen apps into an appConfigureList
 * body.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.AddedAppBean;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.SubscribedAppBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAppManageModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.List;

/**
 * @description 订阅应用作为应用管理的数据源
 */
public class AppManageModelImpl extends BaseHttpRequest implements IAppManageModel {

    public AppManageModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getApplications(OnResponseListener<ApplicationsBean> listener) {
        // Logs only whether a token exists, never its value.
        Log.e("AppManageModelImpl", "getOwnApplications: hasToken=" + !TextUtils.isEmpty(com.lenovo.smb.smartoffice.constant.Constants.getToken(mContext)));
        if (com.lenovo.smb.smartoffice.constant.Constants.getUserInfo(mContext) != null && com.lenovo.smb.smartoffice.constant.Constants.getUserInfo(mContext).getUserInfo() != null) {
            Log.e("AppManageModelImpl", "getOwnApplications: enterpriseId1=" + com.lenovo.smb.smartoffice.constant.Constants.getUserInfo(mContext).getUserInfo().getEnterpriseId());
        }
        if (com.lenovo.smb.smartoffice.constant.Constants.getEnterprise(mContext) != null) {
            Log.e("AppManageModelImpl", "getOwnApplications: enterpriseId2=" + com.lenovo.smb.smartoffice.constant.Constants.getEnterprise(mContext).getId());
        }
        String url;
        Log.e("AppManageModelImpl", "getOwnApplications: url=" + com.lenovo.smb.smartoffice.constant.Constants.WORK_PLATFORM);
        String key = null;
        // The stored enterprise's id wins when it is non-empty. In the else branch key is still
        // null, so the user-info fallback check always runs there.
        if (com.lenovo.smb.smartoffice.constant.Constants.getEnterprise(mContext) != null && !TextUtils.isEmpty(com.lenovo.smb.smartoffice.constant.Constants.getEnterprise(mContext).getId())) {
            key = com.lenovo.smb.smartoffice.constant.Constants.getEnterprise(mContext).getId();
        } else if (TextUtils.isEmpty(key)) {
            if (com.lenovo.smb.smartoffice.constant.Constants.getUserInfo(mContext) != null && com.lenovo.smb.smartoffice.constant.Constants.getUserInfo(mContext).getUserInfo() != null && !TextUtils.isEmpty(com.lenovo.smb.smartoffice.constant.Constants.getUserInfo(mContext).getUserInfo().getEnterpriseId())) {
                key = com.lenovo.smb.smartoffice.constant.Constants.getUserInfo(mContext).getUserInfo().getEnterpriseId();
            }
        }

        // With a key such as "abc" the URL becomes WORK_PLATFORM + "/abc"; with no key from either
        // source the bare WORK_PLATFORM is requested.
        if (TextUtils.isEmpty(key)) {
            url = com.lenovo.smb.smartoffice.constant.Constants.WORK_PLATFORM;
        } else {
            url = com.lenovo.smb.smartoffice.constant.Constants.WORK_PLATFORM + "/" + key;
        }

        get(url, null, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String tag) {
                Log.e("AppManageModelImpl", "onSuccess: thread =" + Thread.currentThread().getName());
                // A null reply or a null parsed wrapper produces no callback at all.
                if (baseBean != null) {
                    try {
                        BaseBean code = JsonUtils.getBaseBean(baseBean.getJson(), BaseBean.class);
                        if (code != null) {
                            if (code.get_code() == com.lenovo.smb.smartoffice.constant.Constants.SUCCESS) {
                                // If data is null, toString throws; the catch turns that into
                                // onFailed with the exception message and an empty tag.
                                ApplicationsBean applicationsBean = JsonUtils.getBaseBean(code.get_data().toString(), ApplicationsBean.class);
                                // Fails only when both lists are null; either one alone is passed
                                // on as success.
                                if (applicationsBean == null || (applicationsBean.getEnterprise() == null && applicationsBean.getPersonal() == null)) {
                                    listener.onFailed("返回企业应用跟个人应用为空", tag);
                                } else {
                                    listener.onSuccess(applicationsBean);
                                }
                            } else {
                                listener.onFailed(code.getMessage(), tag);
                            }
                        }
                    } catch (Exception e) {
                        listener.onFailed(e.getMessage(), "");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String tag, String tag2) {
                Log.e("AppManageModelImpl", "onFailure: thread =" + Thread.currentThread().getName());
                // The listener is null-checked here but not on the success path, so callers must
                // pass a non-null listener.
                if (null != listener) listener.onFailed(tag, tag2);
            }
        });
    }

    @Override
    public void getSubscribedApp(OnResponseListener<List<SubscribedAppBean>> listener) {
        get(com.lenovo.smb.smartoffice.constant.Constants.GET_SUBSCRIBED_APP, null, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String tag) {
                Log.e("AppManageModelImpl", "onSuccess: thread =" + Thread.currentThread().getName());
                if (baseBean != null) {
                    try {
                        BaseBean code = JsonUtils.getBaseBean(baseBean.getJson(), BaseBean.class);
                        if (code != null) {
                            if (code.get_code() == com.lenovo.smb.smartoffice.constant.Constants.SUCCESS) {
                                List<SubscribedAppBean> appBeanList = JsonUtils.getArrayBean(code.get_data().toString(), SubscribedAppBean.class);
                                // An empty subscription list is reported as failure with a fixed
                                // message rather than as an empty success.
                                if (appBeanList == null || appBeanList.size() <= 0) {
                                    listener.onFailed("已订应用为空", tag);
                                } else {
                                    listener.onSuccess(appBeanList);
                                }
                            } else {
                                listener.onFailed(code.getMessage(), tag);
                            }
                        }
                    } catch (Exception e) {
                        listener.onFailed(e.getMessage(), "");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String tag, String tag2) {
                Log.e("AppManageModelImpl", "onFailure: thread =" + Thread.currentThread().getName());
                listener.onFailed(tag, tag2);
            }
        });
    }

    @Override
    public void saveNewAddedApp(OnResponseListener<List<SubscribedAppBean>> listener, List<ApplicationsBean.PersonalModel> data) {
        // The body is built before the request, so data must be non-null for the loop in
        // getAppJson.
        postUnencrypted(com.lenovo.smb.smartoffice.constant.Constants.SAVE_APP, getAppJson(data), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String tag) {
                if (baseBean != null) {
                    try {
                        BaseBean code = JsonUtils.getBaseBean(baseBean.getJson(), BaseBean.class);
                        if (code != null) {
                            if (code.get_code() == com.lenovo.smb.smartoffice.constant.Constants.SUCCESS) {
                                // Success carries null, so listeners of this call must not read
                                // the result.
                                listener.onSuccess(null);
                            } else {
                                listener.onFailed(code.getMessage(), tag);
                            }
                        }
                    } catch (Exception e) {
                        if (null != listener) listener.onFailed(e.getMessage(), "");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String tag, String tag2) {
                if (null != listener) listener.onFailed(tag, tag2);
            }
        });
    }

    /**
     * Each chosen PersonalModel becomes an AddedAppBean with its id, name and rule and a fixed
     * last argument of 1, in list order. Two chosen apps give a two-entry appConfigureList.
     */
    private JSONObject getAppJson(List<ApplicationsBean.PersonalModel> data) {
        JSONArray jsonArray = new JSONArray();
        for (ApplicationsBean.PersonalModel model : data) {
            jsonArray.add(new AddedAppBean(model.getId(), model.getName(), model.getRule(), 1));
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appConfigureList", jsonArray);
        return jsonObject;
    }
}
