/*
 * Handles each IM message the Rong client delivers. Offline group-kick notices that list the
 * current user wipe that conversation. Goods messages are reposted on EventBus, and PC upgrade
 * messages are deleted remotely. Sync messages update the PC login flags, synced avatars and
 * custom emoji. The remaining messages are posted as sticky EventBus events and handed to
 * MessageNotificationManager. Online messages get this only when they are last in their batch,
 * while offline ones get it whenever no package is pending. MyApplication.loadHistory mirrors
 * isOffline on entry and is cleared when the last offline message arrives.
 */
package com.lenovo.smb.smartoffice.receiver;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.activity.dialog.DialogTranslucentActivity;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.CollectEmojiBean;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.UpdateVersionMessage;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.CommonUtils;
import com.lenovo.smb.smartoffice.dbhelper.CollectEmojiHelper;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.notification.MessageNotificationManager;
import com.lenovo.smb.smartoffice.utils.CommonUtil;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.GoodsMessage;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;
import com.lenovo.smb.smartoffice.widget.SyncMessage;
import com.lenovo.smb.smartoffice.widget.message.LenovoDynamicMessage;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyReceiveMessageListener extends RongIMClient.OnReceiveMessageWrapperListener {
    private static final String TAG1 = "MyReceiveML";
    /**
     * Holds the content of the last online message that reached the end-of-batch branch; it is
     * read only within that same call.
     */
    private MessageContent mContent;

    @Override
    public boolean onReceived(final Message message, int left, boolean hasPackage, boolean isOffline) {
        LogUtils.e("onReceived+hasPackage==11111======" + System.currentTimeMillis() + hasPackage + "" + isOffline);
        //hasPackage是否还有未拉取的离线消息，离线时使用
        //isOffline是否离线消息
        LogUtils.e("MyReceiveMessageListener--" + message.toString());
        // This is set before any branch so that handlers of the events posted below see whether
        // history is loading. It is reset only in the branch for the last offline message.
        MyApplication.loadHistory = isOffline;
        if (isOffline) {//离线消息
            if (message.getContent() instanceof NotifyMessage) {
                NotifyMessage notifyMessage = (NotifyMessage) message.getContent();
                // Kick notices are checked only for offline messages. The same notice arriving
                // online falls through to the generic handling below.
                if (notifyMessage.getNotifyType().equals("group_kick_user")) {
                    if (!TextUtils.isEmpty(notifyMessage.getExtra())) {
                        try {
                            JSONObject extra = JSONObject.parseObject(notifyMessage.getExtra());

                            if (extra != null) {
                                // The user id is matched as a whole entry of the raw "kick_users"
                                // string. A parse failure is only logged.
                                if (extra.containsKey("kick_users") && CommonUtils.isIdListed(extra.getString("kick_users"), Constants.getUserId(MyApplication.getContext()))) {
                                    // deleteTalk clears the conversation, but processing
                                    // continues, so this message can still be posted and notified
                                    // at the end.
                                    deleteTalk(message);
                                }
                            }

                        } catch (Exception e) {
                            Log.e(TAG1, "onReceived: ", e);
                        }
                    }


                }
            }


        }
        // Goods messages are posted non-sticky and skip notification entirely, whether online or
        // offline.
        if (message.getContent() instanceof GoodsMessage) {
            Log.e("MyReceiveM", "-----------------------------------onReceiveNessagee: 转发分享商品的消息");
            GoodsMessage goodsMessage = (GoodsMessage) message.getContent();
            EventBus.getDefault().post(goodsMessage);
            return false;
        }

        if (message.getContent() instanceof LenovoDynamicMessage) {
            LenovoDynamicMessage lenovoMessage = (LenovoDynamicMessage) message.getContent();
            if (!TextUtils.isEmpty(lenovoMessage.getExtra())) {
                try {
                    JSONObject extra = JSONObject.parseObject(lenovoMessage.getExtra());
                    if (extra != null) {
                        // Only a "versionType" of "pc", compared case-insensitively, triggers the
                        // delete. Any other value, or an extra that fails to parse, falls through
                        // to normal handling.
                        if (extra.containsKey("versionType") && extra.getString("versionType").equalsIgnoreCase("pc")) {
                            Log.e(TAG1, "---------------------------------onReceived: 删除PC端升级消息");
                            //如果是 pc端升级消息，则删除该消息即可
                            RongIMClient.getInstance().deleteRemoteMessages(message.getConversationType(), message.getTargetId(), new Message[]{message}, null);
                            return false;
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG1, "onReceived: ", e);
                }
            }
        }

        if (message.getContent() instanceof SyncMessage) {
            SyncMessage syncMessage = (SyncMessage) message.getContent();
            // A Login sync sets both flags only while pc_status is still false. A pc_voice_status
            // changed since then therefore survives repeated Login messages.
            if (syncMessage.getType().equals("Login")) {
                LogUtils.e("SyncMessage====Login===");
                boolean isPCLogin = (boolean) SharedPreferencesUtils.getInstance(MyApplication.getContext()).get("pc_status", false);
                if (!isPCLogin) {
                    SharedPreferencesUtils.getInstance(MyApplication.getContext()).put("pc_status", true);
                    SharedPreferencesUtils.getInstance(MyApplication.getContext()).put("pc_voice_status", true);

                }
            } else if (syncMessage.getType().equals("LoginOut") || syncMessage.getType().equals("Offline")) {
                LogUtils.e("SyncMessage====LoginOut" + syncMessage.getContent());
                SharedPreferencesUtils.getInstance(MyApplication.getContext()).put("pc_status", false);
                SharedPreferencesUtils.getInstance(MyApplication.getContext()).put("pc_voice_status", false);

            } else if (syncMessage.getType().equals("syncIcon")) {//同步头像
                // The avatar is saved with an empty callback. The message then continues on to the
                // end-of-batch handling.
                if (!TextUtils.isEmpty(syncMessage.getContent())) {
                    IconInfoBean baseBean = JsonUtils.getBaseBean(syncMessage.getContent(), IconInfoBean.class);
                    IconHelper.getInstance(MyApplication.getContext()).save(baseBean, new ISaveListener() {
                        @Override
                        public void onSave(boolean isSucess) {

                        }
                    });
                }
            } else if (syncMessage.getType().equals("deleteCustomEmoji_pc")) {//删除自定义表情
                // The emoji sync types are applied only online. Offline copies fall through to the
                // generic posting below, like any other message.
                if (!isOffline) {//只处理在线消息
                    if (!TextUtils.isEmpty(syncMessage.getContent())) {
                        List<CollectEmojiBean> editList = JsonUtils.getArrayBean(syncMessage.getContent(), CollectEmojiBean.class);
                        // The list is posted right after the delete call. Returning false here
                        // keeps the message from being posted or notified as a chat message.
                        CollectEmojiHelper.getInstance(MyApplication.getContext()).delete(editList);
                        EventBus.getDefault().postSticky(editList);//更新表情列表界面数据
                        return false;
                    }
                }
            } else if (syncMessage.getType().equals("addCustomEmoji_pc")) {//保存自定义表情
                if (!isOffline) {//只处理在线消息
                    if (!TextUtils.isEmpty(syncMessage.getContent())) {
                        List<CollectEmojiBean> editList = JsonUtils.getArrayBean(syncMessage.getContent(), CollectEmojiBean.class);
                        // An empty list saves nothing but still returns below, so the message is
                        // swallowed either way.
                        if (editList.size() > 0) {
                            CollectEmojiHelper.getInstance(MyApplication.getContext()).save(editList, new ISaveListener() {
                                @Override
                                public void onSave(boolean isSucess) {
                                    // The list is posted in the callback whatever isSucess
                                    // reports.
                                    EventBus.getDefault().postSticky(editList);//更新表情列表界面数据
                                }
                            });
                        }

                        return false;
                    }
                }
            } else if (syncMessage.getType().equals("topCustomEmoji_pc")) {//置顶表情
                if (!isOffline) {//只处理在线消息
                    if (!TextUtils.isEmpty(syncMessage.getContent())) {
                        List<CollectEmojiBean> editList = JsonUtils.getArrayBean(syncMessage.getContent(), CollectEmojiBean.class);
                        if (editList.size() > 0) {
                            // Same flow as the add case, but it calls saveOrUpdate, and the list
                            // is again posted regardless of isSucess.
                            CollectEmojiHelper.getInstance(MyApplication.getContext()).saveOrUpdate(editList, new ISaveListener() {
                                @Override
                                public void onSave(boolean isSucess) {
                                    EventBus.getDefault().postSticky(editList);//更新表情列表界面数据
                                }
                            });
                        }

                        return false;
                    }
                }
            }

        }

        // Dispatch by batch position. Offline and last: post, notify and clear loadHistory. Online
        // and last: handled by content type. Offline but not last: post and notify. Online but not
        // last, or any call with hasPackage true: nothing.
        if (left == 0 && !hasPackage) {
            if (isOffline) {
                MyApplication.loadHistory = false;
                LogUtils.e("onReceived+hasPackage===4444444=====" + System.currentTimeMillis() + ("isRefresh===" ));
                EventBus.getDefault().postSticky(message);
                MessageNotificationManager.getInstance().notifyIfNeed(MyApplication.getContext(), message, left);
            } else {
                mContent = message.getContent();
                // An update message only opens the dialog; it is never notified or posted.
                if (mContent instanceof UpdateVersionMessage) {
                    //新版本高于当前版本时弹出升级对话框
                    UpdateVersionMessage updateMessage = (UpdateVersionMessage) mContent;
                    // Both versions go through CommonUtil.getVersion so they compare as ints. An
                    // equal or lower version is dropped without any dialog.
                    int version = CommonUtil.getVersion(updateMessage.getVersion());
                    int installedVersion = CommonUtil.getVersion(DeviceUtils.getVersion(MyApplication.getContext()));
                    if (version > installedVersion) {
                        Intent intent = new Intent(MyApplication.getContext(), DialogTranslucentActivity.class);
                        intent.putExtra("content", mContent);
                        // NEW_TASK is required because the application context is not an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getContext().startActivity(intent);
                    }
                    return false;
                } else if (mContent instanceof ThinkPlusLittleAssistantMessage) {
                    // The plain string event goes out first. The message is then notified and
                    // posted sticky, as in the generic case.
                    EventBus.getDefault().post("AddressNewApplyCount");
                    MessageNotificationManager.getInstance().notifyIfNeed(MyApplication.getContext(), message, left);
                    EventBus.getDefault().postSticky(message);
                } else {
                    LogUtils.e("onReceived+hasPackage===55555=====" + System.currentTimeMillis() + ("isRefresh===" ));
                    MessageNotificationManager.getInstance().notifyIfNeed(MyApplication.getContext(), message, left);
                    EventBus.getDefault().postSticky(message);
                }
            }

        } else if (left != 0 && !hasPackage) {
            if (isOffline) {
                LogUtils.e("onReceived+hasPackage===66666=====" + System.currentTimeMillis() + ("isRefresh===" ));

                EventBus.getDefault().postSticky(message);
                MessageNotificationManager.getInstance().notifyIfNeed(MyApplication.getContext(), message, left);
            }
        }
        return false;
    }

    /**
     * Clears the local messages of the conversation the given message belongs to, then removes
     * that conversation. Both results are ignored, so failures go unreported.
     */
    public void deleteTalk(Message conversation) {
        RongIMClient.getInstance().deleteMessages(conversation.getConversationType(), conversation.getTargetId(), null);
        RongIMClient.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                //会话删除成功。
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                //  删除会话失败。
            }


        });


    }
}
