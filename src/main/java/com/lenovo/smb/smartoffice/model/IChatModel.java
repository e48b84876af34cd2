/*
 * Contract for chat operations built on the RongIM client types: paging local and remote history,
 * reading, deleting and clearing messages, drafts, read receipts and typing status. It also covers
 * sending text, media, files, images and locations, recalling messages, and emoji, translation and
 * link-info helpers. A few methods answer through RongIMClient's own callbacks and most through
 * OnResponseListener, while sendReadReceiptMessage and sendTypingStatus take no callback at all.
 * Messages are identified by an int id, a String UId or a Message object, and conversations by a
 * ConversationType plus a target id.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;

import java.util.List;

public interface IChatModel {

    /**
     * Pages from a dateTime anchor with a count and an int pullOrder; results arrive through a
     * RongIMClient callback rather than an OnResponseListener.
     */
    void getHistoryMessages(Conversation.ConversationType conversationType,
                          String targetId, long dateTime, int count,
                          int pullOrder,
                          RongIMClient.ResultCallback<List<Message>>
                                  callback);

    /**
     * Pages by page number instead of by time.
     */
    void getEnterRoomHistoryMsg(Conversation.ConversationType conversationType,
                                String targetId, int pageNum,
                                OnResponseListener listener);

    /**
     * Like getHistoryMessages, but with no count parameter, and it answers through an
     * OnResponseListener.
     */
    void getRemoteHistoryMessages(Conversation.ConversationType conversationType,
                                String targetId, long dateTime,
                                int pullOrder, OnResponseListener callback);

    /**
     * Looks a message up by its int id; getMessageByUid takes the String UId instead.
     */
    void getMessage(int messageId, RongIMClient.ResultCallback<Message>
            callback);

    void getMessageByUid(String messageUId, OnResponseListener
            callback);

    void deleteMessages(Conversation.ConversationType
                                conversationType, String targetId, OnResponseListener callback);


    /**
     * Overloaded for a List of messages or a single Message; both also need the conversation type
     * and the target id.
     */
    void deleteMessage(Conversation.ConversationType conversationType,
                     String targetId, List<Message> messages, OnResponseListener callback);
    void deleteMessage(Conversation.ConversationType conversationType,
                     String targetId, Message messages, OnResponseListener callback);

    /**
     * Deletes by int ids alone, with no conversation given.
     */
    void deleteLocalItemMessage(int[] messageIds, OnResponseListener callback);

    void clearMessages(Conversation.ConversationType
                               conversationType, String targetId, OnResponseListener callback);

    /**
     * This overload takes a timestamp; the one further down takes only the conversation.
     */
    void clearMessagesUnreadStatus(Conversation.ConversationType conversationType,
                                   String targetId, long timestamp,
                                   OnResponseListener onResponseListener);

    void setMessageExtra(Message message, String value,
                                 OnResponseListener callback);

    /**
     * Returns the conversation's notification status through a RongIMClient callback.
     */
    void getNoDisturb(Conversation.ConversationType conversationType,
                    String targetId, RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback);


    /**
     * Getting, saving and clearing a draft all key it by conversation type and target id.
     */
    void getTextMessageDraft(Conversation.ConversationType conversationType,
                             String targetId, OnResponseListener callback);


    void saveTextMessageDraft(Conversation.ConversationType  conversationType,
                                      String targetId, String value,
                                      OnResponseListener callback);

    void clearTextMessageDraft(Conversation.ConversationType
                                       conversationType, String targetId, OnResponseListener callback);

    /**
     * Read-receipt calls: a response for a list of messages, a request for one Message, and
     * sendReadReceiptMessage with a timestamp but no callback.
     */
    void sendReadReceiptResponse(Conversation.ConversationType conversationType, String targetId, List<Message>
            messages, RongIMClient.OperationCallback callback);

    /**
     * insertMessage and insertOutgoingMessage have the same parameters, so only the method name
     * tells them apart at a call site.
     */
    void insertMessage(Conversation.ConversationType conversationType, String targetId,
                                      String senderUserId, String pushContent, MessageContent content,
                                      long sentTime, OnResponseListener callback);

    void insertOutgoingMessage(Conversation.ConversationType conversationType, String targetId,
                                      String senderUserId, String pushContent, MessageContent content,
                                      long sentTime, OnResponseListener callback);

    void sendReadReceiptRequest(Message message, RongIMClient.OperationCallback callback);


    /**
     * Has no callback, so the caller gets no result.
     */
    void sendReadReceiptMessage(Conversation.ConversationType conversationType,
                                         String targetId, long timestamp);

    /**
     * contentType is a String, and like sendReadReceiptMessage, this call returns nothing to the
     * caller.
     */
    void sendTypingStatus(Conversation.ConversationType conversationType, String
            targetId, String contentType);


    /**
     * Two send overloads: one builds the message from a target id, a name and a MessageContent
     * with an isPersisted flag; the other takes a sender id and a prepared Message.
     */
    void send(String targetId,final String targetName,
              Conversation.ConversationType conversationType,
              MessageContent content, boolean isPersisted,
              OnResponseListener callback);

    void send(String senderId,Conversation.ConversationType conversationType,Message message,
              OnResponseListener callback);

    void sendMediaMessage(String senderId,Conversation.ConversationType conversationType,Message message,
                          OnResponseListener callback);

    /**
     * Same shape as the first send overload, used for file content.
     */
    void sendFile(String targetId,final String targetName, Conversation.ConversationType type, MessageContent
            content, boolean isPersisted, OnResponseListener callback);


    /**
     * Three sendImage overloads. The full one adds push text and the includeSender and isEncrypted
     * flags, the short one matches sendFile, and the last takes a prepared Message with an isFull
     * flag.
     */
    void sendImage(String targetId,final String targetName,
                              Conversation.ConversationType conversationType,
                              MessageContent content, String pushContent,
                              boolean isPersisted, boolean
                                      includeSender, boolean isEncrypted,
                              OnResponseListener callback);

    void sendImage(String targetId,final String targetName, Conversation.ConversationType type, MessageContent
            content, boolean isPersisted, OnResponseListener callback);

    void sendImage(String senderId,Conversation.ConversationType conversationType,Message message,
                            boolean isFull,OnResponseListener callback);

    void cancleSendMessage(Message message, OnResponseListener onResponseListener);
    /**
     * The isfull flag comes before the local file path.
     */
    void uploadImage(boolean isfull, String path, OnResponseListener onResponseListener);
    /**
     * Takes content text beside the Message and answers with a RecallNotificationMessage through a
     * RongIMClient callback.
     */
    void recallMessage(Message message, String content,
                                 RongIMClient.ResultCallback<RecallNotificationMessage
                                 > callback);


    /**
     * pushContent sits between the target name and the conversation type, unlike in the full
     * sendImage.
     */
    void sendLocation( String targetId,final String targetName, String pushContent, Conversation.ConversationType conversationType, MessageContent
            content, boolean isPersisted, OnResponseListener callback);


    void getEmojiTabs(OnResponseListener onResponseListener);
    void getCustomEmoji(OnResponseListener onResponseListener);

    /**
     * Changes a stored message's ReceivedStatus by its int id.
     */
    void alterMessageStatus(int messageId, Message.ReceivedStatus receivedStatus, OnResponseListener onResponseListener);

    void clearMessagesUnreadStatus(Conversation.ConversationType conversationType, String targetId, OnResponseListener listener);
    /**
     * Emoji tabs are read with getEmojiTabs and written back here as one JSON string.
     */
    void updateEmojiTabs(String json, OnResponseListener onResponseListener);

    /**
     * Pages by page number with an int pullOrder and takes the group id as the target.
     */
    void getRoomHistory(Conversation.ConversationType chatroom_tye, String groupId, int pageNum, int pullOrder, OnResponseListener listener);

    void translate(String text, OnResponseListener listener);
    /**
     * Takes both the content text and the url to fetch information for.
     */
    void fetchUrlInfo(String content, String url, OnResponseListener listener);
}
