/*
 * Serves the chat list from two sources: the RongIMClient SDK for conversation lists, the
 * push-detail switch and do-not-disturb status, and HTTP requests through BaseHttpRequest for the
 * pinned (top) list and group properties. Each public query reports back asynchronously through
 * the OnResponseListener it is given, and SDK errors reach onFailed with the error code's message.
 * Every HTTP method first adds the shared header with addHead(getHeader()) and builds its body
 * with getJson or getGroupTypeJson. A successful setTopList also sends the saved list as a
 * SyncMessage, and restoreTopList saves a copy of the application-wide cached list through the
 * same path.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.GroupRoomTypeBean;
import com.lenovo.smb.smartoffice.bean.TopBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IMessageModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.widget.SyncMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 聊天列表得对接层
 * PackageName : com.lenovo.smb.smartoffice.model.impl
 */
public class IMessageModelImpl extends BaseHttpRequest implements IMessageModel {
    private static final String TAG1 = IMessageModelImpl.class.getSimpleName();
    //获取聊天列表类型
    private Conversation.ConversationType[] conversationType = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.APP_PUBLIC_SERVICE, Conversation.ConversationType.GROUP};

    public IMessageModelImpl(Context context) {
        super(context);
    }

    /**
     * Description 获取私聊，群聊，公众账号会话列表。
     * PackageName com.lenovo.smb.smartoffice.model.impl
     */
    @Override
    public void getConversationList(final OnResponseListener listener) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                listener.onSuccess(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // The SDK reports failures only as an error code, so its message becomes the
                // listener's message and the tag is left empty.
                listener.onFailed(errorCode.getMessage(), "");
            }
        }, conversationType);
    }

    /**
     * Description 获取私聊，群聊，公众账号会话列表。
     * PackageName com.lenovo.smb.smartoffice.model.impl
     */
    @Override
    public void getConversationList(final long time, final OnResponseListener listener) {
        // Asks the SDK for at most 100 conversations from the given time stamp onward, using the
        // same type filter as the unpaged query.
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                listener.onSuccess(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                listener.onFailed(errorCode.getMessage(), "");

            }
        }, time, 100, conversationType);
    }

    /**
     * Description 获取通知详情开关状态
     * PackageName com.lenovo.smb.smartoffice.model.impl
     */
    @Override
    public void getPushContentShowStatus(final OnResponseListener onResponseListener) {
        RongIMClient.getInstance().getPushContentShowStatus(new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                LogUtils.e("获取通知详情开关" + aBoolean);
                onResponseListener.onSuccess(aBoolean);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.e("获取通知详情开关失败" + errorCode.toString());
                // Unlike the other SDK calls here, the error message fills both the message and
                // the tag arguments.
                onResponseListener.onFailed(errorCode.getMessage(), errorCode.getMessage());
            }
        });
    }

    /**
     * 获取置顶列表
     *
     * @param onResponseListener
     */
    @Override
    public void getTopList(final OnResponseListener onResponseListener) {
        // The shared header is added before every HTTP request in this class, so the server
        // receives the same header set on each call.
        addHead(getHeader());
        get(Constants.APP_GET_MY_TOPGROUPS, getJson(Constants.getLenovoId(mContext)), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String stamp) {
                // The listener is never called when the body is empty, the data field is null or
                // there is no "topList" key. A data field that cannot be parsed is reported
                // through onFailed.
                if (!TextUtils.isEmpty(json.getJson())) {
                    LogUtils.e("chatListArray====" + json.getJson());
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean.get_data() != null) {
                        JSONObject jsonObject;
                        try {
                            // The data field is turned back into text and parsed with org.json so
                            // its "topList" value can be read as a string and mapped to TopBean
                            // objects.
                            jsonObject = new JSONObject(baseBean.get_data().toString());
                            if (jsonObject.has("topList")) {
                                List<TopBean> topBeans = JsonUtils.getArrayBean(jsonObject.optString("topList"), TopBean.class);
                                onResponseListener.onSuccess(topBeans);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG1, String.valueOf(e.getMessage()));
                            onResponseListener.onFailed(e.getMessage(), "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String stamp) {
                // Transport failures carry no message here, and the stamp is passed on as the tag.
                onResponseListener.onFailed("", stamp);
            }
        });
    }

    @Override
    public void restoreTopList() {
        // Copies the cached list into a new ArrayList. The request body and the later sync message
        // are then built from that snapshot, not from the shared list. The caller is not told of
        // the result, and failures are only logged.
        setTopList(new ArrayList<>(MyApplication.topBeans), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1, msg + " : " + tag);
            }
        });
    }

    /**
     * 更新置顶列表
     *
     * @param onResponseListener
     */
    @Override
    public void setTopList(final List<TopBean> topList, final OnResponseListener onResponseListener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_SAVE_MY_TOP_GROUPS, getJson(Constants.getLenovoId(mContext), topList), new IHttpCall() {

            @Override
            public void onSuccess(BaseBean json, String stamp) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    boolean notified = false;
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        int code = jsonObject.optInt("code");
                        // The listener hears of success before the sync message is built and sent.
                        // An exception during the send therefore reaches the catch with notified
                        // already true, and no second callback follows.
                        if (code == Constants.SUCCESS) {
                            notified = true;
                            onResponseListener.onSuccess(true);
                            //发送消息到其他设备更新
                            sendSyncMessage(JsonUtils.toJsonArray(topList).toJSONString());
                        } else {
                            notified = true;
                            onResponseListener.onFailed(jsonObject.optString("message"), "");
                        }
                    } catch (Exception e) {
                        // Any exception here is logged, including one thrown by the listener
                        // or while building the sync message. If it occurs before a callback, the
                        // listener is told of the failure.
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        if (!notified) {
                            onResponseListener.onFailed(e.getMessage(), "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String stamp) {
                onResponseListener.onFailed("", stamp);

            }
        });
    }

    /**
     * Description 获取群的免打扰开关状态
     * PackageName com.lenovo.smb.smartoffice.model.impl
     */
    @Override
    public void getNotifyType(Conversation.ConversationType conversationType, String tid, final OnResponseListener listener) {
        RongIMClient.getInstance().getConversationNotificationStatus(conversationType, tid, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                // Collapses the SDK status to a boolean that is true only for DO_NOT_DISTURB, so
                // every other status counts as notifications on.
                listener.onSuccess(conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                listener.onFailed(errorCode.getMessage(), "");
            }
        });
    }

    @Override
    public void getGroupType(List<String> roomIds, final OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_GROUP_SEARCH_PROPERTY, getGroupTypeJson(Constants.getLenovoId(mContext), roomIds), new IHttpCall() {

            @Override
            public void onSuccess(BaseBean json, String stamp) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    boolean notified = false;
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        int code = jsonObject.optInt("code");
                        if (code == Constants.SUCCESS) {
                            LogUtils.e("getGroupType", json.getJson());
                            // The "data" value is read as raw text and mapped to a list of
                            // GroupRoomTypeBean. For example, a reply whose code equals
                            // Constants.SUCCESS and whose data is an array of two objects gives
                            // the listener a two-element list.
                            String data = jsonObject.optString("data");
                            List<GroupRoomTypeBean> ceLists = JsonUtils.getArrayBean(data, GroupRoomTypeBean.class);
                            notified = true;
                            listener.onSuccess(ceLists);
                        } else {
                            notified = true;
                            listener.onFailed(jsonObject.optString("message"), "");
                        }
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        if (!notified) {
                            listener.onFailed(e.getMessage(), "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String stamp) {
                listener.onFailed("", stamp);
                LogUtils.e("getGroupType", "10011");
            }
        });
    }

    /**
     * Description 通过roomId获取ceList
     * PackageName com.lenovo.smb.smartoffice.model.impl
     *
     * @param roomId
     * @param listener
     */
    @Override
    public void getGroupType(String roomId, OnResponseListener listener) {
        // Wraps the single room id in a one-element list so both overloads share the same request
        // and reply handling.
        List<String> strings = new ArrayList<>();
        strings.add(roomId);
        this.getGroupType(strings, listener);
    }

    public void sendSyncMessage(String array) {
        // Tags the JSON array text with "TopSetting" so the receiving side can tell this sync
        // message apart from others.
        SyncMessage syncMessage = SyncMessage.obtain(array, "TopSetting");
        // The message goes out in a private conversation addressed with the current user's own id
        // and English name, and both send callbacks are empty, so the outcome of the sync is not
        // reported.
        new ChatModelImpl(mContext).send(Constants.getUserId(mContext), Constants.getUserNameEn(mContext), Conversation.ConversationType.PRIVATE, syncMessage, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }


    /**
     * Extends the base object from JsonUtils.getJson with the user id and the group ids as a JSON
     * array.
     */
    protected com.alibaba.fastjson.JSONObject getGroupTypeJson(String id, List<String> ids) {
        com.alibaba.fastjson.JSONObject obj = JsonUtils.getJson(mContext);
        obj.put("lenovoId", id);
        obj.put("groupIds", JsonUtils.toJsonArray(ids));
        return obj;
    }

    /**
     * Builds the body for reading the pinned list (single-argument getJson from the parent) and
     * for saving it (this overload), adding the list as "topList".
     */
    protected com.alibaba.fastjson.JSONObject getJson(String id, List<TopBean> ids) {
        com.alibaba.fastjson.JSONObject obj = JsonUtils.getJson(mContext);
        obj.put("lenovoId", id);
        obj.put("topList", JsonUtils.toJsonArray(ids));
        return obj;
    }
}
