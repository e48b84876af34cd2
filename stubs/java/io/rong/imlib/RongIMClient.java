/*
 * In-process stand-in written for this app: the IM client. There is no IM cloud to reach, so this
 * class is the cloud and the client in one, living in the app's process. It keeps one store per
 * user (messages, conversation states, drafts, settings) in memory for the life of the
 * Application. connect() takes the user id from the token that the backend hands out
 * ("im:" + userId). Every content sent or inserted goes through its encode() and its type's byte[]
 * constructor, as over a wire, and is stored in encoded form. A sent message is also stored in the
 * store of each recipient (the peer of a one-to-one chat; the members of a group, known as the users
 * whose store holds that group and who have not left it: a user's store comes to hold a group when
 * he writes in it or when the app's server sends it a notice for him, see serverGroupNotice, which
 * also takes members out); when the connected user is a recipient (a chat with oneself, a
 * group of his) the message reaches the OnReceiveMessageListener, and a user who connects later
 * gets what came in meanwhile as offline messages. Callbacks arrive on the main looper.
 */
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.calllib.message.MultiCallEndMessage;
import io.rong.imlib.location.RealTimeLocationType;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReadReceiptInfo;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class RongIMClient {
    private static final String TAG = "RongIMClient";
    /** The token form the backend hands out at login: this prefix and the user id. */
    private static final String TOKEN_PREFIX = "im:";

    private static RongIMClient sInstance;
    private static Context sContext;
    private static final Map<String, Class<? extends MessageContent>> sTypes = new HashMap<>();
    private static OnReceiveMessageListener sReceiveListener;
    private static ConnectionStatusListener sConnectionListener;
    private static TypingStatusListener sTypingListener;
    private static ReadReceiptListener sReadReceiptListener;

    private final Map<String, UserStore> stores = new HashMap<>();
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private int nextMessageId = 1;
    private final Set<Integer> canceled = new HashSet<>();

    static {
        for (Class<? extends MessageContent> type : Arrays.asList(TextMessage.class, ImageMessage.class,
                FileMessage.class, VoiceMessage.class, SightMessage.class, LocationMessage.class,
                RichContentMessage.class, RecallNotificationMessage.class, InformationNotificationMessage.class,
                RealTimeLocationStartMessage.class, CallSTerminateMessage.class, MultiCallEndMessage.class)) {
            sTypes.put(type.getAnnotation(MessageTag.class).value(), type);
        }
    }

    // ---- callbacks and listeners ----

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        RC_CONN_TOKEN_INCORRECT(31004, "token incorrect"),
        CLIENT_NOT_INIT(33001, "client not initialised"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MSG_TYPE_NOT_REGISTERED(34001, "message type not registered"),
        RC_RECALL_NOT_ALLOWED(34002, "only the sender may recall a message"),
        RC_MEDIA_EXCEPTION(34003, "media file not available"),
        RC_OPERATION_CANCELED(34004, "canceled");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS,
        DATABASE_OPEN_ERROR
    }

    public enum MediaType {
        IMAGE(1),
        AUDIO(2),
        VIDEO(3),
        FILE(4);

        private final int value;

        MediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        /** The token is not one that the backend handed out. */
        public abstract void onTokenIncorrect();
    }

    public abstract static class ConnectCallbackEx extends ConnectCallback {
        public abstract void OnDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class SendMessageCallback {
        public abstract void onSuccess(Integer messageId);

        public abstract void onError(Integer messageId, ErrorCode errorCode);
    }

    public abstract static class GetNotificationQuietHoursCallback {
        /** startTime is "HH:MM:SS"; both are empty/0 when no quiet hours are set. */
        public abstract void onSuccess(String startTime, int spanMinutes);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE,
            CONNECTED,
            CONNECTING,
            DISCONNECTED,
            KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the current batch are still to come. */
        boolean onReceived(Message message, int left);
    }

    public abstract static class OnReceiveMessageWrapperListener implements OnReceiveMessageListener {
        @Override
        public boolean onReceived(Message message, int left) {
            return false;
        }

        /** hasPackage: more offline batches follow; offline: it came in while the user was away. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public interface ReadReceiptListener {
        /** The peer of a one-to-one chat has read the connected user's messages up to this one. */
        void onReadReceiptReceived(Message message);

        /** A group member asks for a read receipt of his message. */
        void onMessageReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId);

        /** Members have read a group message that the connected user asked receipts for. */
        void onMessageReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId,
                                      HashMap<String, Long> respondUserIdList);
    }

    // ---- set-up and connection ----

    private RongIMClient() {
    }

    /** Starts the client for this Application; a new Application starts with empty stores. */
    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance == null || sContext != app) {
            sInstance = new RongIMClient();
        }
        sContext = app;
    }

    /**
     * The appKey is ignored in this stub, unlike the IM SDK, where it identifies the app to the IM
     * cloud that the client connects to.
     */
    public static void init(Context context, String appKey) {
        init(context);
    }

    /** The Application the client was started for (the call client makes its views with it). */
    public static Context getApplicationContext() {
        return sContext;
    }

    public static RongIMClient getInstance() {
        if (sInstance == null) {
            sInstance = new RongIMClient();
        }
        return sInstance;
    }

    /** Makes a content type known, so that messages of its MessageTag object name can be carried. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no MessageTag");
        }
        sTypes.put(tag.value(), type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        sReceiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        sConnectionListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        sTypingListener = listener;
    }

    public static void setReadReceiptListener(ReadReceiptListener listener) {
        sReadReceiptListener = listener;
    }

    /**
     * Signs the token's user in. A token other than "im:" + userId goes to onTokenIncorrect; before
     * init() the call fails with CLIENT_NOT_INIT. Messages that came in for the user while he was
     * away then reach the receive listener as offline messages.
     */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final RongIMClient client = getInstance();
        if (sContext == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(ErrorCode.CLIENT_NOT_INIT);
                    }
                }
            });
            return client;
        }
        if (token == null || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) {
            client.setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                }
            });
            return client;
        }
        final String userId = token.substring(TOKEN_PREFIX.length());
        final List<Message> offline;
        if (client.currentUserId != null && !client.currentUserId.equals(userId)) {
            RongCallClient.onUserDisconnected();
        }
        synchronized (client) {
            client.currentUserId = userId;
            offline = client.store(userId).takeUndelivered();
        }
        client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback instanceof ConnectCallbackEx) {
                    ((ConnectCallbackEx) callback).OnDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                }
                if (callback != null) {
                    callback.onSuccess(userId);
                }
                for (int i = 0; i < offline.size(); i++) {
                    deliver(offline.get(i), offline.size() - 1 - i, true);
                }
                RongCallClient.onUserConnected(userId);
            }
        });
        return client;
    }

    /** Goes offline and forgets the signed-in user. */
    public void logout() {
        synchronized (this) {
            currentUserId = null;
        }
        RongCallClient.onUserDisconnected();
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Local clock minus server clock: the server is this process, so there is no difference. */
    public long getDeltaTime() {
        return 0;
    }

    private void setStatus(final ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        post(new Runnable() {
            @Override
            public void run() {
                if (sConnectionListener != null) {
                    sConnectionListener.onChanged(newStatus);
                }
            }
        });
    }

    private boolean connected() {
        return status == ConnectionStatusListener.ConnectionStatus.CONNECTED && currentUserId != null;
    }

    // ---- sending ----

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored in this stub, here and in the two overloads below,
        // unlike the IM SDK, which uses them for the push notification that a recipient gets while
        // offline.
        send(message, callback);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        send(Message.obtain(targetId, type, content), callback);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, final SendMessageCallback callback,
                            final ResultCallback<Message> resultCallback) {
        send(Message.obtain(targetId, type, content), new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message.getMessageId());
                }
            }

            @Override
            public void onError(Message message, ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(message.getMessageId(), errorCode);
                }
            }
        });
    }

    /**
     * Sends a content that carries a file. There is no file server: the "upload" keeps the local URI
     * as the remote one, reports 100 percent, and the message then goes out as any other.
     */
    public void sendMediaMessage(final Message message, String pushContent, String pushData,
                                 final IRongCallback.ISendMediaMessageCallback callback) {
        // pushContent and pushData play no part here either, unlike the IM SDK's push notification
        // for offline recipients.
        if (message.getContent() instanceof MediaMessageContent) {
            MediaMessageContent media = (MediaMessageContent) message.getContent();
            if (media.getMediaUrl() == null) {
                media.setMediaUrl(media.getLocalPath());
            }
        }
        send(message, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) {
                    callback.onAttached(m);
                }
                boolean stop;
                synchronized (RongIMClient.this) {
                    stop = canceled.contains(m.getMessageId());
                }
                if (!stop && m.getContent() instanceof FileMessage) {
                    ((FileMessage) m.getContent()).progress = 100;
                }
                if (!stop && callback != null) {
                    callback.onProgress(m, 100);
                }
            }

            @Override
            public void onSuccess(Message m) {
                if (callback != null) {
                    callback.onSuccess(m);
                }
            }

            @Override
            public void onError(Message m, ErrorCode errorCode) {
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorCode.RC_OPERATION_CANCELED) {
                    callback.onCanceled(m);
                } else {
                    callback.onError(m, errorCode);
                }
            }
        });
    }

    /** Stops a media message that has not gone out yet; it is stored as CANCELED. */
    public void cancelSendMediaMessage(Message message, final OperationCallback callback) {
        boolean found;
        synchronized (this) {
            UserStore store = ownStore();
            Record r = store == null ? null : store.byId(message.getMessageId());
            found = r != null && r.sentStatus == Message.SentStatus.SENDING;
            if (found) {
                r.sentStatus = Message.SentStatus.CANCELED;
                canceled.add(r.id);
            }
        }
        operationResult(callback, found ? null : ErrorCode.PARAMETER_ERROR);
    }

    private void send(final Message message, final IRongCallback.ISendMessageCallback callback) {
        final MessageContent content = message.getContent();
        if (content == null || message.getConversationType() == null || TextUtils.isEmpty(message.getTargetId())) {
            sendFailed(message, callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        final MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag == null || sTypes.get(tag.value()) != content.getClass()) {
            Log.e(TAG, "send: " + content.getClass().getName() + " is not registered");
            sendFailed(message, callback, ErrorCode.RC_MSG_TYPE_NOT_REGISTERED);
            return;
        }
        final byte[] data = content.encode();
        final Record record;
        final boolean online;
        synchronized (this) {
            online = connected();
            if (currentUserId == null) {
                sendFailed(message, callback, ErrorCode.RC_NET_CHANNEL_INVALID);
                return;
            }
            record = new Record();
            record.type = message.getConversationType();
            record.targetId = message.getTargetId();
            record.direction = Message.MessageDirection.SEND;
            record.senderId = currentUserId;
            record.objectName = tag.value();
            record.flag = tag.flag();
            record.data = data;
            record.sentTime = System.currentTimeMillis();
            record.receivedTime = record.sentTime;
            record.sentStatus = online ? Message.SentStatus.SENDING : Message.SentStatus.FAILED;
            record.receivedFlag = 1;
            record.extra = message.getExtra();
            record.uid = UUID.randomUUID().toString();
            if ((tag.flag() & MessageTag.ISPERSISTED) != 0) {
                record.id = nextMessageId++;
                store(currentUserId).add(record);
            } else {
                record.id = -1;
            }
        }
        record.fill(message, content);
        final Message attached = record.toMessage();
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAttached(attached);
                }
            }
        });
        if (!online) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(attached, ErrorCode.RC_NET_CHANNEL_INVALID);
                    }
                }
            });
            return;
        }
        // The rest runs after onAttached, as the cloud's answer would.
        post(new Runnable() {
            @Override
            public void run() {
                List<Message> toSelf = new ArrayList<>();
                synchronized (RongIMClient.this) {
                    if (canceled.remove(record.id)) {
                        record.sentStatus = Message.SentStatus.CANCELED;
                    } else {
                        record.sentStatus = Message.SentStatus.SENT;
                        toSelf = route(record);
                    }
                }
                Message result = record.toMessage();
                message.setSentStatus(record.sentStatus);
                if (callback != null) {
                    if (record.sentStatus == Message.SentStatus.SENT) {
                        callback.onSuccess(result);
                    } else {
                        callback.onError(result, ErrorCode.RC_OPERATION_CANCELED);
                    }
                }
                for (int i = 0; i < toSelf.size(); i++) {
                    deliver(toSelf.get(i), toSelf.size() - 1 - i, false);
                }
            }
        });
    }

    private void sendFailed(final Message message, final IRongCallback.ISendMessageCallback callback, final ErrorCode code) {
        message.setSentStatus(Message.SentStatus.FAILED);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }
        });
    }

    /**
     * Hands a sent record to its recipients' stores. Returns what reaches the connected user
     * himself (a chat with himself, a group of his), to be delivered to the receive listener.
     */
    private List<Message> route(Record sent) {
        List<Message> toSelf = new ArrayList<>();
        Set<String> recipients = new LinkedHashSet<>();
        if (sent.type == Conversation.ConversationType.PRIVATE) {
            recipients.add(sent.targetId);
        } else if (sent.type == Conversation.ConversationType.GROUP || sent.type == Conversation.ConversationType.DISCUSSION
                || sent.type == Conversation.ConversationType.CHATROOM) {
            recipients.add(sent.senderId);
            for (Map.Entry<String, UserStore> e : stores.entrySet()) {
                if (e.getValue().knows(sent.type, sent.targetId)) {
                    recipients.add(e.getKey());
                }
            }
        }
        for (String user : recipients) {
            if (user.equals(sent.senderId)) {
                // The sender's own copy is the sent record; it reaches him as a recipient only.
                toSelf.add(sent.toMessage());
                continue;
            }
            if (sent.flag == MessageTag.STATUS) {
                // Status messages reach only online users; a recipient here is offline.
                continue;
            }
            Record copy = sent.copy();
            copy.direction = Message.MessageDirection.RECEIVE;
            copy.targetId = sent.type == Conversation.ConversationType.PRIVATE ? sent.senderId : sent.targetId;
            copy.receivedTime = System.currentTimeMillis();
            copy.receivedFlag = 0;
            copy.delivered = false;
            if ((sent.flag & MessageTag.ISPERSISTED) != 0) {
                copy.id = nextMessageId++;
                store(user).add(copy);
            } else {
                // Not kept in history, but handed over when the user comes online.
                copy.id = -1;
                store(user).commands.add(copy);
            }
        }
        return toSelf;
    }

    private static void deliver(final Message message, final int left, final boolean offline) {
        if (sReceiveListener instanceof OnReceiveMessageWrapperListener) {
            ((OnReceiveMessageWrapperListener) sReceiveListener).onReceived(message, left, false, offline);
        } else if (sReceiveListener != null) {
            sReceiveListener.onReceived(message, left);
        }
    }

    // ---- the app server's side ----

    /**
     * The IM cloud's server interface as the app's server uses it (the backend stand-in, in this
     * process): a group notice of the registered type objectName (data is its encoded form) from
     * senderId reaches each user of {@code to}, whose store then holds the group; each user of
     * {@code leaving} is out of the group from then on (his store keeps its history but no longer
     * counts him a member). objectName null changes membership only.
     */
    public static void serverGroupNotice(String groupId, String senderId, String objectName, byte[] data,
                                         Collection<String> to, Collection<String> leaving) {
        serverPost(Conversation.ConversationType.GROUP, groupId, senderId, objectName, data, to, leaving);
    }

    /**
     * The same server interface for a private message of the registered type objectName from
     * senderId (e.g. an account of the app's own, such as its assistant) to each user of {@code to}.
     */
    public static void serverPrivateMessage(String senderId, String objectName, byte[] data, Collection<String> to) {
        serverPost(Conversation.ConversationType.PRIVATE, senderId, senderId, objectName, data, to,
                Collections.<String>emptyList());
    }

    /**
     * Another device connects as the user (a second phone of a test): the cloud keeps one client
     * per user, so this client, when connected as him, goes offline and hears
     * KICKED_OFFLINE_BY_OTHER_CLIENT.
     */
    public static void otherClientConnected(String userId) {
        RongIMClient client = getInstance();
        synchronized (client) {
            if (userId == null || !userId.equals(client.currentUserId)) {
                return;
            }
            client.currentUserId = null;
        }
        RongCallClient.onUserDisconnected();
        client.setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    private static void serverPost(Conversation.ConversationType conversationType, String targetId, String senderId,
                                   String objectName, byte[] data, Collection<String> to, Collection<String> leaving) {
        RongIMClient client = getInstance();
        final List<Message> toSelf = new ArrayList<>();
        synchronized (client) {
            Class<? extends MessageContent> type = objectName == null ? null : sTypes.get(objectName);
            long now = System.currentTimeMillis();
            for (String user : objectName == null ? Collections.<String>emptyList() : to) {
                if (type == null) {
                    Log.e(TAG, "server message: " + objectName + " is not registered");
                    break;
                }
                Record r = new Record();
                r.id = client.nextMessageId++;
                r.type = conversationType;
                r.targetId = targetId;
                r.senderId = senderId;
                r.direction = user.equals(senderId) ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE;
                r.objectName = objectName;
                r.flag = type.getAnnotation(MessageTag.class).flag();
                r.data = data;
                r.sentTime = now;
                r.receivedTime = now;
                r.sentStatus = Message.SentStatus.SENT;
                r.receivedFlag = user.equals(senderId) ? 1 : 0;
                r.uid = UUID.randomUUID().toString();
                // As in route(): a user who is not online gets it on his next connect.
                r.delivered = user.equals(senderId) || user.equals(client.currentUserId) && client.connected();
                UserStore store = client.store(user);
                store.add(r);
                store.state(r.type, targetId).left = false;
                if (user.equals(client.currentUserId) && client.connected()) {
                    toSelf.add(r.toMessage());
                }
            }
            for (String user : leaving) {
                client.store(user).state(conversationType, targetId).left = true;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < toSelf.size(); i++) {
                    deliver(toSelf.get(i), toSelf.size() - 1 - i, false);
                }
            }
        });
    }

    // ---- local inserts ----

    /** Stores a message locally only; it counts as read. */
    public void insertMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                              MessageContent content, long sentTime, ResultCallback<Message> callback) {
        String self = currentUserId;
        boolean mine = self != null && self.equals(senderUserId);
        insert(type, targetId, senderUserId, mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE,
                Message.SentStatus.SENT, new Message.ReceivedStatus(1), content, sentTime, callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        insert(type, targetId, currentUserId, Message.MessageDirection.SEND, sentStatus, new Message.ReceivedStatus(1),
                content, sentTime, callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, ResultCallback<Message> callback) {
        insertOutgoingMessage(type, targetId, sentStatus, content, System.currentTimeMillis(), callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        insert(type, targetId, senderUserId, Message.MessageDirection.RECEIVE, Message.SentStatus.SENT,
                receivedStatus, content, sentTime, callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      ResultCallback<Message> callback) {
        insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, System.currentTimeMillis(), callback);
    }

    private void insert(Conversation.ConversationType type, String targetId, String senderId, Message.MessageDirection direction,
                        Message.SentStatus sentStatus, Message.ReceivedStatus receivedStatus, MessageContent content,
                        long sentTime, ResultCallback<Message> callback) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        if (tag == null || sTypes.get(tag.value()) != content.getClass()) {
            result(callback, null, tag == null ? ErrorCode.PARAMETER_ERROR : ErrorCode.RC_MSG_TYPE_NOT_REGISTERED);
            return;
        }
        Message message;
        synchronized (this) {
            UserStore store = ownStore();
            if (store == null) {
                result(callback, null, ErrorCode.RC_NET_CHANNEL_INVALID);
                return;
            }
            Record r = new Record();
            r.id = nextMessageId++;
            r.type = type;
            r.targetId = targetId;
            r.senderId = senderId;
            r.direction = direction;
            r.objectName = tag.value();
            r.flag = tag.flag();
            r.data = content.encode();
            r.sentTime = sentTime;
            r.receivedTime = System.currentTimeMillis();
            r.sentStatus = sentStatus;
            r.receivedFlag = receivedStatus == null ? 0 : receivedStatus.getFlag();
            r.uid = UUID.randomUUID().toString();
            store.add(r);
            message = r.toMessage();
        }
        result(callback, message, null);
    }

    // ---- reading messages ----

    /** Messages older than oldestMessageId (-1: the newest ones), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, (String) null, oldestMessageId, count, RongCommonDefine.GetMessageDirection.FRONT, callback);
    }

    /**
     * Messages of one object name (null: any) before (FRONT, newest first) or after (BEHIND, oldest
     * first) the message with id messageId (-1 or 0 with FRONT: from the newest).
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, String objectName, int messageId,
                                   int count, RongCommonDefine.GetMessageDirection direction,
                                   ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        synchronized (this) {
            UserStore store = ownStore();
            if (store != null) {
                Record anchor = messageId > 0 ? store.byId(messageId) : null;
                boolean front = direction != RongCommonDefine.GetMessageDirection.BEHIND;
                List<Record> list = store.inConversation(type, targetId);
                if (front) {
                    Collections.reverse(list);
                }
                for (Record r : list) {
                    if (out.size() >= count) {
                        break;
                    }
                    if (anchor != null && (front ? !r.before(anchor) : !anchor.before(r))) {
                        continue;
                    }
                    if (anchor == null && messageId > 0 && !front) {
                        continue;
                    }
                    if (objectName == null || objectName.equals(r.objectName)) {
                        out.add(r.toMessage());
                    }
                }
            }
        }
        result(callback, out, null);
    }

    /**
     * Messages of the given object names sent before (FRONT, newest first) or after (BEHIND, oldest
     * first) the time stamp (0 with FRONT: from now).
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, List<String> objectNames,
                                   long timestamp, int count, RongCommonDefine.GetMessageDirection direction,
                                   ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        synchronized (this) {
            UserStore store = ownStore();
            if (store != null) {
                boolean front = direction != RongCommonDefine.GetMessageDirection.BEHIND;
                long from = front && timestamp <= 0 ? Long.MAX_VALUE : timestamp;
                List<Record> list = store.inConversation(type, targetId);
                if (front) {
                    Collections.reverse(list);
                }
                for (Record r : list) {
                    if (out.size() >= count) {
                        break;
                    }
                    boolean inRange = front ? r.sentTime < from : r.sentTime > from;
                    if (inRange && (objectNames == null || objectNames.contains(r.objectName))) {
                        out.add(r.toMessage());
                    }
                }
            }
        }
        result(callback, out, null);
    }

    /**
     * Up to before messages sent before dateTime (0: now) and up to after messages sent after it,
     * newest first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int before, int after,
                                   ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        synchronized (this) {
            UserStore store = ownStore();
            if (store != null) {
                long pivot = dateTime <= 0 ? Long.MAX_VALUE : dateTime;
                List<Record> list = store.inConversation(type, targetId);
                List<Message> newer = new ArrayList<>();
                for (Record r : list) {
                    if (r.sentTime > pivot && newer.size() < after) {
                        newer.add(0, r.toMessage());
                    }
                }
                out.addAll(newer);
                Collections.reverse(list);
                int older = 0;
                for (Record r : list) {
                    if (r.sentTime < pivot && older++ < before) {
                        out.add(r.toMessage());
                    }
                }
            }
        }
        result(callback, out, null);
    }

    /** The cloud's history is this store: messages sent before dateTime (0: now), newest first. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count,
                                         ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, (List<String>) null, dateTime, count, RongCommonDefine.GetMessageDirection.FRONT, callback);
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        Message message;
        synchronized (this) {
            UserStore store = ownStore();
            Record r = store == null ? null : store.byId(messageId);
            message = r == null ? null : r.toMessage();
        }
        result(callback, message, null);
    }

    public void getMessageByUid(String uid, ResultCallback<Message> callback) {
        Message message;
        synchronized (this) {
            UserStore store = ownStore();
            Record r = store == null ? null : store.byUid(uid);
            message = r == null ? null : r.toMessage();
        }
        result(callback, message, null);
    }

    /**
     * Messages of a conversation whose searchable words contain keyword, sent before beginTime
     * (0: now), newest first.
     */
    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count,
                               long beginTime, ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        synchronized (this) {
            UserStore store = ownStore();
            if (store != null && !TextUtils.isEmpty(keyword)) {
                long before = beginTime <= 0 ? Long.MAX_VALUE : beginTime;
                List<Record> list = store.inConversation(type, targetId);
                Collections.reverse(list);
                for (Record r : list) {
                    if ((count > 0 && out.size() >= count) || r.sentTime >= before) {
                        if (count > 0 && out.size() >= count) {
                            break;
                        }
                        continue;
                    }
                    Message m = r.toMessage();
                    List<String> words = m.getContent() == null ? null : m.getContent().getSearchableWord();
                    if (words != null) {
                        for (String w : words) {
                            if (w != null && w.contains(keyword)) {
                                out.add(m);
                                break;
                            }
                        }
                    }
                }
            }
        }
        result(callback, out, null);
    }

    // ---- changing and deleting messages ----

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        boolean done;
        synchronized (this) {
            UserStore store = ownStore();
            Record r = store == null ? null : store.byId(message.getMessageId());
            done = r != null;
            if (done) {
                r.sentStatus = message.getSentStatus();
            }
        }
        result(callback, done, null);
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus, ResultCallback<Boolean> callback) {
        boolean done;
        synchronized (this) {
            UserStore store = ownStore();
            Record r = store == null ? null : store.byId(messageId);
            done = r != null && receivedStatus != null;
            if (done) {
                r.receivedFlag = receivedStatus.getFlag();
            }
        }
        result(callback, done, null);
    }

    public void setMessageExtra(int messageId, String value, ResultCallback<Boolean> callback) {
        boolean done;
        synchronized (this) {
            UserStore store = ownStore();
            Record r = store == null ? null : store.byId(messageId);
            done = r != null;
            if (done) {
                r.extra = value;
            }
        }
        result(callback, done, null);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        boolean done = false;
        synchronized (this) {
            UserStore store = ownStore();
            if (store != null && messageIds != null) {
                for (int id : messageIds) {
                    done |= store.messages.remove(store.byId(id));
                }
            }
        }
        result(callback, done, null);
    }

    /** Deletes every message of a conversation; the conversation stays in the list. */
    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            UserStore store = ownStore();
            if (store != null) {
                store.messages.removeAll(store.inConversation(type, targetId));
            }
        }
        result(callback, true, null);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        deleteMessages(type, targetId, callback);
    }

    /** Deletes the given messages (by their unique ids) from the user's history. */
    /**
     * Deletes messages from the cloud's copy of the user's history. Here the cloud's copy and the
     * device's are one store, so the records stay for the local delete that follows it
     * (deleteMessages by id), which takes them out of both; this only checks that they are the
     * user's messages of that conversation.
     */
    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     OperationCallback callback) {
        boolean found = messages != null && messages.length > 0;
        synchronized (this) {
            UserStore store = ownStore();
            for (int i = 0; found && i < messages.length; i++) {
                Record r = store == null || messages[i] == null ? null : store.byUid(messages[i].getUId());
                found = r != null && r.type == type && r.targetId.equals(targetId);
            }
        }
        operationResult(callback, found ? null : ErrorCode.PARAMETER_ERROR);
    }

    /** Deletes the messages sent up to recordTime (0: all) from the user's history. */
    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                           OperationCallback callback) {
        synchronized (this) {
            UserStore store = ownStore();
            if (store != null) {
                for (Record r : store.inConversation(type, targetId)) {
                    if (recordTime <= 0 || r.sentTime <= recordTime) {
                        store.messages.remove(r);
                    }
                }
            }
        }
        operationResult(callback, null);
    }

    /**
     * Replaces a sent message, in every store that holds it, by a RecallNotificationMessage. Only
     * its sender may recall it.
     */
    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        // pushContent is ignored in this stub, unlike the IM SDK, which uses it for the push
        // notification of the recall.
        RecallNotificationMessage notice = null;
        ErrorCode error = null;
        synchronized (this) {
            UserStore own = ownStore();
            Record r = own == null || message == null ? null : own.byUid(message.getUId());
            if (r == null) {
                error = ErrorCode.PARAMETER_ERROR;
            } else if (!r.senderId.equals(currentUserId)) {
                error = ErrorCode.RC_RECALL_NOT_ALLOWED;
            } else {
                notice = new RecallNotificationMessage(currentUserId, System.currentTimeMillis(), r.objectName);
                byte[] data = notice.encode();
                String name = RecallNotificationMessage.class.getAnnotation(MessageTag.class).value();
                for (UserStore store : stores.values()) {
                    Record copy = store.byUid(r.uid);
                    if (copy != null) {
                        copy.objectName = name;
                        copy.flag = MessageTag.ISPERSISTED;
                        copy.data = data;
                    }
                }
                message.setContent(notice);
                message.setObjectName(name);
            }
        }
        result(callback, notice, error);
    }

    // ---- read receipts and typing ----

    /** Tells the peer of a one-to-one chat that everything he sent up to timestamp has been read. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp,
                                       final IRongCallback.ISendMessageCallback callback) {
        Message lastRead = null;
        synchronized (this) {
            UserStore peer = currentUserId == null ? null : stores.get(targetId);
            if (peer != null && type == Conversation.ConversationType.PRIVATE) {
                for (Record r : peer.inConversation(type, currentUserId)) {
                    if (r.direction == Message.MessageDirection.SEND && r.sentTime <= timestamp
                            && r.sentStatus == Message.SentStatus.SENT) {
                        r.sentStatus = Message.SentStatus.READ;
                        lastRead = r.toMessage();
                    }
                }
            }
        }
        // Only a connected peer hears of it: in a chat with oneself, oneself.
        final Message receipt = targetId.equals(currentUserId) ? lastRead : null;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
                if (receipt != null && sReadReceiptListener != null) {
                    sReadReceiptListener.onReadReceiptReceived(receipt);
                }
            }
        });
    }

    /** Asks the members of a group to report when they have read this message. */
    public void sendReadReceiptRequest(Message message, OperationCallback callback) {
        synchronized (this) {
            for (UserStore store : stores.values()) {
                Record r = store.byUid(message.getUId());
                if (r != null) {
                    r.receiptRequested = true;
                }
            }
        }
        message.getReadReceiptInfo().setIsReadReceiptMessage(true);
        operationResult(callback, null);
    }

    /** Reports to the senders of these messages that the connected user has read them. */
    public void sendReadReceiptResponse(final Conversation.ConversationType type, final String targetId, List<Message> messages,
                                        OperationCallback callback) {
        final Map<String, HashMap<String, Long>> mine = new LinkedHashMap<>();
        synchronized (this) {
            if (currentUserId != null && messages != null) {
                long now = System.currentTimeMillis();
                for (Message m : messages) {
                    for (UserStore store : stores.values()) {
                        Record r = store.byUid(m.getUId());
                        if (r == null || !r.receiptRequested) {
                            continue;
                        }
                        if (r.direction == Message.MessageDirection.SEND) {
                            if (r.readers == null) {
                                r.readers = new HashMap<>();
                            }
                            r.readers.put(currentUserId, now);
                            if (r.senderId.equals(currentUserId)) {
                                mine.put(r.uid, new HashMap<>(r.readers));
                            }
                        } else if (store == stores.get(currentUserId)) {
                            r.responded = true;
                        }
                    }
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                // Only a connected sender hears of it, that is the connected user for his own messages.
                for (Map.Entry<String, HashMap<String, Long>> e : mine.entrySet()) {
                    if (sReadReceiptListener != null) {
                        sReadReceiptListener.onMessageReceiptResponse(type, targetId, e.getKey(), e.getValue());
                    }
                }
            }
        });
        operationResult(callback, null);
    }

    /**
     * Tells the other side that the user is typing content of this object name. Typing goes out
     * only while online and reaches only a connected recipient, that is a chat with oneself.
     */
    public void sendTypingStatus(final Conversation.ConversationType type, final String targetId, String typingContentType) {
        final String self = currentUserId;
        if (!connected() || type != Conversation.ConversationType.PRIVATE || !targetId.equals(self)) {
            return;
        }
        final TypingStatus typing = new TypingStatus(self, typingContentType, System.currentTimeMillis());
        post(new Runnable() {
            @Override
            public void run() {
                if (sTypingListener != null) {
                    sTypingListener.onTypingStatusChanged(type, self, Collections.singletonList(typing));
                }
            }
        });
    }

    // ---- conversations ----

    /** The user's conversations of the given types (all when none are given), top ones first, then newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> out;
        synchronized (this) {
            out = conversations(types, Long.MAX_VALUE, Integer.MAX_VALUE, true);
        }
        result(callback, out, null);
    }

    /** At most count conversations whose latest message is older than timestamp (0: now), newest first. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timestamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> out;
        synchronized (this) {
            out = conversations(types, timestamp <= 0 ? Long.MAX_VALUE : timestamp, count, false);
        }
        result(callback, out, null);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation conversation = null;
        synchronized (this) {
            UserStore store = ownStore();
            ConversationState state = store == null ? null : store.states.get(key(type, targetId));
            if (state != null && state.listed) {
                conversation = store.toConversation(state, currentUserId);
            }
        }
        result(callback, conversation, null);
    }

    /** Takes a conversation off the list; its messages stay and it comes back with the next message. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean done;
        synchronized (this) {
            UserStore store = ownStore();
            ConversationState state = store == null ? null : store.states.get(key(type, targetId));
            done = state != null && state.listed;
            if (state != null) {
                state.listed = false;
            }
        }
        result(callback, done, null);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        synchronized (this) {
            UserStore store = ownStore();
            if (store == null) {
                result(callback, null, ErrorCode.RC_NET_CHANNEL_INVALID);
                return;
            }
            store.state(type, targetId).top = isTop;
        }
        result(callback, true, null);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation.ConversationNotificationStatus value;
        synchronized (this) {
            UserStore store = ownStore();
            ConversationState state = store == null ? null : store.states.get(key(type, targetId));
            value = state == null ? Conversation.ConversationNotificationStatus.NOTIFY : state.notification;
        }
        result(callback, value, null);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        synchronized (this) {
            UserStore store = ownStore();
            if (store == null) {
                result(callback, null, ErrorCode.RC_NET_CHANNEL_INVALID);
                return;
            }
            store.state(type, targetId).notification = notificationStatus;
        }
        result(callback, notificationStatus, null);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            UserStore store = ownStore();
            if (store != null) {
                for (Record r : store.messages) {
                    count += r.unread() ? 1 : 0;
                }
            }
        }
        result(callback, count, null);
    }

    /** Marks every received message of the conversation as read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        markRead(type, targetId, Long.MAX_VALUE);
        result(callback, true, null);
    }

    /** Marks the received messages of the conversation sent up to timestamp as read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                          OperationCallback callback) {
        markRead(type, targetId, timestamp);
        operationResult(callback, null);
    }

    private synchronized void markRead(Conversation.ConversationType type, String targetId, long upTo) {
        UserStore store = ownStore();
        if (store == null) {
            return;
        }
        for (Record r : store.inConversation(type, targetId)) {
            if (r.direction == Message.MessageDirection.RECEIVE && r.sentTime <= upTo) {
                r.receivedFlag |= 1;
            }
        }
    }

    public void getTextMessageDraft(Conversation.ConversationType type, String targetId, ResultCallback<String> callback) {
        String draft;
        synchronized (this) {
            UserStore store = ownStore();
            ConversationState state = store == null ? null : store.states.get(key(type, targetId));
            draft = state == null ? null : state.draft;
        }
        result(callback, draft, null);
    }

    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content,
                                     ResultCallback<Boolean> callback) {
        boolean done;
        synchronized (this) {
            UserStore store = ownStore();
            done = store != null;
            if (done) {
                ConversationState state = store.state(type, targetId);
                state.draft = content;
                if (!TextUtils.isEmpty(content)) {
                    state.listed = true;
                }
            }
        }
        result(callback, done, null);
    }

    public void clearTextMessageDraft(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        saveTextMessageDraft(type, targetId, null, callback);
    }

    // ---- settings ----

    public void getPushContentShowStatus(ResultCallback<Boolean> callback) {
        UserStore store;
        synchronized (this) {
            store = ownStore();
        }
        result(callback, store == null ? null : store.showPushContent, store == null ? ErrorCode.RC_NET_CHANNEL_INVALID : null);
    }

    public void setPushContentShowStatus(boolean show, OperationCallback callback) {
        UserStore store;
        synchronized (this) {
            store = ownStore();
            if (store != null) {
                store.showPushContent = show;
            }
        }
        operationResult(callback, store == null ? ErrorCode.RC_NET_CHANNEL_INVALID : null);
    }

    /** Quiet hours start at startTime ("HH:MM:SS") and last spanMinutes (1 to 1439). */
    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        if (startTime == null || !startTime.matches("\\d{2}:\\d{2}:\\d{2}") || spanMinutes <= 0 || spanMinutes >= 1440) {
            operationResult(callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        UserStore store;
        synchronized (this) {
            store = ownStore();
            if (store != null) {
                store.quietStart = startTime;
                store.quietSpan = spanMinutes;
            }
        }
        operationResult(callback, store == null ? ErrorCode.RC_NET_CHANNEL_INVALID : null);
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        UserStore store;
        synchronized (this) {
            store = ownStore();
            if (store != null) {
                store.quietStart = "";
                store.quietSpan = 0;
            }
        }
        operationResult(callback, store == null ? ErrorCode.RC_NET_CHANNEL_INVALID : null);
    }

    public void getNotificationQuietHours(final GetNotificationQuietHoursCallback callback) {
        final UserStore store;
        synchronized (this) {
            store = ownStore();
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (store == null) {
                    callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
                } else {
                    callback.onSuccess(store.quietStart, store.quietSpan);
                }
            }
        });
    }

    // ---- media download ----

    /**
     * Makes a media message's file local. A file URI is already local; an http(s) URL is fetched into
     * the app's cache. The message's local path is set and it is marked as downloaded.
     */
    public void downloadMediaMessage(final Message message, final IRongCallback.IDownloadMediaMessageCallback callback) {
        if (message == null || !(message.getContent() instanceof MediaMessageContent)) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(message, ErrorCode.PARAMETER_ERROR);
                    }
                }
            });
            return;
        }
        final MediaMessageContent media = (MediaMessageContent) message.getContent();
        final Uri remote = media.getMediaUrl() != null ? media.getMediaUrl() : media.getLocalPath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = fetch(remote);
                final boolean stop;
                synchronized (RongIMClient.this) {
                    stop = canceled.remove(message.getMessageId());
                    if (file != null && !stop) {
                        media.setLocalPath(Uri.fromFile(file));
                        UserStore store = ownStore();
                        Record r = store == null ? null : store.byId(message.getMessageId());
                        if (r != null) {
                            r.data = media.encode();
                            r.receivedFlag |= 4;
                        }
                        message.getReceivedStatus().setDownload();
                    }
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (stop) {
                            callback.onCanceled(message);
                        } else if (file == null) {
                            callback.onError(message, ErrorCode.RC_MEDIA_EXCEPTION);
                        } else {
                            // Progress is reported only once, at 100, after the whole file is in
                            // place, unlike the IM SDK, which reports it as the download goes on.
                            callback.onProgress(message, 100);
                            callback.onSuccess(message);
                        }
                    }
                });
            }
        }).start();
    }

    public void cancelDownloadMediaMessage(Message message, OperationCallback callback) {
        synchronized (this) {
            canceled.add(message.getMessageId());
        }
        operationResult(callback, null);
    }

    private static File fetch(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(uri.getPath());
            return file.exists() ? file : null;
        }
        if (!"http".equals(scheme) && !"https".equals(scheme) || sContext == null) {
            return null;
        }
        File dir = new File(sContext.getCacheDir(), "im_media");
        File file = new File(dir, Integer.toHexString(uri.toString().hashCode()) + "_" + uri.getLastPathSegment());
        if (file.exists()) {
            return file;
        }
        try {
            dir.mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(uri.toString()).openConnection();
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            return file;
        } catch (Exception e) {
            Log.e(TAG, "download " + uri, e);
            file.delete();
            return null;
        }
    }

    // ---- live location ----

    /** The users who share their live location in this conversation. */
    public List<String> getRealTimeLocationParticipants(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            Map<String, double[]> shared = liveLocations.get(key(type, targetId));
            return shared == null ? null : new ArrayList<>(shared.keySet());
        }
    }

    /** Shares the connected user's position in the conversation (and joins the sharing). */
    public void updateRealTimeLocationStatus(Conversation.ConversationType type, String targetId, double latitude,
                                             double longitude, RealTimeLocationType locationType) {
        synchronized (this) {
            if (currentUserId == null) {
                return;
            }
            Map<String, double[]> shared = liveLocations.get(key(type, targetId));
            if (shared == null) {
                shared = new LinkedHashMap<>();
                liveLocations.put(key(type, targetId), shared);
            }
            shared.put(currentUserId, new double[]{latitude, longitude});
        }
    }

    private final Map<String, Map<String, double[]>> liveLocations = new HashMap<>();

    // ---- the stores ----

    /** Builds a content from its wire form through its type's byte[] constructor. */
    public static MessageContent decodeContent(String className, byte[] data) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends MessageContent> type = (Class<? extends MessageContent>) Class.forName(className);
            return decode(type, data);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MessageContent decode(Class<? extends MessageContent> type, byte[] data) {
        try {
            Constructor<? extends MessageContent> constructor = type.getDeclaredConstructor(byte[].class);
            constructor.setAccessible(true);
            return constructor.newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " can't be built from its encode() bytes", e);
        }
    }

    private UserStore store(String userId) {
        UserStore store = stores.get(userId);
        if (store == null) {
            store = new UserStore();
            stores.put(userId, store);
        }
        return store;
    }

    private UserStore ownStore() {
        return currentUserId == null ? null : store(currentUserId);
    }

    private List<Conversation> conversations(Conversation.ConversationType[] types, long before, int count, boolean topFirst) {
        List<Conversation> out = new ArrayList<>();
        UserStore store = ownStore();
        if (store == null) {
            return out;
        }
        List<Conversation.ConversationType> wanted = types == null || types.length == 0 ? null : Arrays.asList(types);
        for (ConversationState state : store.states.values()) {
            if (!state.listed || (wanted != null && !wanted.contains(state.type))) {
                continue;
            }
            Conversation c = store.toConversation(state, currentUserId);
            if (c.getSentTime() < before) {
                out.add(c);
            }
        }
        final boolean top = topFirst;
        Collections.sort(out, (a, b) -> {
            if (top && a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(b.getSentTime(), a.getSentTime());
        });
        return out.size() > count ? new ArrayList<>(out.subList(0, count)) : out;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + ":" + targetId;
    }

    /** One stored message, its content kept in wire form. */
    private static class Record {
        int id;
        Conversation.ConversationType type;
        String targetId;
        Message.MessageDirection direction;
        String senderId;
        String objectName;
        int flag;
        byte[] data;
        long sentTime;
        long receivedTime;
        Message.SentStatus sentStatus;
        int receivedFlag;
        String extra;
        String uid;
        boolean delivered = true;
        boolean receiptRequested;
        boolean responded;
        HashMap<String, Long> readers;

        Record copy() {
            Record r = new Record();
            r.type = type;
            r.targetId = targetId;
            r.direction = direction;
            r.senderId = senderId;
            r.objectName = objectName;
            r.flag = flag;
            r.data = data;
            r.sentTime = sentTime;
            r.receivedTime = receivedTime;
            r.sentStatus = sentStatus;
            r.receivedFlag = receivedFlag;
            r.extra = extra;
            r.uid = uid;
            r.receiptRequested = receiptRequested;
            return r;
        }

        boolean before(Record other) {
            return sentTime < other.sentTime || (sentTime == other.sentTime && id < other.id);
        }

        boolean unread() {
            return direction == Message.MessageDirection.RECEIVE && (receivedFlag & 1) == 0
                    && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED;
        }

        /** Writes the stored fields back into the caller's own Message object. */
        void fill(Message m, MessageContent content) {
            m.setMessageId(id);
            m.setSenderUserId(senderId);
            m.setMessageDirection(direction);
            m.setSentTime(sentTime);
            m.setSentStatus(sentStatus);
            m.setObjectName(objectName);
            m.setUId(uid);
            m.setContent(content);
        }

        /** A fresh Message, its content decoded from the stored bytes. */
        Message toMessage() {
            Message m = new Message();
            m.setConversationType(type);
            m.setTargetId(targetId);
            Class<? extends MessageContent> contentType = sTypes.get(objectName);
            fill(m, contentType == null ? null : decode(contentType, data));
            m.setReceivedStatus(new Message.ReceivedStatus(receivedFlag));
            m.setExtra(extra);
            ReadReceiptInfo info = new ReadReceiptInfo();
            info.setIsReadReceiptMessage(receiptRequested);
            info.setHasRespond(responded);
            info.setRespondUserIdList(readers == null ? null : new HashMap<>(readers));
            m.setReadReceiptInfo(info);
            return m;
        }
    }

    private static class ConversationState {
        Conversation.ConversationType type;
        String targetId;
        boolean listed;
        boolean top;
        /** The user is out of this group: its messages no longer reach him. */
        boolean left;
        String draft;
        Conversation.ConversationNotificationStatus notification = Conversation.ConversationNotificationStatus.NOTIFY;
    }

    /** One user's messages, conversation states and settings. */
    private static class UserStore {
        final List<Record> messages = new ArrayList<>();
        /** Messages that are not kept in history, waiting for the user to come online. */
        final List<Record> commands = new ArrayList<>();
        final Map<String, ConversationState> states = new HashMap<>();
        boolean showPushContent = true;
        String quietStart = "";
        int quietSpan;

        void add(Record r) {
            messages.add(r);
            state(r.type, r.targetId).listed = true;
        }

        ConversationState state(Conversation.ConversationType type, String targetId) {
            ConversationState state = states.get(key(type, targetId));
            if (state == null) {
                state = new ConversationState();
                state.type = type;
                state.targetId = targetId;
                states.put(key(type, targetId), state);
            }
            return state;
        }

        boolean knows(Conversation.ConversationType type, String targetId) {
            ConversationState state = states.get(key(type, targetId));
            return state != null && !state.left;
        }

        Record byId(int id) {
            for (Record r : messages) {
                if (r.id == id) {
                    return r;
                }
            }
            return null;
        }

        Record byUid(String uid) {
            for (Record r : messages) {
                if (r.uid.equals(uid)) {
                    return r;
                }
            }
            return null;
        }

        /** The conversation's messages, oldest first. */
        List<Record> inConversation(Conversation.ConversationType type, String targetId) {
            List<Record> out = new ArrayList<>();
            for (Record r : messages) {
                if (r.type == type && r.targetId.equals(targetId)) {
                    out.add(r);
                }
            }
            Collections.sort(out, (a, b) -> a.before(b) ? -1 : (b.before(a) ? 1 : 0));
            return out;
        }

        List<Message> takeUndelivered() {
            List<Message> out = new ArrayList<>();
            List<Record> sorted = new ArrayList<>(messages);
            sorted.addAll(commands);
            commands.clear();
            Collections.sort(sorted, (a, b) -> Long.compare(a.receivedTime, b.receivedTime));
            for (Record r : sorted) {
                if (!r.delivered) {
                    r.delivered = true;
                    out.add(r.toMessage());
                }
            }
            return out;
        }

        Conversation toConversation(ConversationState state, String self) {
            Conversation c = new Conversation();
            c.setConversationType(state.type);
            c.setTargetId(state.targetId);
            c.setTop(state.top);
            c.setDraft(state.draft);
            c.setNotificationStatus(state.notification);
            List<Record> list = inConversation(state.type, state.targetId);
            int unread = 0;
            int mentioned = 0;
            for (Record r : list) {
                if (r.unread()) {
                    unread++;
                    MessageContent content = r.toMessage().getContent();
                    MentionedInfo mention = content == null ? null : content.getMentionedInfo();
                    if (mention != null && mention.mentions(self)) {
                        mentioned++;
                    }
                }
            }
            c.setUnreadMessageCount(unread);
            c.setMentionedCount(mentioned);
            if (!list.isEmpty()) {
                Record last = list.get(list.size() - 1);
                Message m = last.toMessage();
                c.setLatestMessage(m.getContent());
                c.setObjectName(last.objectName);
                c.setSenderUserId(last.senderId);
                c.setSentStatus(last.sentStatus);
                c.setReceivedStatus(m.getReceivedStatus());
                c.setSentTime(last.sentTime);
            }
            return c;
        }
    }

    // ---- delivery on the main looper ----

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static <T> void result(final ResultCallback<T> callback, final T value, final ErrorCode error) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess(value);
                } else {
                    callback.onError(error);
                }
            }
        });
    }

    private static void operationResult(final OperationCallback callback, final ErrorCode error) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onError(error);
                }
            }
        });
    }
}
