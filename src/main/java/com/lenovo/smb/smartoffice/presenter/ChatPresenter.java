/*
 * Drives one chat screen: init builds the list adapter and then loads either the newest page or
 * the page around a search hit, and later calls page older history, send, receive, mark read and
 * act on rows. Every path reads and edits the one message list held by mAdapter, always kept
 * oldest first, and finds a row by local message id or by UId through indexOf. Text goes through
 * send and media through sendMedia, and both share sendListener, which appends a row when the
 * message is stored and then redraws it as the send goes on. Long presses open a popup whose
 * string codes come back to onChatMore, and multi-select runs its own small icon bar. init must
 * run before anything else here that touches mAdapter, and subclasses fill in the abstract hooks
 * and may override setMentionedInfo and isSendLync.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ChatAdapter;
import com.lenovo.smb.smartoffice.bean.CleanMessage;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.MenuBean;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.bean.ReplyContentBean;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.RecallMessageHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.FaceGalleryModelImpl;
import com.lenovo.smb.smartoffice.tool.CombTranspondUtils;
import com.lenovo.smb.smartoffice.tool.IntentUtils;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.SoundUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IChatView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.ChatMorePopWindows;
import com.lenovo.smb.smartoffice.widget.CombMessage;
import com.lenovo.smb.smartoffice.widget.CustomEmojiMessage;
import com.lenovo.smb.smartoffice.widget.EmojiMessage;
import com.lenovo.smb.smartoffice.widget.FaceRelativeLayout;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.ReplyMessage;
import com.lenovo.smb.smartoffice.widget.TranspondDialog;
import com.lenovo.smb.smartoffice.widget.message.ScheduleMessage;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The conversation behind a chat screen: loads and pages the history, sends what the input bar,
 * the panels and the pickers give it, takes in received messages, answers read receipts and runs
 * the long-press actions. Single and group chats add their own parts through the hooks at the end.
 */
public abstract class ChatPresenter<V extends IChatView> extends BasePresenterImpl<V>
        implements ChatMorePopWindows.IChatMoreListener, FaceRelativeLayout.IFaceListener {

    /**
     * Which panel under the input bar is open; ALL_HIDE closes them.
     */
    public enum MenuStatus {
        ALL_HIDE, FACE, PICTURE, VOICE, MENU
    }

    /**
     * Request codes the chat screen answers in onActivityResult. PICTURE is the one the picture
     * panel's album button uses, CAMERA the one jumpCameraActivity uses.
     */
    public static final int REQUEST_PICTURE = 1000;
    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_FILE = 4000;
    /**
     * jumpMentionedActivity starts the member picker with this code, so the screen can tell the
     * picker's answer from the others.
     */
    public static final int REQUEST_MENTION = 5000;
    public static final int REQUEST_COMB_TRANSPOND = 1001;

    /**
     * Unread messages above this count offer the "N new messages" jump when the chat opens.
     */
    private static final int UNREAD_JUMP_MIN = 10;

    /**
     * Null until init creates it, so other methods that touch it before then throw
     * NullPointerException (sendReadReceiptResponse(List) checks for this). Its data list is the
     * only copy of the shown messages.
     */
    protected ChatAdapter mAdapter;
    /**
     * Protected so subclasses reach the same model for their own calls.
     */
    protected final IChatModel chatModel;
    private final RoomHelper roomHelper;
    /**
     * Only stored and returned by the setter and getter below; no code in this class reads it.
     */
    private int groupCount;
    /**
     * The message being answered while the reply bar shows, else null.
     */
    private Message replyMessage;

    /**
     * The model and the room store are built here rather than in init, so they already exist for
     * anything a subclass does before init.
     */
    public ChatPresenter(Context context) {
        super(context);
        chatModel = new ChatModelImpl(context);
        roomHelper = RoomHelper.getInstance(context);
    }

    /**
     * Does its work in order: room name, adapter, list listeners, the multi-select bar, two async
     * lookups (no-disturb and draft), the first load, the unread banner, the @ banner and content
     * from the intent. The adapter has to exist before the load, because the load reads it to
     * decide which page it fetches.
     */
    public void init() {
        // The room is stored under its name, so the conversation list can name and open it.
        RoomBean room = roomHelper.find(getView().getRoomId());
        // Saves only when the intent brings a name and the store has no name for the room, so a
        // stored name "A" is never replaced by the intent's name.
        if (!TextUtils.isEmpty(getView().getIntentRoomName()) && (room == null || TextUtils.isEmpty(room.getRoomName()))) {
            roomHelper.save(getView().getRoomId(), getView().getIntentRoomName());
        }
        // Has to start empty, because getMoreHistoryMsg treats an empty list as the first page.
        mAdapter = new ChatAdapter(new ArrayList<Message>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        getView().setAdapter(mAdapter, layoutManager);
        initAdapterListeners();
        getView().setMultipleMenuAdapter(new MultipleMenuAdapter(getMultipleMenu()), new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Both lookups answer later. A failed no-disturb lookup is ignored, and the view keeps
        // whatever state it showed before.
        chatModel.getNoDisturb(getView().getConversationType(), getView().getRoomId(), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus status) {
                getView().getNoDisturb(status == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        chatModel.getTextMessageDraft(getView().getConversationType(), getView().getRoomId(), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String draft) {
                // The draft only fills an empty input, so text typed or placed there before the
                // draft arrives is kept.
                if (!TextUtils.isEmpty(draft) && TextUtils.isEmpty(getView().getEtContent())) {
                    getView().setEtContent(draft);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });

        // Opening at a search hit needs both the hit's UId and a positive sent time; if either is
        // missing the newest page loads.
        if (!TextUtils.isEmpty(getView().getMessageId()) && getView().getSentTime() > 0) {
            getMessagesAround(getView().getSentTime());
        } else {
            getMoreHistoryMsg();
        }
        // Strictly greater: 11 unread shows the banner, 10 does not.
        if (getView().getUnReadCount() > UNREAD_JUMP_MIN) {
            getView().setUnreadCount(getView().getUnReadCount());
            getView().setUnreadLayoutVisible(true);
        }
        getView().setAtLayoutVisible(getView().getAt());
        // Runs after the load has started, and a card sent here shows through sendSuccess like any
        // other sent message.
        sendContentFromIntent();
    }

    /**
     * A chat opened to forward something shows the forward dialog; one opened from a web page or a
     * schedule sends that page or schedule as a card.
     */
    private void sendContentFromIntent() {
        // The instanceof check also rejects null or any other object left in the IntentUtils
        // holder. The list is cast unchecked to message contents.
        if (getView().getTranspond() && IntentUtils.getObj() instanceof List) {
            new TranspondDialog(getContext(), (List<MessageContent>) IntentUtils.getObj(), getView().getRoomId(),
                    getView().getRoomName(), getView().getConversationType(), true, false).show();
        } else if (!TextUtils.isEmpty(getView().getUrl())) {
            // The card's text is the passed content, or the address itself when no content was
            // given, and the image argument is empty.
            RichContentMessage card = RichContentMessage.obtain(getView().getUrlTitle(),
                    TextUtils.isEmpty(getView().getContent()) ? getView().getUrl() : getView().getContent(), "", getView().getUrl());
            // The extra carries the room name, the API type and the user's name as JSON.
            // openMessage reads the API type back to spot group notice cards.
            card.setExtra(JsonUtils.toJson(new SendInfoBean(getView().getRoomName(), getView().getApiType(), Constants.getUserNameEn(getContext()))).toString());
            send(card);
        }
    }

    // ------------------------------------------------------------------ history

    /**
     * Loads the newest page, or the page before the oldest message shown when the list is pulled
     * down.
     */
    public void getMoreHistoryMsg() {
        // Decided before the request, from the list as it is when the call is made. The anchor is
        // the top row's id because the list is sorted oldest first; -1 is passed when nothing is
        // shown.
        final boolean firstPage = mAdapter.getData().isEmpty();
        int oldestId = firstPage ? -1 : mAdapter.getData().get(0).getMessageId();
        chatModel.getEnterRoomHistoryMsg(getView().getConversationType(), getView().getRoomId(), oldestId, new OnResponseListener<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                getView().setRefreshing(false);
                // Copied into a new list, so sorting never touches the model's list, and a null
                // result counts as empty.
                List<Message> items = new ArrayList<>(messages == null ? new ArrayList<Message>() : messages);
                // The store hands the newest first; the list shows the oldest on top.
                sortBySentTime(items);
                // The first page replaces the list, jumps to the bottom and marks the chat read.
                // An older page is put in front and the view lands on its last row, just above
                // what was on top before. For example, 20 older messages scroll to position 19. An
                // empty older page only stops the refresh.
                if (firstPage) {
                    mAdapter.setNewData(items);
                    scrollStackBottom();
                    sendRead();
                } else if (!items.isEmpty()) {
                    mAdapter.getData().addAll(0, items);
                    mAdapter.notifyDataSetChanged();
                    getView().getChatLv().scrollToPosition(items.size() - 1);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().setRefreshing(false);
            }
        });
    }

    /**
     * Reloads the newest page from scratch, e.g. after the history was cleared or members were
     * added elsewhere ("reFreshChat").
     */
    public void getEnterRoomHistoryMsg() {
        // Emptying the list first makes getMoreHistoryMsg take its first-page branch.
        mAdapter.setNewData(new ArrayList<Message>());
        getMoreHistoryMsg();
    }

    /**
     * Shows the messages around a search hit and scrolls to it: a page up to the hit and every
     * newer message, so the list runs on to the newest without a gap.
     */
    private void getMessagesAround(long sentTime) {
        // The pivot is one millisecond after the hit, so the hit falls among the up to PAGE_SIZE
        // older messages, and Integer.MAX_VALUE asks for every newer one.
        RongIMClient.getInstance().getHistoryMessages(getView().getConversationType(), getView().getRoomId(), sentTime + 1, ChatModelImpl.PAGE_SIZE, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<Message> items = new ArrayList<>(messages == null ? new ArrayList<Message>() : messages);
                        sortBySentTime(items);
                        mAdapter.setNewData(items);
                        for (int i = 0; i < items.size(); i++) {
                            // The hit is matched by UId. If it is not among the results, the view
                            // goes to the bottom; if the query fails, the normal newest page loads
                            // instead.
                            if (TextUtils.equals(items.get(i).getUId(), getView().getMessageId())) {
                                getView().getChatLv().scrollToPosition(i);
                                return;
                            }
                        }
                        scrollStackBottom();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        getMoreHistoryMsg();
                    }
                });
    }

    private void sortBySentTime(List<Message> items) {
        // Ascending by sent time. Collections.sort is stable, so messages with equal times keep
        // their order.
        Collections.sort(items, (o1, o2) -> Long.compare(o1.getSentTime(), o2.getSentTime()));
    }

    public List<Message> getData() {
        return mAdapter.getData();
    }

    public void scrollStackBottom() {
        // The guard keeps an empty list from scrolling to position -1.
        if (mAdapter.getItemCount() > 0) {
            getView().getChatLv().scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * Scrolls to the oldest unread message the chat was opened with.
     */
    public void jumpToFirstUnread() {
        // Assumes the unread messages are the last rows loaded. For example, 30 rows and 12 unread
        // go to row 18; 40 unread with 20 rows clamp to row 0.
        int index = mAdapter.getData().size() - getView().getUnReadCount();
        getView().getChatLv().scrollToPosition(Math.max(index, 0));
        getView().setUnreadLayoutVisible(false);
    }

    // ------------------------------------------------------------------ sending

    /**
     * Sends the input as an encrypted text, or as the answer to the message being replied to.
     */
    public void sendTxt() {
        String text = getView().getPreEtContent();
        // Input that is empty or only whitespace sends nothing and leaves the input and the draft
        // as they are.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        String content;
        // If prePost throws, the trimmed text is sent as typed.
        try {
            content = PrepostUtil.prePost(text.trim());
        } catch (Exception e) {
            content = text.trim();
        }
        MessageContent message;
        if (replyMessage != null) {
            // The quote as the reply rows read it (ReplyContentBean): a text as it was sent, or
            // the picture's address.
            MessageContent quoted = replyMessage.getContent();
            ImageMessage image = quoted instanceof ImageMessage ? (ImageMessage) quoted : null;
            ReplyContentBean quote = ReplyContentBean.obtain(quoted instanceof MyTextMessage ? ((MyTextMessage) quoted).getContent()
                            : quoted instanceof ReplyMessage ? ((ReplyMessage) quoted).getContent() : getSummary(quoted),
                    replyMessage.getUId(), replyMessage.getObjectName(), replyMessage.getTargetId(), image != null ? image.getExtra() : null,
                    image != null && image.getRemoteUri() != null ? image.getRemoteUri().toString() : null);
            // The quote's sender is the user info name when there is one, otherwise the sender id.
            // The quoted message's sent time is also stored, and jumpToReplied later finds the
            // quoted row by it.
            message = ReplyMessage.obtain(content, JsonUtils.toJson(quote).toString(),
                    quoted.getUserInfo() != null ? quoted.getUserInfo().getName() : replyMessage.getSenderUserId(),
                    replyMessage.getSentTime());
            ((ReplyMessage) message).setExtra(getSendExtra());
            // The reply state is cleared as soon as the reply is built, so the next text goes as a
            // plain one.
            replyMessage = null;
            getView().setReplayVisible(false, false);
        } else {
            MyTextMessage textMessage = MyTextMessage.obtain(content);
            textMessage.setExtra(getSendExtra());
            // Mentions go only on plain texts; a reply carries none.
            setMentionedInfo(textMessage);
            message = textMessage;
        }
        // The input and the stored draft are both cleared before sending, so reopening the chat
        // does not bring back the sent text.
        getView().clearEtContent();
        chatModel.clearTextMessageDraft(getView().getConversationType(), getView().getRoomId(), null);
        send(message);
    }

    /**
     * Closes the reply bar; the next text goes as a plain one.
     */
    public void cancelReply() {
        replyMessage = null;
        getView().setReplayVisible(false, false);
    }

    private String getSendExtra() {
        // Unlike the card from an intent, normal sends put no API type in the extra.
        return JsonUtils.toJson(new SendInfoBean(getView().getRoomName(), null, Constants.getUserNameEn(getContext()))).toString();
    }

    /**
     * Sends any content to this conversation: it shows as soon as it is stored, and its state
     * follows the send.
     */
    public void send(MessageContent content) {
        // Any content, including a forward or card, goes this way; local files go through
        // sendMedia instead.
        chatModel.send(getView().getRoomId(), getView().getRoomName(), getView().getConversationType(), content, true, sendListener());
    }

    /**
     * Each send gets its own listener. onAttached adds the row, onSuccess replaces it, and a group
     * send also asks for read receipts. A failure is marked FAILED and redrawn so its error icon
     * can resend it, progress redraws the row, and onFailed only logs.
     */
    private OnResponseListener<Message> sendListener() {
        return new OnResponseListener<Message>() {
            @Override
            public void onAttached(Message message) {
                sendSuccess(message, false);
            }

            @Override
            public void onSuccess(Message message) {
                sendSuccess(message, true);
                if (getView().getConversationType() == Conversation.ConversationType.GROUP) {
                    chatModel.sendReadReceiptRequest(message, null);
                }
            }

            @Override
            public void onError(Message message) {
                if (message != null) {
                    message.setSentStatus(Message.SentStatus.FAILED);
                    sendSuccess(message, true);
                }
            }

            @Override
            public void onProgress(Message message, int progress) {
                updateMessage(message);
            }

            @Override
            public void onFailed(String msg, String tag) {
                LogUtils.e("send failed " + msg);
            }
        };
    }

    /**
     * Shows a message this chat sent or stored: a new one is appended, a known one (same id)
     * replaced where it stands.
     */
    public void sendSuccess(Message message, boolean isUpdate) {
        // A null message is ignored.
        if (message == null) {
            return;
        }
        // For example, onAttached for id 57 appends the row and onSuccess for id 57 finds it and
        // replaces it. An update for a message with no stored id (0) that is not shown adds no
        // row.
        int index = indexOf(message);
        if (index >= 0) {
            mAdapter.setData(index, message);
        } else if (!isUpdate || message.getMessageId() > 0) {
            mAdapter.addData(message);
            scrollStackBottom();
        }
    }

    /**
     * Matches on the local id when it is positive, otherwise on the UId when it is not empty, and
     * the first match wins. A message with id 0 and no UId never matches, so the result is -1.
     */
    private int indexOf(Message message) {
        List<Message> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Message item = data.get(i);
            if ((message.getMessageId() > 0 && item.getMessageId() == message.getMessageId())
                    || (!TextUtils.isEmpty(message.getUId()) && TextUtils.equals(item.getUId(), message.getUId()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Redraws a message whose state changed, e.g. read by the other side or a finished upload.
     */
    public void updateMessage(Message message) {
        // A message not in the list but addressed to this chat is taken as a read receipt, and
        // only SENT rows change. For example, a receipt at time 1000 turns SENT rows at 900 and
        // 1000 to READ and leaves a row at 1100, or a FAILED one, as it is.
        int index = indexOf(message);
        if (index >= 0) {
            mAdapter.setData(index, message);
        } else if (message != null && message.getConversationType() == getView().getConversationType()
                && TextUtils.equals(message.getTargetId(), getView().getRoomId())) {
            // A read receipt names the time read up to: every sent message up to it is read.
            for (Message item : mAdapter.getData()) {
                if (item.getMessageDirection() == Message.MessageDirection.SEND && item.getSentTime() <= message.getSentTime()
                        && item.getSentStatus() == Message.SentStatus.SENT) {
                    item.setSentStatus(Message.SentStatus.READ);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The pictures picked in the album panel; isOrigin sends the untouched files.
     */
    public void sendImage(boolean isOrigin, List<PictureBrowsingBean> list) {
        // A null list is ignored, and entries without a file path are skipped.
        if (list == null) {
            return;
        }
        for (PictureBrowsingBean bean : list) {
            if (TextUtils.isEmpty(bean.getOriginal())) {
                continue;
            }
            Uri uri = Uri.fromFile(new File(bean.getOriginal()));
            // The suffix check ignores case, so "A.MP4" goes as a video and anything else as a
            // picture. The same file serves as both the thumbnail and the local source.
            if (bean.getOriginal().toLowerCase().endsWith(".mp4")) {
                sendMedia(SightMessage.obtain(uri, uri, parseDuration(bean.getDuration())));
            } else {
                sendMedia(ImageMessage.obtain(uri, uri, isOrigin));
            }
        }
    }

    private int parseDuration(String duration) {
        try {
            // Turns a millisecond string into whole seconds by integer division, so "2500" gives
            // 2. Null or text that is not a number gives 0.
            return Integer.parseInt(duration) / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    public void sendVoice(String uri, int duration) {
        // An empty path or a duration of zero or less drops the recording without sending.
        if (TextUtils.isEmpty(uri) || duration <= 0) {
            return;
        }
        sendMedia(VoiceMessage.obtain(Uri.fromFile(new File(uri)), duration));
    }

    public void sendFile(String path) {
        // A path that no longer points to a file sends nothing.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        sendMedia(FileMessage.obtain(Uri.fromFile(new File(path))));
    }

    private void sendMedia(MessageContent content) {
        // Media is wrapped into a full Message here, while send hands over only the content.
        Message message = Message.obtain(getView().getRoomId(), getView().getConversationType(), content);
        chatModel.sendMediaMessage(getView().getRoomId(), getView().getConversationType(), message, sendListener());
    }

    /**
     * A sticker from the face panel: a local one by its code, a collected one by its address.
     */
    @Override
    public void onSendFace(String url, String type, String md5Code) {
        // Only the exact type "local" is a built-in sticker; any other type, null included, goes
        // as a collected one.
        if (TextUtils.equals(type, "local")) {
            send(EmojiMessage.obtain(url));
        } else {
            send(CustomEmojiMessage.obtain(url, type, md5Code));
        }
    }

    @Override
    public void onEditEmojiTabs() {
        // Same screen as onCollectEmojiEdit, differing only in the flag passed.
        JumpActivityUtils.getInstance(getContext()).jumpMyCollectFaceActivity(false);
    }

    @Override
    public void onCollectEmojiEdit() {
        JumpActivityUtils.getInstance(getContext()).jumpMyCollectFaceActivity(true);
    }

    /**
     * Sends again a message that failed: it is removed and sent as new.
     */
    private void resend(final Message message) {
        // The local copy is deleted first, and only after that succeeds is the row removed and the
        // same content sent as a new message. Media types go through sendMedia, everything else
        // through send.
        chatModel.deleteLocalItemMessage(new int[]{message.getMessageId()}, new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                mAdapter.remove(indexOf(message));
                if (message.getContent() instanceof ImageMessage || message.getContent() instanceof FileMessage
                        || message.getContent() instanceof VoiceMessage || message.getContent() instanceof SightMessage) {
                    sendMedia(message.getContent());
                } else {
                    send(message.getContent());
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }

    // ------------------------------------------------------------------ receiving and reading

    /**
     * A message that arrived for this conversation is shown and read at once.
     */
    public void onReceive(Message message) {
        // Messages for other conversations, and null, are dropped here.
        if (message == null || message.getConversationType() != getView().getConversationType()
                || !TextUtils.equals(message.getTargetId(), getView().getRoomId())) {
            return;
        }
        // A recall notice replaces the original row where it stands. If that row is not loaded, it
        // is appended like any new message.
        if (message.getContent() instanceof RecallNotificationMessage) {
            int index = indexOf(message);
            if (index >= 0) {
                mAdapter.setData(index, message);
                return;
            }
        }
        // A message that is already shown is not added twice, but the chat is still marked read.
        if (indexOf(message) < 0) {
            mAdapter.addData(message);
            scrollStackBottom();
        }
        sendRead();
    }

    /**
     * Messages deleted on another screen leave this list too.
     */
    public void onClean(CleanMessage cleanMessage) {
        // Rows are found by id or UId, and deleted messages that are not loaded are skipped.
        for (Message message : cleanMessage.message) {
            int index = indexOf(message);
            if (index >= 0) {
                mAdapter.remove(index);
            }
        }
    }

    /**
     * Marks the conversation read; a single chat also tells the other side up to which message,
     * a group chat answers the read requests of the messages it shows.
     */
    public void sendRead() {
        // The result is ignored either way; receipts below are sent without waiting for it.
        chatModel.clearMessagesUnreadStatus(getView().getConversationType(), getView().getRoomId(), new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {

            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
        if (getView().getConversationType() == Conversation.ConversationType.PRIVATE) {
            List<Message> data = mAdapter.getData();
            // Walks from the newest row back to the newest received one and sends a single receipt
            // with its sent time. With no received row loaded, no receipt goes.
            for (int i = data.size() - 1; i >= 0; i--) {
                if (data.get(i).getMessageDirection() == Message.MessageDirection.RECEIVE) {
                    chatModel.sendReadReceiptMessage(getView().getConversationType(), getView().getRoomId(), data.get(i).getSentTime());
                    break;
                }
            }
        } else if (getView().getConversationType() == Conversation.ConversationType.GROUP) {
            // Answers for every received row now loaded, not only the new ones.
            sendReadReceiptResponse(mAdapter.getData());
        }
    }

    /**
     * Answers the group's read request for one message.
     */
    public void sendReadReceiptResponse(String messageUId, String targetId) {
        // Only the first row with that UId counts, and the target comes from the caller. If the
        // message is not loaded, nothing is sent.
        for (Message message : mAdapter.getData()) {
            if (TextUtils.equals(message.getUId(), messageUId)) {
                List<Message> items = new ArrayList<>();
                items.add(message);
                chatModel.sendReadReceiptResponse(getView().getConversationType(), targetId, items, null);
                return;
            }
        }
    }

    /**
     * Answers the read requests of the received messages among these.
     */
    public void sendReadReceiptResponse(List<Message> messages) {
        // The null check on mAdapter lets this run before init without failing.
        if (messages == null || mAdapter == null) {
            return;
        }
        List<Message> items = new ArrayList<>();
        for (Message message : messages) {
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                items.add(message);
            }
        }
        if (!items.isEmpty()) {
            chatModel.sendReadReceiptResponse(getView().getConversationType(), getView().getRoomId(), items, null);
        }
    }

    /**
     * Keeps the unsent input as the conversation's draft.
     */
    public void saveDraft() {
        // An empty input removes any stored draft instead of saving an empty one.
        String text = getView().getEtContent();
        if (TextUtils.isEmpty(text)) {
            chatModel.clearTextMessageDraft(getView().getConversationType(), getView().getRoomId(), null);
        } else {
            chatModel.saveTextMessageDraft(getView().getConversationType(), getView().getRoomId(), text, null);
        }
    }

    public void sendTypingStatus() {
        // The object name tells the other side what kind of message is being typed.
        chatModel.sendTypingStatus(getView().getConversationType(), getView().getRoomId(), "RC:TxtMsg");
    }

    // ------------------------------------------------------------------ list clicks

    private void initAdapterListeners() {
        // getItem can give null for a position outside the data, so such clicks are dropped.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Message message = mAdapter.getItem(position);
                if (message != null) {
                    onMessageChildClick(view, message);
                }
            }
        });
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                Message message = mAdapter.getItem(position);
                // Long presses do nothing during multi-select, and returning false leaves the
                // event unconsumed.
                if (message == null || mAdapter.getIsMultiple()) {
                    return false;
                }
                // A long press on an avatar in a group puts an @ for that sender into the input;
                // in a single chat it is consumed without doing anything.
                if (view.getId() == R.id.iv_head) {
                    if (getView().getConversationType() == Conversation.ConversationType.GROUP && message.getContent().getUserInfo() != null) {
                        getView().mentionSingle(message.getContent().getUserInfo().getName(), message.getSenderUserId(), true);
                    }
                    return true;
                }
                showMore(view, message);
                return true;
            }
        });
    }

    private void onMessageChildClick(View view, Message message) {
        int id = view.getId();
        // During multi-select only the select box reacts; all other child clicks are ignored.
        if (mAdapter.getIsMultiple() && id != R.id.iv_msg_select) {
            return;
        }
        if (id == R.id.iv_msg_select) {
            List<Message> selected = mAdapter.getMultiple();
            // Toggles the message in the adapter's own selection list, then redraws so the box
            // shows the new state.
            if (selected.contains(message)) {
                selected.remove(message);
            } else {
                selected.add(message);
            }
            mAdapter.notifyDataSetChanged();
        } else if (id == R.id.iv_head) {
            // Your own avatar opens your profile from the stored login; anyone else's opens
            // theirs, with an empty name when the message has no user info.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(Constants.getUserId(getContext()), Constants.getUserNameEn(getContext()));
            } else {
                JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(message.getSenderUserId(),
                        message.getContent().getUserInfo() != null ? message.getContent().getUserInfo().getName() : "");
            }
        } else if (id == R.id.iv_message_error) {
            resend(message);
        } else if (id == R.id.iv_message_cancel) {
            // Only a confirmed cancel marks the row CANCELED; a failure leaves it as it was.
            chatModel.cancleSendMessage(message, new OnResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    message.setSentStatus(Message.SentStatus.CANCELED);
                    updateMessage(message);
                }

                @Override
                public void onFailed(String msg, String tag) {

                }
            });
        } else if (id == R.id.tv_read_status) {
            JumpActivityUtils.getInstance(getContext()).jumpMsgReceivePersonActivity(message.getMessageId(), getView().getRoomId());
        } else if (id == R.id.tv_recallmessage_edit) {
            // recall stores a recalled text under its message id, and this puts it back into the
            // input.
            String text = RecallMessageHelper.getInstance(getContext()).getRecallMessage(message.getMessageId());
            if (!TextUtils.isEmpty(text)) {
                getView().setEtContent(text);
            }
        } else if (id == R.id.tv_yes_lync) {
            isSendLync(true);
        } else if (id == R.id.tv_no_lync) {
            isSendLync(false);
        } else if (id == R.id.ll_reply) {
            // The cast expects this view only on reply rows.
            jumpToReplied((ReplyMessage) message.getContent());
        } else if (id == R.id.tv_invite_see_details || id == R.id.tv_invite_kaoqin) {
            openAssistantCard(message);
        } else if (id == R.id.fl_menu) {
            openMessage(message);
        }
    }

    /**
     * Opens what a message holds: pictures and videos in the viewer, files, locations, chat
     * records, pages, and plays voices.
     */
    private void openMessage(Message message) {
        MessageContent content = message.getContent();
        // The viewer gets every picture and video row now loaded along with the tapped one, so it
        // can page through them.
        if (content instanceof ImageMessage || content instanceof SightMessage) {
            ArrayList<Message> media = new ArrayList<>();
            for (Message item : mAdapter.getData()) {
                if (item.getContent() instanceof ImageMessage || item.getContent() instanceof SightMessage) {
                    media.add(item);
                }
            }
            JumpActivityUtils.getInstance(getContext()).jumpPicShowActivity(media, message, getView().getRoomId(),
                    getView().getConversationType(), getView().getRoomName(), getView().getConversationType().getName());
        } else if (content instanceof FileMessage) {
            // The row's position in the list goes as a string.
            JumpActivityUtils.getInstance(getContext()).jumpFileDetailActivity(message, String.valueOf(mAdapter.getData().indexOf(message)));
        } else if (content instanceof LocationMessage) {
            JumpActivityUtils.getInstance(getContext()).jumpShowLocationActivity(message);
        } else if (content instanceof CombMessage) {
            JumpActivityUtils.getInstance(getContext()).jumpCombDetailsActivity(content, message.getSentTime());
        } else if (content instanceof RichContentMessage) {
            String url = ((RichContentMessage) content).getUrl();
            SendInfoBean info = JsonUtils.getBaseBean(((RichContentMessage) content).getExtra(), SendInfoBean.class);
            // A notice card goes to the subclass hook. Other cards open only addresses that start
            // with "http" (which also covers https), and any other card does nothing.
            if (info != null && "group_notice".equals(info.getApi_type())) {
                // A group notice card names its notice by id (GroupCreateNoticePresenter.sendMsg).
                jumpGroupBulletinActivity(url);
            } else if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                JumpActivityUtils.getInstance(getContext()).jumpAllWebActivity(url);
            }
        } else if (content instanceof CustomEmojiMessage) {
            JumpActivityUtils.getInstance(getContext()).jumpFaceShowActivity(((CustomEmojiMessage) content).getContent());
        } else if (content instanceof VoiceMessage) {
            playVoice(message);
        }
    }

    private void playVoice(final Message message) {
        VoiceMessage voice = (VoiceMessage) message.getContent();
        if (voice.getUri() == null) {
            return;
        }
        // A file address is reduced to its path, and any other address is kept whole. The same
        // string is compared with what SoundUtils is playing, so tapping the playing voice again
        // stops it.
        String path = "file".equals(voice.getUri().getScheme()) ? voice.getUri().getPath() : voice.getUri().toString();
        SoundUtils sound = SoundUtils.getInstance();
        if (sound.isPlay() && TextUtils.equals(sound.getPlayPath(), path)) {
            sound.stopPlayer();
            return;
        }
        sound.playRecorder(getContext(), path, null);
        // The first play of a received voice marks it listened locally at once, stores that, and
        // redraws the row once the store answers.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && !message.getReceivedStatus().isListened()) {
            message.getReceivedStatus().setListened();
            chatModel.alterMessageStatus(message.getMessageId(), message.getReceivedStatus(), new OnResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    updateMessage(message);
                }

                @Override
                public void onFailed(String msg, String tag) {

                }
            });
        }
    }

    private void jumpToReplied(ReplyMessage reply) {
        List<Message> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Matched on exact sent time, so the quoted row has to be loaded; the first match wins
            // and nothing happens otherwise.
            if (data.get(i).getSentTime() == reply.getReplyMessageSendTime()) {
                getView().getChatLv().scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * The assistant's cards open what they announce: the schedule, the friend or team request, or
     * the clock-in.
     */
    private void openAssistantCard(Message message) {
        if (message.getContent() instanceof ScheduleMessage) {
            ScheduleMessage schedule = (ScheduleMessage) message.getContent();
            // Without a start time, the message's sent time is passed as the date, as a string.
            String date = TextUtils.isEmpty(schedule.getStartTime()) ? String.valueOf(message.getSentTime()) : schedule.getStartTime();
            JumpActivityUtils.getInstance(getContext()).jumpScheduleActivity(getContext(), date);
            return;
        }
        if (!(message.getContent() instanceof ThinkPlusLittleAssistantMessage)) {
            return;
        }
        ThinkPlusLittleAssistantBean bean = JsonUtils.getBaseBean(((ThinkPlusLittleAssistantMessage) message.getContent()).getContent(), ThinkPlusLittleAssistantBean.class);
        // Content that cannot be parsed, or a type that is not known, opens nothing.
        ThinkPlusLittleAssistantBean.TypeEnum type = bean == null ? null : ThinkPlusLittleAssistantBean.TypeEnum.getTypeEnum(bean.getType());
        if (type == null) {
            return;
        }
        switch (type) {
            case ADDFRIEND:
                // An accepted request's card leads to the chat with the new friend (its button
                // reads so); the others to the requests.
                if (ThinkPlusLittleAssistantBean.AppLystatusEnum.ACCEPT.getName().equals(bean.getApplyStatus())) {
                    JumpActivityUtils.getInstance(getContext()).jumpSingleChatActivity(bean.getSenderId(), bean.getSenderName());
                } else {
                    JumpActivityUtils.getInstance(getContext()).jumpNewApplyActivity(0, 0, 0);
                }
                break;
            case ADDENTERPRISE:
                JumpActivityUtils.getInstance(getContext()).jumpNewApplyActivity(0, 0, 1);
                break;
            case CALENDARINVITE:
                JumpActivityUtils.getInstance(getContext()).jumpScheduleDetailsActivity(bean.getDetailId());
                break;
            case KAOQIN:
                JumpActivityUtils.getInstance(getContext()).jumpClockInActivity();
                break;
            default:
                break;
        }
    }

    // ------------------------------------------------------------------ long press

    private void showMore(View anchor, Message message) {
        // The popup is centred over the anchor and placed one popup height above it. For example,
        // an anchor at x 100 with width 200 and a popup 160 wide gives x = 100 + 100 - 80 = 120.
        ChatMorePopWindows popWindows = new ChatMorePopWindows(getContext(), message);
        popWindows.setChatMoreListener(this);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        popWindows.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY,
                location[0] + anchor.getWidth() / 2 - popWindows.getWidth() / 2, location[1] - popWindows.getHight());
    }

    @Override
    public void onChatMore(String code, final Message item) {
        // The codes are the strings the popup sends, and unknown codes are ignored.
        switch (code) {
            case "delete":
                // Uses the message's own type and target. The row goes only when the result is
                // true.
                chatModel.deleteMessage(item.getConversationType(), item.getTargetId(), item, new OnResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (result) {
                            int index = indexOf(item);
                            if (index >= 0) {
                                mAdapter.remove(index);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().showFailing(msg);
                    }
                });
                break;
            case "widthdraw":
                recall(item);
                break;
            case "replay":
                // Kept until sendTxt or cancelReply clears it; a later reply choice replaces it.
                replyMessage = item;
                getView().setReplayContent(getSummary(item.getContent()));
                getView().setReplayVisible(true, false);
                break;
            case "translate":
                translate(item);
                break;
            case "transpond":
                JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(item.getContent());
                break;
            // Enters multi-select with the pressed message already chosen.
            case "multipe":
                setMultiple(true);
                mAdapter.getMultiple().add(item);
                mAdapter.notifyDataSetChanged();
                break;
            case "collect":
                JumpActivityUtils.getInstance(getContext()).jumpGroupCreateCollectActivity(getView().getRoomId(), item);
                break;
            case "collectface":
                collectFace(item);
                break;
            default:
                break;
        }
    }

    @Override
    public void dismissPopupWindows() {

    }

    private void recall(final Message item) {
        // The line is worked out before the call for the same reason the content is kept.
        final String text = getSummary(item.getContent());
        // The IM client may put the recall notice into the message itself before it answers.
        final MessageContent recalled = item.getContent();
        chatModel.recallMessage(item, "", new RongIMClient.ResultCallback<RecallNotificationMessage>() {
            @Override
            public void onSuccess(RecallNotificationMessage recallNotificationMessage) {
                // Only texts and replies are saved, as plain texts holding the decoded line, and
                // the save has to come before the notice replaces the content. Other types only
                // get the notice.
                if (recalled instanceof MyTextMessage || recalled instanceof ReplyMessage) {
                    // Kept so the sender can still edit what was recalled.
                    item.setContent(MyTextMessage.obtain(text));
                    RecallMessageHelper.getInstance(getContext()).saveRecallMessage(item);
                }
                item.setContent(recallNotificationMessage);
                updateMessage(item);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                getView().showFailing(errorCode.getMessage());
            }
        });
    }

    private void translate(final Message item) {
        // The text sent for translation is the message's summary line, and the result appears as
        // the title of an action sheet.
        chatModel.translate(getSummary(item.getContent()), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                new ActionSheet(getContext()).setTitle(result).show();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }

    private void collectFace(Message item) {
        // A collected sticker is added by its address, type and code, and a picture by downloading
        // its remote address. A picture with no remote address, or any other type, does nothing.
        if (item.getContent() instanceof CustomEmojiMessage) {
            CustomEmojiMessage emoji = (CustomEmojiMessage) item.getContent();
            new FaceGalleryModelImpl(getContext()).addCustomEmoji(emoji.getContent(), emoji.getType(), emoji.getMd5Code(), toastListener());
        } else if (item.getContent() instanceof ImageMessage && ((ImageMessage) item.getContent()).getRemoteUri() != null) {
            new FaceGalleryModelImpl(getContext()).downLoadImage(((ImageMessage) item.getContent()).getRemoteUri().toString(), toastListener());
        }
    }

    /**
     * One raw listener serves both collect calls: it shows a toast on success and the error
     * otherwise.
     */
    private OnResponseListener toastListener() {
        return new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                ToastUtils.showText(getContext(), getString(R.string.txt_collection_success));
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        };
    }

    /**
     * A message as one line of text, e.g. for a reply, a translation or a recalled text.
     */
    protected String getSummary(MessageContent content) {
        // Texts and replies go through afterPost, the counterpart of the prePost that sendTxt
        // uses, and stay raw if it throws. Other known types return at once; any other type falls
        // through with empty text.
        String text = "";
        if (content instanceof MyTextMessage) {
            text = ((MyTextMessage) content).getContent();
        } else if (content instanceof ReplyMessage) {
            text = ((ReplyMessage) content).getContent();
        } else if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            return "[" + getString(R.string.txt_photo) + "]";
        } else if (content instanceof VoiceMessage) {
            return "[" + getString(R.string.txt_voices) + "]";
        } else if (content instanceof FileMessage) {
            return "[" + getString(R.string.txt_file) + "]";
        } else if (content instanceof RichContentMessage) {
            return ((RichContentMessage) content).getTitle();
        }
        try {
            return PrepostUtil.afterPost(text);
        } catch (Exception e) {
            return text;
        }
    }

    // ------------------------------------------------------------------ multi-select

    private List<MenuBean> getMultipleMenu() {
        // onMultipleMenu treats icon_right as forward and any other icon as delete.
        List<MenuBean> items = new ArrayList<>();
        items.add(new MenuBean(R.mipmap.icon_right));
        items.add(new MenuBean(R.mipmap.icon_delete_popu));
        return items;
    }

    /**
     * Keeps the adapter and the bottom bar switched together.
     */
    public void setMultiple(boolean multiple) {
        mAdapter.setMultiple(multiple);
        getView().setMultipleVisible(multiple);
    }

    private void onMultipleMenu(int imgId) {
        // Works on a copy sorted oldest first, so the async callbacks are not affected by later
        // changes to the selection. An empty selection does nothing.
        final List<Message> selected = new ArrayList<>(mAdapter.getMultiple());
        if (selected.isEmpty()) {
            return;
        }
        sortBySentTime(selected);
        if (imgId == R.mipmap.icon_right) {
            DialogUtils.showNoTitleDialogTranspond(getContext(), new DialogUtils.IDialogCallback() {
                @Override
                public void onPositive(String mode) {
                    // The mode comes from the dialog, and multi-select closes once the forward
                    // data is handed over.
                    CombTranspondUtils.collectData(getContext(), mode, getView().getConversationType(), getView().getRoomName(), selected);
                    setMultiple(false);
                }

                @Override
                public void onDismiss() {

                }
            });
        } else {
            // Deletes the whole selection in one call. On success each loaded row is removed and
            // multi-select closes; on failure the selection stays.
            chatModel.deleteMessage(getView().getConversationType(), getView().getRoomId(), selected, new OnResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    for (Message message : selected) {
                        int index = indexOf(message);
                        if (index >= 0) {
                            mAdapter.remove(index);
                        }
                    }
                    setMultiple(false);
                }

                @Override
                public void onFailed(String msg, String tag) {
                    getView().showFailing(msg);
                }
            });
        }
    }

    /**
     * The multi-select bar: one icon per action, forward then delete.
     */
    private class MultipleMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
        MultipleMenuAdapter(List<MenuBean> data) {
            super(R.layout.item_chat_multiple, data);
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Looks up the item in this bar's own data, not in the message list.
                    onMultipleMenu(getItem(position).getImgId());
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuBean item) {
            ((ImageView) helper.getView(R.id.iv)).setImageResource(item.getImgId());
        }
    }

    // ------------------------------------------------------------------ mentions

    /**
     * Asks for the member to @ once '@' is typed in a group.
     */
    public void jumpMentionedActivity(String s) {
        // Reacts only in a group, and only when the text ends with '@'. A null string throws.
        if (getView().getConversationType() == Conversation.ConversationType.GROUP && s.endsWith("@")) {
            JumpActivityUtils.getInstance(getContext()).jumpMentionedActivity(REQUEST_MENTION, getView().getRoomId());
        }
    }

    /**
     * The member picked for '@': everyone, or one member from its JSON.
     */
    public void onMentioned(boolean isAll, String memberJson) {
        // Everyone sets the all flag and inserts the "all" label with an empty id. Member JSON
        // that is empty or cannot be parsed adds nothing.
        if (isAll) {
            getView().setAiTeAll(true);
            getView().mentionSingle(getString(R.string.all_invite), "", false);
        } else if (!TextUtils.isEmpty(memberJson)) {
            LoginUserInfoBean member = JsonUtils.getBaseBean(memberJson, LoginUserInfoBean.class);
            if (member != null) {
                getView().mentionSingle(member.getName(), member.getLenovoId(), false);
            }
        }
    }

    /**
     * Adds who is mentioned to a text; only a group chat does.
     */
    public void setMentionedInfo(MyTextMessage textMessage) {
    }

    // ------------------------------------------------------------------ calls and state

    public boolean isNetworkAvailable() {
        // Shows the offline message as a side effect, so callers only need to return when this is
        // false.
        boolean available = NetUtils.isNetworkAvailable(getContext());
        if (!available) {
            getView().showFailing(getString(R.string.network_false));
        }
        return available;
    }

    public void setGroupCount(int count) {
        groupCount = count;
    }

    public int getGroupCount() {
        return groupCount;
    }

    /**
     * Switches text sending between the chat and Lync; only a single chat relays to Lync.
     */
    public void isSendLync(boolean isLync) {
        // Here it only logs the choice.
        LogUtils.e("isSendLync " + isLync);
    }

    /**
     * type 1 is the call button in the title bar, 2 the one in the '+' menu.
     */
    protected void startSingleCall(int type) {
        // When offline nothing happens. Otherwise the call screen opens only after RECORD_AUDIO is
        // granted, and a denial does nothing.
        if (!isNetworkAvailable()) {
            return;
        }
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                JumpActivityUtils.getInstance(getContext()).jumpSingleAudioCallActivity(getView().getRoomId());
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * A video call needs both the microphone and the camera.
     */
    protected void startSingleVedio(int type) {
        if (!isNetworkAvailable()) {
            return;
        }
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                JumpActivityUtils.getInstance(getContext()).jumpSingleVideoCallActivity(getView().getRoomId());
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /**
     * Offers voice and video calls with this chat's other side(s).
     */
    public abstract void showVoipDialog(int type);

    /**
     * Package-private hooks: subclasses in this package supply them.
     */
    abstract void jumpGroupNoticeActivity();

    /**
     * openMessage passes the notice card's address as the id.
     */
    abstract void jumpGroupBulletinActivity(String noticeId);

    abstract void getGroupInfo();
}
