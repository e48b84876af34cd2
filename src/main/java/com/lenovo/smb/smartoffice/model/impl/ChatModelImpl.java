/*
 * Adapts two back ends to one listener style. The RongIMClient singleton stores, reads, sends and
 * deletes messages, and the HTTP helpers inherited from BaseHttpRequest (addHead, doGet,
 * postUnencrypted, updateImages) reach the app server and the translation service. Three private
 * factories turn the client's callbacks into OnResponseListener calls, giving the error text and
 * its numeric code as a string. User ids and names come from Constants through the stored context.
 * The emoji tab list is cached in SharedPreferences under EmojiUtils.defaultTab after it is read
 * and after it is updated.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.CollectEmojiBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.CollectEmojiHelper;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Chat model: every message call goes to RongIMClient, and the emoji, upload, translation and
 * link-preview calls go over HTTP. The send calls take the conversation target first and its
 * display name second (the callers pass roomId, roomName), and report through the listener:
 * onAttached once the message is stored, onSuccess once it is sent, onError and onFailed when it
 * fails. Each content sent carries the sender's profile unless it has one.
 */
public class ChatModelImpl extends BaseHttpRequest implements IChatModel {
    /**
     * Page size of the history shown when a chat opens and on each pull to refresh.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * The app id goes out as a query parameter and into the signature; the secret is only hashed
     * into the signature and is never sent itself.
     */
    private static final String TRANSLATE_APP_ID = "YOUR_APP_ID";
    private static final String TRANSLATE_SECRET = "YOUR_SECRET_KEY";

    /**
     * BaseHttpRequest keeps the context as mContext, which the ids, the preferences and the
     * request bodies below read.
     */
    public ChatModelImpl(Context context) {
        super(context);
    }

    /**
     * pullOrder 0 reads the count messages sent before dateTime, any other value the ones after
     * it.
     */
    @Override
    public void getHistoryMessages(Conversation.ConversationType conversationType, String targetId, long dateTime, int count, int pullOrder, RongIMClient.ResultCallback<List<Message>> callback) {
        // The fourth and fifth arguments are the counts of messages before and after dateTime, so
        // one of them is always 0. Example: pullOrder 0 and count 20 ask for 20 before and 0
        // after; pullOrder 1 gives 0 and 20.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, dateTime, pullOrder == 0 ? count : 0, pullOrder == 0 ? 0 : count, callback);
    }

    /**
     * pageNum is the id of the oldest message already shown, or -1 for the newest page.
     */
    @Override
    public void getEnterRoomHistoryMsg(Conversation.ConversationType conversationType, String targetId, int pageNum, final OnResponseListener listener) {
        // This overload takes the oldest message id and a count, so each page holds up to
        // PAGE_SIZE (20) messages older than pageNum.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, pageNum, PAGE_SIZE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                listener.onSuccess(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // The error text goes first and its numeric code, turned into a string, second;
                // every RongIMClient error in this class is reported this way.
                listener.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        });
    }

    @Override
    public void getRemoteHistoryMessages(Conversation.ConversationType conversationType, String targetId, long dateTime, int pullOrder, final OnResponseListener callback) {
        // Reads from the server instead of the local store, PAGE_SIZE messages from dateTime.
        RongIMClient.getInstance().getRemoteHistoryMessages(conversationType, targetId, dateTime, PAGE_SIZE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                callback.onSuccess(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        });
    }

    @Override
    public void getMessage(int messageId, RongIMClient.ResultCallback<Message> callback) {
        // Looks up by the local integer id; getMessageByUid below takes the string uid instead.
        RongIMClient.getInstance().getMessage(messageId, callback);
    }

    @Override
    public void getMessageByUid(String messageUId, final OnResponseListener callback) {
        RongIMClient.getInstance().getMessageByUid(messageUId, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                callback.onSuccess(message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        });
    }

    @Override
    public void deleteMessages(Conversation.ConversationType conversationType, String targetId, final OnResponseListener callback) {
        // Removes every local message of the conversation; the listener gets the client's Boolean
        // result.
        RongIMClient.getInstance().deleteMessages(conversationType, targetId, booleanCallback(callback));
    }

    /**
     * Deletes the messages on the server first and then from the local store. The listener gets
     * the local result.
     */
    @Override
    public void deleteMessage(Conversation.ConversationType conversationType, String targetId, final List<Message> messages, final OnResponseListener callback) {
        // The same array feeds the server delete and, after it succeeds, the local id list, so
        // both act on the same messages in the same order.
        final Message[] array = messages.toArray(new Message[0]);
        RongIMClient.getInstance().deleteRemoteMessages(conversationType, targetId, array, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // Local deletion waits for the server's success; on a server error nothing is
                // removed locally and the listener gets only onFailed.
                int[] ids = new int[array.length];
                for (int i = 0; i < array.length; i++) {
                    ids[i] = array[i].getMessageId();
                }
                deleteLocalItemMessage(ids, callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        });
    }

    @Override
    public void deleteMessage(Conversation.ConversationType conversationType, String targetId, Message messages, OnResponseListener callback) {
        List<Message> items = new ArrayList<>();
        // A single message goes through the list version, so it takes the same server-then-local
        // path.
        items.add(messages);
        deleteMessage(conversationType, targetId, items, callback);
    }

    @Override
    public void deleteLocalItemMessage(int[] messageIds, OnResponseListener callback) {
        // booleanCallback tolerates a null listener on this path.
        RongIMClient.getInstance().deleteMessages(messageIds, booleanCallback(callback));
    }

    @Override
    public void clearMessages(Conversation.ConversationType conversationType, String targetId, OnResponseListener callback) {
        RongIMClient.getInstance().clearMessages(conversationType, targetId, booleanCallback(callback));
    }

    @Override
    public void clearMessagesUnreadStatus(Conversation.ConversationType conversationType, String targetId, long timestamp, final OnResponseListener onResponseListener) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, timestamp, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // OperationCallback carries no value, so success is reported as true.
                onResponseListener.onSuccess(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                onResponseListener.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        });
    }

    /**
     * Stores the extra on the message and hands the stored value back.
     */
    @Override
    public void setMessageExtra(Message message, final String value, final OnResponseListener callback) {
        RongIMClient.getInstance().setMessageExtra(message.getMessageId(), value, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // A false result is reported through onFailed with empty text and code, so callers
                // get no reason to show.
                if (aBoolean) {
                    // Hands back the value that was sent rather than reading the message again.
                    callback.onSuccess(value);
                } else {
                    callback.onFailed("", "");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        });
    }

    @Override
    public void getNoDisturb(Conversation.ConversationType conversationType, String targetId, RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        // The client's callback is passed straight through, unlike most calls here.
        RongIMClient.getInstance().getConversationNotificationStatus(conversationType, targetId, callback);
    }

    @Override
    public void getTextMessageDraft(Conversation.ConversationType conversationType, String targetId, final OnResponseListener callback) {
        RongIMClient.getInstance().getTextMessageDraft(conversationType, targetId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        });
    }

    @Override
    public void saveTextMessageDraft(Conversation.ConversationType conversationType, String targetId, String value, OnResponseListener callback) {
        RongIMClient.getInstance().saveTextMessageDraft(conversationType, targetId, value, booleanCallback(callback));
    }

    @Override
    public void clearTextMessageDraft(Conversation.ConversationType conversationType, String targetId, OnResponseListener callback) {
        RongIMClient.getInstance().clearTextMessageDraft(conversationType, targetId, booleanCallback(callback));
    }

    @Override
    public void sendReadReceiptResponse(Conversation.ConversationType conversationType, String targetId, List<Message> messages, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().sendReadReceiptResponse(conversationType, targetId, messages, callback);
    }

    /**
     * Stores a received message from senderUserId, already marked read. pushContent is not kept.
     */
    @Override
    public void insertMessage(Conversation.ConversationType conversationType, String targetId, String senderUserId, String pushContent, MessageContent content, long sentTime, OnResponseListener callback) {
        RongIMClient.getInstance().insertIncomingMessage(conversationType, targetId, senderUserId, new Message.ReceivedStatus(1), content, sentTime, messageCallback(callback));
    }

    /**
     * Stores a message of the current user as sent, without sending it.
     */
    @Override
    public void insertOutgoingMessage(Conversation.ConversationType conversationType, String targetId, String senderUserId, String pushContent, MessageContent content, long sentTime, OnResponseListener callback) {
        RongIMClient.getInstance().insertOutgoingMessage(conversationType, targetId, Message.SentStatus.SENT, content, sentTime, messageCallback(callback));
    }

    @Override
    public void sendReadReceiptRequest(Message message, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().sendReadReceiptRequest(message, callback);
    }

    @Override
    public void sendReadReceiptMessage(Conversation.ConversationType conversationType, String targetId, long timestamp) {
        // No caller is told the result; success is silent, and an error goes only to the log with
        // its numeric code.
        RongIMClient.getInstance().sendReadReceiptMessage(conversationType, targetId, timestamp, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.e("sendReadReceiptMessage " + errorCode.getValue());
            }
        });
    }

    @Override
    public void sendTypingStatus(Conversation.ConversationType conversationType, String targetId, String contentType) {
        RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, contentType);
    }

    /**
     * targetId is the conversation's id and targetName its name, which goes with the message as
     * its push data. isPersisted is decided by the content type's own tag.
     */
    @Override
    public void send(String targetId, String targetName, Conversation.ConversationType conversationType, MessageContent content, boolean isPersisted, OnResponseListener callback) {
        // withSender runs before Message.obtain, so the stored and the sent content both carry the
        // profile.
        Message message = Message.obtain(targetId, conversationType, withSender(content));
        // No push text is given; targetName goes in the push data slot.
        RongIMClient.getInstance().sendMessage(message, null, targetName, sendCallback(callback));
    }

    @Override
    public void send(String senderId, Conversation.ConversationType conversationType, Message message, OnResponseListener callback) {
        // withSender changes the content in place, so the message already holding it needs no
        // rebuild.
        withSender(message.getContent());
        RongIMClient.getInstance().sendMessage(message, null, null, sendCallback(callback));
    }

    /**
     * Images, files, voices and videos go through the media call, which uploads the local file and
     * reports the progress.
     */
    @Override
    public void sendMediaMessage(String senderId, Conversation.ConversationType conversationType, Message message, final OnResponseListener callback) {
        withSender(message.getContent());
        // Both push arguments are null here, so media messages carry neither push text nor
        // targetName.
        RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int progress) {
                // The client's progress value is passed on unchanged, together with the message it
                // belongs to.
                callback.onProgress(message, progress);
            }

            @Override
            public void onCanceled(Message message) {
                // A cancel reaches the listener only as onFailed with the text canceled and an
                // empty code; onError is not called for it.
                callback.onFailed("canceled", "");
            }

            @Override
            public void onAttached(Message message) {
                callback.onAttached(message);
            }

            @Override
            public void onSuccess(Message message) {
                callback.onSuccess(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // One failure produces two calls: onError with the message first, then onFailed
                // with the reason.
                callback.onError(message);
                callback.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        });
    }

    @Override
    public void sendFile(String targetId, String targetName, Conversation.ConversationType type, MessageContent content, boolean isPersisted, OnResponseListener callback) {
        // The content is not passed through withSender here; sendMediaMessage adds the profile to
        // it.
        sendMediaMessage(targetId, type, Message.obtain(targetId, type, content), callback);
    }

    /**
     * An image that already has a remote address (a forwarded one) is sent as it is. A local one is
     * uploaded first.
     */
    @Override
    public void sendImage(String targetId, String targetName, Conversation.ConversationType conversationType, MessageContent content, String pushContent, boolean isPersisted, boolean includeSender, boolean isEncrypted, OnResponseListener callback) {
        Message message = Message.obtain(targetId, conversationType, withSender(content));
        // Example: a remote Uri with an http or https scheme is sent as a plain message, while a
        // file scheme, a null Uri or content that is not an ImageMessage goes to the upload path.
        // A Uri with no scheme also counts as remote, since null does not equal file.
        if (content instanceof ImageMessage && ((ImageMessage) content).getRemoteUri() != null
                && !"file".equals(((ImageMessage) content).getRemoteUri().getScheme())) {
            // Only this path passes pushContent and targetName; the upload path passes neither.
            RongIMClient.getInstance().sendMessage(message, pushContent, targetName, sendCallback(callback));
        } else {
            // sendMediaMessage calls withSender again, which leaves the profile already set
            // untouched.
            sendMediaMessage(targetId, conversationType, message, callback);
        }
    }

    @Override
    public void sendImage(String targetId, String targetName, Conversation.ConversationType type, MessageContent content, boolean isPersisted, OnResponseListener callback) {
        // Defaults: no push text, includeSender true and isEncrypted false.
        sendImage(targetId, targetName, type, content, null, isPersisted, true, false, callback);
    }

    /**
     * isFull only says which picture the caller put into the message: the ImageMessage was
     * obtained with that flag, so the upload sends the original or the compressed file as it holds.
     */
    @Override
    public void sendImage(String senderId, Conversation.ConversationType conversationType, Message message, boolean isFull, OnResponseListener callback) {
        sendMediaMessage(senderId, conversationType, message, callback);
    }

    @Override
    public void cancleSendMessage(Message message, final OnResponseListener onResponseListener) {
        // Stops a media send that is still uploading; the listener gets true on success.
        RongIMClient.getInstance().cancelSendMediaMessage(message, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                onResponseListener.onSuccess(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                onResponseListener.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        });
    }

    /**
     * Uploads a picture and hands back its address. isfull asks the server to keep the original
     * size.
     */
    @Override
    public void uploadImage(boolean isfull, String path, final OnResponseListener onResponseListener) {
        // The base fields from JsonUtils.getJson go with the file, plus the user id and the size
        // flag.
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", Constants.getUserId(mContext));
        json.put("isFull", isfull);
        updateImages(Constants.UPLOADIMAGE, path, json, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                // The raw JSON is parsed again into a BaseBean to read its code and data.
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                // Example: a code equal to Constants.SUCCESS with an empty data text is still a
                // failure, reported with the server's msg.
                if (result.get_code() == Constants.SUCCESS && result.get_data() != null && !TextUtils.isEmpty(result.get_data().toString())) {
                    onResponseListener.onSuccess(result.get_data().toString());
                } else {
                    onResponseListener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                onResponseListener.onFailed(response, tag);
            }
        });
    }

    @Override
    public void recallMessage(Message message, String content, RongIMClient.ResultCallback<RecallNotificationMessage> callback) {
        RongIMClient.getInstance().recallMessage(message, content, callback);
    }

    @Override
    public void sendLocation(String targetId, String targetName, String pushContent, Conversation.ConversationType conversationType, MessageContent content, boolean isPersisted, OnResponseListener callback) {
        Message message = Message.obtain(targetId, conversationType, withSender(content));
        RongIMClient.getInstance().sendMessage(message, pushContent, targetName, sendCallback(callback));
    }

    /**
     * Reads the user's emoji tabs and keeps them as the comma list EmojiUtils.loadFaceTabs reads.
     */
    @Override
    public void getEmojiTabs(final OnResponseListener onResponseListener) {
        // The header is set on the shared request helper before each call, so it has to come
        // before doGet.
        addHead(getHeader());
        // The user id is formatted into the path, and the parameter map is empty.
        doGet(String.format(Constants.APP_GET_EMOJI_TABS, Constants.getLenovoId(mContext)), new HashMap<String, String>(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS) {
                    // A null data becomes an empty string, so the cached value is never null.
                    String tabs = result.get_data() == null ? "" : result.get_data().toString();
                    // Cached before the listener runs, so a listener that reads the preferences
                    // sees the new tabs.
                    SharedPreferencesUtils.getInstance(mContext).put(EmojiUtils.defaultTab, tabs);
                    onResponseListener.onSuccess(tabs);
                } else {
                    onResponseListener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                onResponseListener.onFailed(response, tag);
            }
        });
    }

    /**
     * Replaces the stored collected emoji with the server's list.
     */
    @Override
    public void getCustomEmoji(final OnResponseListener onResponseListener) {
        addHead(getHeader());
        doGet(String.format(Constants.APP_GET_THINKPLUS_EMOJI, Constants.getLenovoId(mContext)), new HashMap<String, String>(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS && result.get_data() != null) {
                    // The data text is parsed as a JSON array of CollectEmojiBean.
                    final List<CollectEmojiBean> items = JsonUtils.getArrayBean(result.get_data().toString(), CollectEmojiBean.class);
                    // deleteAndsave replaces the local table, and the listener is called from its
                    // save callback, so it runs once storing is done.
                    CollectEmojiHelper.getInstance(mContext).deleteAndsave(items, new ISaveListener() {
                        @Override
                        public void onSave(boolean isSucess) {
                            onResponseListener.onSuccess(items);
                        }
                    });
                } else {
                    onResponseListener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                onResponseListener.onFailed(response, tag);
            }
        });
    }

    /**
     * The message's status comes from receivedStatus, e.g. its listened flag once a voice or a red
     * packet has been opened.
     */
    @Override
    public void alterMessageStatus(int messageId, Message.ReceivedStatus receivedStatus, OnResponseListener onResponseListener) {
        RongIMClient.getInstance().setMessageReceivedStatus(messageId, receivedStatus, booleanCallback(onResponseListener));
    }

    @Override
    public void clearMessagesUnreadStatus(Conversation.ConversationType conversationType, String targetId, OnResponseListener listener) {
        // Unlike the overload above, no timestamp is given, and booleanCallback relays the
        // client's Boolean.
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, booleanCallback(listener));
    }

    /**
     * json is the comma list of tab numbers; it is kept locally once the server takes it.
     */
    @Override
    public void updateEmojiTabs(final String json, final OnResponseListener onResponseListener) {
        addHead(getHeader());
        JSONObject params = JsonUtils.getJson(mContext);
        params.put("itcode", Constants.getLenovoId(mContext));
        params.put("emojiTabs", json);
        postUnencrypted(Constants.APP_UPDATE_EMOJI_TAGS, params, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                // The local cache changes only after the server accepts, so a failed update leaves
                // the old tabs in place.
                if (result.get_code() == Constants.SUCCESS) {
                    SharedPreferencesUtils.getInstance(mContext).put(EmojiUtils.defaultTab, json);
                    // Echoes the submitted list rather than anything from the response.
                    onResponseListener.onSuccess(json);
                } else {
                    onResponseListener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                onResponseListener.onFailed(response, tag);
            }
        });
    }

    /**
     * pageNum counts pages of PAGE_SIZE from the newest; pullOrder as in getHistoryMessages.
     */
    @Override
    public void getRoomHistory(Conversation.ConversationType chatroom_tye, String groupId, int pageNum, int pullOrder, final OnResponseListener listener) {
        // The time 0 and a count of pageNum + 1 pages mean each call reads every page up to
        // pageNum, not that page alone. Example: pageNum 2 with pullOrder 0 asks for 60 messages
        // before and 0 after.
        RongIMClient.getInstance().getHistoryMessages(chatroom_tye, groupId, 0L, pullOrder == 0 ? (pageNum + 1) * PAGE_SIZE : 0,
                pullOrder == 0 ? 0 : (pageNum + 1) * PAGE_SIZE, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        listener.onSuccess(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        listener.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
                    }
                });
    }

    /**
     * Translates into Chinese, or into English when the text is Chinese already or the app runs in
     * English.
     */
    @Override
    public void translate(String text, final OnResponseListener listener) {
        // The current time in milliseconds serves as the salt, so the signature differs on each
        // call.
        String salt = String.valueOf(System.currentTimeMillis());
        // (?s) lets the dot cross line breaks, so a character in the range U+4E00 to U+9FA5 on any
        // line counts. Example: any such character gives en; plain Latin text with the app not in
        // English gives zh.
        boolean toEnglish = text.matches("(?s).*[\\u4e00-\\u9fa5].*") || Constants.isEnglish(mContext);
        Map<String, String> params = new HashMap<>();
        params.put("q", text);
        params.put("from", "auto");
        params.put("to", toEnglish ? "en" : "zh");
        params.put("appid", TRANSLATE_APP_ID);
        params.put("salt", salt);
        // The signature is the MD5 hex of app id, raw text, salt and secret joined in that order.
        params.put("sign", md5(TRANSLATE_APP_ID + text + salt + TRANSLATE_SECRET));
        doGet(Constants.TRANSLATIONURL, params, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                try {
                    // This response is read directly rather than as a BaseBean: each entry of
                    // trans_result gives a dst text, and the texts are joined with line breaks.
                    JSONArray results = JSONObject.parseObject(bean.getJson()).getJSONArray("trans_result");
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < results.size(); i++) {
                        if (i > 0) {
                            builder.append("\n");
                        }
                        builder.append(results.getJSONObject(i).getString("dst"));
                    }
                    listener.onSuccess(builder.toString());
                } catch (Exception e) {
                    // A missing or malformed trans_result throws, and the listener then gets the
                    // raw response as the failure text.
                    listener.onFailed(bean.getJson(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                listener.onFailed(response, tag);
            }
        });
    }

    /**
     * Asks for the title, description and image of the page a text message links to.
     */
    @Override
    public void fetchUrlInfo(String content, String url, final OnResponseListener listener) {
        // A plain JSONObject, without the base fields of JsonUtils.getJson and without addHead,
        // unlike the other server calls here.
        JSONObject params = new JSONObject();
        params.put("url", url);
        params.put("content", content);
        postUnencrypted(Constants.FETCH_URL_INFO, params, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS && result.get_data() != null) {
                    // The preview comes back as the data's JSON text for the caller to parse.
                    listener.onSuccess(result.get_data().toString());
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

    /**
     * A content goes out with the sender's profile (id and name), which the receivers' chat lists,
     * merged chat records and replies show; one that carries a profile already keeps it.
     */
    private MessageContent withSender(MessageContent content) {
        // A null content is passed back as null, and the content object itself is changed, not a
        // copy of it.
        if (content != null && content.getUserInfo() == null) {
            // The profile holds the id from Constants.getLenovoId and the name from getUserNameEn,
            // with no portrait.
            content.setUserInfo(new UserInfo(Constants.getLenovoId(mContext), Constants.getUserNameEn(mContext), null));
        }
        return content;
    }

    /**
     * The only factory that checks for a null listener; messageCallback and sendCallback call
     * theirs directly.
     */
    private RongIMClient.ResultCallback<Boolean> booleanCallback(final OnResponseListener listener) {
        return new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (listener != null) {
                    listener.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (listener != null) {
                    listener.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
                }
            }
        };
    }

    /**
     * Used by the two insert calls, which hand back the stored Message.
     */
    private RongIMClient.ResultCallback<Message> messageCallback(final OnResponseListener listener) {
        return new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                listener.onSuccess(message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                listener.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        };
    }

    /**
     * Shared by the plain sends; failures follow the same two-call pattern as the media callback,
     * onError and then onFailed.
     */
    private IRongCallback.ISendMessageCallback sendCallback(final OnResponseListener listener) {
        return new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                listener.onAttached(message);
            }

            @Override
            public void onSuccess(Message message) {
                listener.onSuccess(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                listener.onError(message);
                listener.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        };
    }

    private static String md5(String text) {
        try {
            // Hashes the UTF-8 bytes, so text outside ASCII gives the same signature whatever the
            // device's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // BigInteger(1, digest) reads the 16 bytes as a positive number, and %032x pads it
            // with leading zeros. Example: a digest starting with the byte 0x0a would otherwise
            // lose its first zero and give 31 digits.
            return String.format(Locale.US, "%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // On any failure the result is empty, so the request goes out with an empty signature.
            return "";
        }
    }
}
