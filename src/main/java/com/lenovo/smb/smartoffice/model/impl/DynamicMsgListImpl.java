package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IDynamicMsgListModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Queries dynamic messages through a GET on QUERY_DYNAMIC_MSG, filtered by read status.
 */
public class DynamicMsgListImpl extends BaseHttpRequest implements IDynamicMsgListModel {
    private static final String TAG1 = "DynamicMsgL";

    public DynamicMsgListImpl(Context mContext) {
        super(mContext);
    }

    @Override
    public void getUnReadDynamicMsg(OnResponseListener<List<DynamicMsgBean>> listener) {
        Map<String, Object> map = new HashMap<>();
        //0是未读
        map.put("status", "0");
        // lenovoId is added only when both user-info levels exist. Otherwise the query carries
        // only the status.
        if (Constants.getUserInfo(mContext) != null && Constants.getUserInfo(mContext).getUserInfo() != null) {
            Log.e(TAG1, "getDynamicMsg: lenovoId=" + Constants.getUserInfo(mContext).getUserInfo().getLenovoId());
            map.put("lenovoId", Constants.getUserInfo(mContext).getUserInfo().getLenovoId());
        }
        get(Constants.QUERY_DYNAMIC_MSG, map, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (json != null) {
                    try {
                        // The body is parsed again into BaseBean so that _code and _data can be
                        // read.
                        BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.get_code() == Constants.SUCCESS) {
                                // A null _data throws here and is reported through the catch with
                                // an empty tag.
                                List<DynamicMsgBean> dynamicMsgBeanList = JsonUtils.getArrayBean(baseBean.get_data().toString(), DynamicMsgBean.class);
                                // An empty or null list is reported as onFailed with a fixed
                                // message, not as a success with no items. Callers must read that
                                // failure as "no messages".
                                if (dynamicMsgBeanList != null && dynamicMsgBeanList.size() > 0) {
                                    listener.onSuccess(dynamicMsgBeanList);
                                } else {
                                    listener.onFailed("没有动态消息", tag);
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
                listener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void getReadDynamicMsg(OnResponseListener<List<DynamicMsgBean>> listener) {
        Map<String, Object> map = new HashMap<>();
        // "1" selects read messages, the counterpart of the "0" used for unread.
        map.put("status", "1");
        if (Constants.getUserInfo(mContext) != null && Constants.getUserInfo(mContext).getUserInfo() != null) {
            Log.e(TAG1, "getDynamicMsg: lenovoId=" + Constants.getUserInfo(mContext).getUserInfo().getLenovoId());
            map.put("lenovoId", Constants.getUserInfo(mContext).getUserInfo().getLenovoId());
        }
        get(Constants.QUERY_DYNAMIC_MSG, map, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (json != null) {
                    try {
                        BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.get_code() == Constants.SUCCESS) {
                                List<DynamicMsgBean> dynamicMsgBeanList = JsonUtils.getArrayBean(baseBean.get_data().toString(), DynamicMsgBean.class);
                                if (dynamicMsgBeanList != null && dynamicMsgBeanList.size() > 0) {
                                    listener.onSuccess(dynamicMsgBeanList);
                                } else {
                                    listener.onFailed("没有动态消息", tag);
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
                listener.onFailed(msg, tag);
            }
        });
    }
}
