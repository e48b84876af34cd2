/*
 * Reads, creates, updates and deletes group notices through unencrypted JSON posts, each one
 * preceded by addHead with the current header. Replies are parsed into BaseBean. On the success
 * code, the get, create and update calls parse the data into GroupNoticeBean.GroupNoticesBean and
 * pass it on, while delete passes an empty string. A reply with an empty body calls neither
 * listener method. Three getJson overloads build the bodies from the shared base JSON.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupBullentinModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

public class GroupBullentinModelImp extends BaseHttpRequest implements IGroupBullentinModel {

    public GroupBullentinModelImp(Context context) {
        super(context);
    }

    /**
     * Fetches a single notice by id when id is non-empty and otherwise asks the general notice
     * endpoint; dt is sent as 0, so the body gets no dt key. Server code 1 is reported as the
     * message "100", and any other non-success code passes on the server message.
     */
    @Override
    public void getGroupBullentin(String groupId, String id, final OnResponseListener onResponseListener) {
        addHead(getHeader());

        String url;
        if (!TextUtils.isEmpty(id)) {
            url = Constants.APP_GET_GROUP_NOTICE_BYID;
        } else {
            url = Constants.APP_GET_GROUP_NOTICE;
        }


        postUnencrypted(url, getJson(groupId, id, 0),
                new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean bean, String tag) {
                        if (!TextUtils.isEmpty(bean.getJson())) {
                            BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                            if (result.get_code() == Constants.SUCCESS) {
                                // Errors while parsing the data, including null data, end in
                                // onFailed with an empty message instead of escaping as an
                                // exception.
                                try {
                                    GroupNoticeBean.GroupNoticesBean groupNoticeBeans
                                            = JsonUtils.getBaseBean(result.get_data().toString(), GroupNoticeBean.GroupNoticesBean.class);
                                    onResponseListener.onSuccess(groupNoticeBeans);
                                } catch (Exception e) {
                                    onResponseListener.onFailed("", tag);
                                }
                            } else {
                                if (result.get_code() == 1) {
                                    onResponseListener.onFailed("100", tag);
                                }else {
                                    onResponseListener.onFailed(result.getMsg(), tag);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(BaseBean baseBean, String response, String tag) {
                        onResponseListener.onFailed(response, tag);
                    }
                });
    }


    /**
     * Deletes notice id in groupId, adding dt to the body only when it is non-zero. On success the
     * listener gets an empty string, because the reply data is not read.
     */
    @Override
    public void delGroupBullentin(String groupId, String id, long dt, String des, final OnResponseListener onResponseListener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_DEL_GROUP_NOTICE, getJson(groupId, id, dt),
                new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean bean, String tag) {
                        if (!TextUtils.isEmpty(bean.getJson())) {
                            BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                            if (result.get_code() == Constants.SUCCESS) {
                                // The try around onSuccess means an exception thrown inside the
                                // caller's onSuccess is swallowed here and does not reach the HTTP
                                // callback.
                                try {
                                    onResponseListener.onSuccess("");
                                } catch (Exception ignored) {
                                }
                            } else {
                                onResponseListener.onFailed(result.getMsg(), tag);
                            }
                        }
                    }

                    @Override
                    public void onFailure(BaseBean baseBean, String response, String tag) {
                        onResponseListener.onFailed(response, tag);
                    }
                });
    }


    /**
     * Updates the text of a notice. The reply data is parsed as in getGroupBullentin, but every
     * non-success code passes on the server message, with no special case for code 1.
     */
    @Override
    public void updateGroupBullentin(String groupId, String id, long dt, String txt, String uid,
                                     final OnResponseListener onResponseListener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_UPDATE_GROUP_NOTICE, getJson(groupId, id, dt, txt, uid),
                new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean bean, String tag) {
                        if (!TextUtils.isEmpty(bean.getJson())) {
                            BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                            if (result.get_code() == Constants.SUCCESS) {
                                try {
                                    GroupNoticeBean.GroupNoticesBean groupNoticeBeans
                                            = JsonUtils.getBaseBean(result.get_data().toString(), GroupNoticeBean.GroupNoticesBean.class);
                                    onResponseListener.onSuccess(groupNoticeBeans);
                                } catch (Exception e) {
                                    onResponseListener.onFailed("", tag);
                                }
                            } else {
                                onResponseListener.onFailed(result.getMsg(), tag);
                            }
                        }
                    }

                    @Override
                    public void onFailure(BaseBean baseBean, String response, String tag) {
                        onResponseListener.onFailed(response, tag);
                    }
                });
    }


    /**
     * Creates a notice with txt in the group and returns the stored notice parsed from the reply
     * data.
     */
    @Override
    public void createGroupBullentin(String groupId, String txt, final OnResponseListener onResponseListener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_CREATE_GROUP_NOTICE, getJson(groupId, txt),
                new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean bean, String tag) {
                        if (!TextUtils.isEmpty(bean.getJson())) {
                            BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                            if (result.get_code() == Constants.SUCCESS) {
                                try {
                                    GroupNoticeBean.GroupNoticesBean groupNoticeBeans
                                            = JsonUtils.getBaseBean(result.get_data().toString(), GroupNoticeBean.GroupNoticesBean.class);
                                    onResponseListener.onSuccess(groupNoticeBeans);
                                } catch (Exception e) {
                                    onResponseListener.onFailed("", tag);
                                }
                            } else {
                                onResponseListener.onFailed(result.getMsg(), tag);
                            }
                        }
                    }

                    @Override
                    public void onFailure(BaseBean baseBean, String response, String tag) {
                        onResponseListener.onFailed(response, tag);
                    }
                });
    }

    /**
     * Body for get and delete: the base JSON, the account id from Constants, groupId, and id under
     * noticeId. dt is added only when non-zero, so getGroupBullentin's 0 leaves it out, while a
     * delete with dt 1500 sends "dt":1500.
     */
    protected JSONObject getJson(String groupId, String id, long dt) {

        JSONObject json = JsonUtils.getJson(mContext);
        json.put("lenovoId", Constants.getLenovoId(mContext));
        json.put("groupId", groupId);
        json.put("noticeId", id);
        if (dt != 0) {
            json.put("dt", dt);
        }
        return json;
    }

    /**
     * Body for create: the account id, groupId, and the notice text under txt.
     */
    protected JSONObject getJson(String groupId, String des) {

        JSONObject json = JsonUtils.getJson(mContext);
        json.put("lenovoId", Constants.getLenovoId(mContext));
        json.put("groupId", groupId);
        json.put("txt", des);
        return json;
    }

    /**
     * Body for update. Unlike the other two builders it carries no account id and always sends dt,
     * even 0. uid is sent under the key type, and the finished body is logged.
     */
    protected JSONObject getJson(String groupId, String id, long dt, String txt, String uid) {

        JSONObject json = JsonUtils.getJson(mContext);
        json.put("groupId", groupId);
        json.put("noticeId", id);
        json.put("type", uid);
        json.put("dt", dt);
        json.put("txt", txt);
        LogUtils.e("updateGroupBullentin", json.toJSONString());
        return json;
    }

}
