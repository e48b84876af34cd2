/*
 * Loads the user's group list in two steps. The groups cached by MyGroupHelper go to the listener
 * at once, then a GET carrying the header from getHeader fetches the current list, which is handed
 * over again and written back to the cache. The listener can therefore get onSuccess twice, first
 * with cached data and then with fresh data. The reply is read with org.json, and any exception
 * inside the handler is logged and reported as a failure carrying the exception text.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.MyGroupBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.MyGroupHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ITeamGroupModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

import org.json.JSONObject;

public class TeamGroupModelImpl extends BaseHttpRequest implements ITeamGroupModel {

    public TeamGroupModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getGroupList(final String userId, final OnResponseListener onResponseListener) {
        final MyGroupHelper myGroupHelper = MyGroupHelper.getInstance(mContext);
        List<MyGroupBean> myGroupBeans = myGroupHelper.findAll();
        // Delivered before the request is sent, so the listener has data even if the request later
        // fails; the cached list may be empty.
        onResponseListener.onSuccess(myGroupBeans);

        addHead(getHeader());
        get(Constants.APP_GROUP_ADRESS_BOOK_LIST, getJson(userId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String msg) {
                // On an empty body no callback follows, which leaves the listener with the cached
                // list only.
                if (!TextUtils.isEmpty(baseBean.getJson())) {
                    try {

                        JSONObject object = new JSONObject(baseBean.getJson());
                        int code = object.optInt("code");
                        if (code == Constants.SUCCESS) {

                            // A missing "data" key throws here, and the catch below reports it as a failure.
                            String groupJson = object.getString("data");
                            if (!TextUtils.isEmpty(groupJson)) {
                                List<MyGroupBean> myGroupBeans = JsonUtils.getArrayBean(groupJson, MyGroupBean.class);
                                onResponseListener.onSuccess(myGroupBeans);
                                // The listener gets the fresh list before it is saved. If save
                                // throws, the catch below still calls onFailed, after onSuccess
                                // has already run.
                                myGroupHelper.save(myGroupBeans);
                            }
                        } else {
                            // On a non-success code the body is parsed again into a BaseBean only
                            // to read its message; the transport msg goes in as the second
                            // argument.
                            BaseBean b = JsonUtils.getBaseBean(baseBean.getJson(), BaseBean.class);
                            onResponseListener.onFailed(b.getMsg(), msg);
                        }
                    } catch (Exception e) {

                        LogUtils.e("TeamGroupModelImpl->getGroupList", e.toString());
                        onResponseListener.onFailed(e.toString(), msg);
                    }


                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String msg, String tag) {
                onResponseListener.onFailed(msg, tag);
            }
        });
    }


}
