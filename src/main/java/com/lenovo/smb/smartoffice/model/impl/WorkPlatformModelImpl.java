/*
 * Calls the work-platform endpoints to mark a dynamic message as read, list dynamic messages with
 * status "0", fetch the application set for the current enterprise, and run the CHECK_O365 name
 * check. Each method builds its request from the user and enterprise info that Constants keeps for
 * mContext, then sends it with get. Each reply is unwrapped into a BaseBean, and get_code() is
 * compared with Constants.SUCCESS. A match goes to onSuccess, and any other code goes to onFailed
 * with the server's message. Exceptions thrown while parsing go to onFailed with the exception
 * message and an empty tag.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IWorkPlatformModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkPlatformModelImpl extends BaseHttpRequest implements IWorkPlatformModel {
    /**
     * Log tag shared by the diagnostic Log.e calls in this class.
     */
    private static final String TAG1 = "WorkPlatformM";

    public WorkPlatformModelImpl(Context context) {
        super(context);
    }

    @Override
    public void readDynamicMsg(DynamicMsgBean dynamicMsgBean,final OnResponseListener<String> listener) {
        Map<String,Object> map = new HashMap<>();
        // A null bean sends an empty id instead of throwing.
        map.put("dynamicMessageId",dynamicMsgBean==null?"":dynamicMsgBean.getId());
        // The user id is added only when the stored login info and its nested user info both
        // exist; otherwise the request goes out without that key.
        if(Constants.getUserInfo(mContext)!=null&&Constants.getUserInfo(mContext).getUserInfo()!=null){
            Log.e(TAG1, "readDynamicMsg: lenovoId="+Constants.getUserInfo(mContext).getUserInfo().getLenovoId());
            map.put("lenovoId",Constants.getUserInfo(mContext).getUserInfo().getLenovoId());
        }
        // Gson is used here only to print the parameter map in the log.
        Log.e(TAG1, "readDynamicMsg: map="+new Gson().toJson(map));
        Log.e(TAG1, "readDynamicMsg: url="+Constants.UPDATE_DYNAMIC_MSG);
        get(Constants.UPDATE_DYNAMIC_MSG,map, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if(json!=null) {
                    try {
                        BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.get_code() == Constants.SUCCESS) {
                                // On success the listener gets a fixed text message rather than
                                // any reply data.
                                listener.onSuccess("已读成功");
                            } else {
                                listener.onFailed(baseBean.getMessage(),tag);
                            }
                        }
                    } catch (Exception e) {
                        listener.onFailed(e.getMessage(),"");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg,tag);
            }
        });



    }

    @Override
    public void getDynamicMsg(final OnResponseListener<List<DynamicMsgBean>> listener) {
        Map<String,Object> map = new HashMap<>();
        // The status filter is sent as the string "0", not as a number.
        map.put("status","0");
        if(Constants.getUserInfo(mContext)!=null&&Constants.getUserInfo(mContext).getUserInfo()!=null){
            Log.e(TAG1, "getDynamicMsg: lenovoId="+Constants.getUserInfo(mContext).getUserInfo().getLenovoId());
            map.put("lenovoId",Constants.getUserInfo(mContext).getUserInfo().getLenovoId());
        }
        Log.e(TAG1, "getDynamicMsg: map="+new Gson().toJson(map));
        Log.e(TAG1, "getDynamicMsg: url="+Constants.QUERY_DYNAMIC_MSG);
        get(Constants.QUERY_DYNAMIC_MSG,map, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if(json!=null) {
                    try {
                        BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.get_code() == Constants.SUCCESS) {
                                // get_data() is turned back into text with toString and parsed as
                                // an array, so data that is not a JSON array throws and reaches
                                // the catch.
                                List<DynamicMsgBean> dynamicMsgBeanList = JsonUtils.getArrayBean(baseBean.get_data().toString(), DynamicMsgBean.class);
                                // An empty or unparsable list goes to onFailed with a fixed
                                // message, so having no messages takes the failure path for
                                // callers.
                                if(dynamicMsgBeanList!=null&&dynamicMsgBeanList.size()>0) {
                                    listener.onSuccess(dynamicMsgBeanList);
                                }else{
                                    listener.onFailed("没有动态消息",tag);
                                }
                            } else {
                                listener.onFailed(baseBean.getMessage(),tag);
                            }
                        }
                    } catch (Exception e) {
                            listener.onFailed(e.getMessage(),"");
                        }
                    }
                }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg,tag);
            }
        });
    }

    @Override
    public void getApplications(final OnResponseListener<ApplicationsBean> listener) {
        if (Constants.getUserInfo(mContext) != null && Constants.getUserInfo(mContext).getUserInfo() != null) {
            Log.e(TAG1, "getOwnApplications: enterpriseId1=" + Constants.getUserInfo(mContext).getUserInfo().getEnterpriseId());
        }
        if (Constants.getEnterprise(mContext) != null) {
            Log.e(TAG1, "getOwnApplications: enterpriseId2=" + Constants.getEnterprise(mContext).getId());
        }
        Log.e(TAG1, "getOwnApplications: url=" + Constants.WORK_PLATFORM);

        // The enterprise id comes from the stored enterprise first and from the user info's
        // enterpriseId second. With a stored enterprise id of "e1", url becomes WORK_PLATFORM +
        // "/e1". When neither source has an id, the bare WORK_PLATFORM is used.
        String enterpriseIdPostfix = null;
        if (Constants.getEnterprise(mContext) != null && !TextUtils.isEmpty(Constants.getEnterprise(mContext).getId())) {
            enterpriseIdPostfix = Constants.getEnterprise(mContext).getId();
        } else if (TextUtils.isEmpty(enterpriseIdPostfix) && Constants.getUserInfo(mContext) != null && Constants.getUserInfo(mContext).getUserInfo() != null && !TextUtils.isEmpty(Constants.getUserInfo(mContext).getUserInfo().getEnterpriseId())) {
            enterpriseIdPostfix = Constants.getUserInfo(mContext).getUserInfo().getEnterpriseId();
        }
        String url;
        if (TextUtils.isEmpty(enterpriseIdPostfix)) {
            url = Constants.WORK_PLATFORM;
        } else {
            url = Constants.WORK_PLATFORM + "/" + enterpriseIdPostfix;
        }
        get(url, null, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // The thread name is logged to show which thread the callback runs on.
                Log.e(TAG1, "onSuccess: thread =" + Thread.currentThread().getName());
                if(json!=null) {
                    try {
                        BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.get_code() == Constants.SUCCESS) {
                                ApplicationsBean applicationsBean = JsonUtils.getBaseBean(baseBean.get_data().toString(), ApplicationsBean.class);
                                // The result is accepted when at least one of the enterprise or
                                // personal parts is present. When both are null, onFailed is
                                // called with a fixed message.
                                if (applicationsBean != null && (applicationsBean.getEnterprise() != null || applicationsBean.getPersonal() != null)) {
                                    listener.onSuccess(applicationsBean);
                                } else {
                                    listener.onFailed("返回企业应用跟个人应用为空", tag);
                                }
                            } else {
                                listener.onFailed(baseBean.getMessage(), tag);
                            }
                        }
                    } catch (Exception e) {
                        listener.onFailed(e.getMessage(), "");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                Log.e(TAG1, "onFailure: thread =" + Thread.currentThread().getName());
                listener.onFailed(msg,tag);
            }
        });
    }

    @Override
    public void checkO365(String name, final OnResponseListener<String> listener) {
        Map<String,Object> map = new HashMap<>();
        map.put("name",name);
        get(Constants.CHECK_O365,map, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if(json!=null) {
                    try {
                        BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.get_code() == Constants.SUCCESS) {
                                listener.onSuccess("");
                            } else {
                                listener.onFailed(baseBean.getMessage(), tag);
                            }
                        }
                    } catch (Exception e) {
                        listener.onFailed(e.getMessage(), "");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg,tag);
            }
        });
    }
}
