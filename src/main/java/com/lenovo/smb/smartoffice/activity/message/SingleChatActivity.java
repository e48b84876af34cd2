/*
 * One-to-one chat screen built on ChatActivity, always using the PRIVATE conversation type. On
 * setup it replaces the title with a saved friend note when one exists. For three fixed room ids
 * it skips the settings menu and hides the send area. It also registers itself for typing updates
 * from the IM client. Those updates are turned into strings posted on EventBus, and strings
 * arriving in the subscriber either reload history or become the room name. Read receipts and
 * resume events are passed to the presenter.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.presenter.SingleChatPresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NoteSingle;
import com.lenovo.smb.smartoffice.view.ISingleChatView;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Collection;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleChatActivity extends ChatActivity<ISingleChatView, SingleChatPresenter> implements ISingleChatView, RongIMClient.TypingStatusListener {

    private static final String TAG1 = "SingleChatA";

    @Override
    protected SingleChatPresenter initPresenter() {
        return new SingleChatPresenter(mContext);
    }


    @Override
    public void initSubViews() {
        super.initSubViews();
        // The note lookup needs a bundle with a non-empty roomId. The title changes only if a
        // non-empty note is stored for that id.
        if (getBundle() != null && !TextUtils.isEmpty(getBundle().getString("roomId", ""))) {
            String mfriendLenovoId = getBundle().getString("roomId", "");
            String mfriendNote = NoteSingle.getInstance().getFriendNote(this, mfriendLenovoId);
            if (!TextUtils.isEmpty(mfriendNote))
                topBarView.setTitle(mfriendNote);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Logs the room id and name in one line for debugging.
        Log.e(TAG1, "initListeners: " + String.format("roomId=%s,roomName=%s", getRoomId(), getRoomName()));
        // assistant and schedule rooms get no settings menu and no send area
        if (!TextUtils.equals(getRoomId(), "10168635779")
                && !TextUtils.equals(getRoomId(), "联想小助手")
                && !TextUtils.equals(getRoomId(), "日程")) {
            topBarView.setOnClickRightListener(R.mipmap.ic_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden before leaving, and the settings screen receives the
                    // presenter's last message along with the room id and name.
                    DeviceUtils.hideKeyboard(getEtContentView());
                    JumpActivityUtils.getInstance(mContext).jumpSingleChatSettingActivity(getRoomId(), getRoomName(), mPresenter.getLastMessage());
                }
            });
        }
        // Uses the same three room ids as the check above: the send area is hidden for them and
        // shown for every other room.
        setChatSendBgVisible(!TextUtils.equals(getRoomId(), "10168635779")
                && !TextUtils.equals(getRoomId(), "联想小助手")
                && !TextUtils.equals(getRoomId(), "日程"));

        // Typing updates arrive in onTypingStatusChanged.
        RongIMClient.setTypingStatusListener(this);
    }


    @Override
    public Conversation.ConversationType getConversationType() {
        // Fixed to PRIVATE whatever the bundle holds, so typing updates are matched only against
        // private conversations.
        return Conversation.ConversationType.PRIVATE;
    }

    @Override
    public String isAnonymous() {
        // Returned as the string "false", not a boolean.
        return "false";
    }

    @Override
    public void onReadReceiptReceived(Message message) {
        LogUtils.e("单聊回调" + message.getMessageId());
        if (mPresenter != null) {
            // The null check covers a receipt arriving when the presenter does not exist.
            mPresenter.updateMessage(message);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen marks the conversation read again.
        mPresenter.sendRead();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNessagee(String message) {
        // "reFreshChat" reloads history. "refreshList", "hasNewEmail" and the email-server string
        // are ignored. Any other string becomes the room name, including the typing hints and room
        // name posted by onTypingStatusChanged when they are delivered here.
        if (message.equals("reFreshChat")) {
            mPresenter.getEnterRoomHistoryMsg();
        } else if (message.equals("refreshList")) {
        } else if (message.equals("hasNewEmail") || message.equals("com.samsundot.talking.startemailserver")) {

        } else {
            setRoomName(message);
        }
    }

    @Override
    public void onTypingStatusChanged(io.rong.imlib.model.Conversation.ConversationType conversationType, String targetId, Collection<io.rong.imlib.typingmessage.TypingStatus> typingStatusSet) {
        // Updates for other conversations, or for a private chat with another target, are ignored.
        if (conversationType.equals(getConversationType()) && targetId.equals(getRoomId())) {
            int count = typingStatusSet.size();
            if (count > 0) {
                Iterator iterator = typingStatusSet.iterator();
                // Only the first status in the set is read. A content type that is neither text
                // nor voice posts nothing.
                io.rong.imlib.typingmessage.TypingStatus status = (io.rong.imlib.typingmessage.TypingStatus) iterator.next();
                String objectName = status.getTypingContentType();
                // The content type is compared with the MessageTag annotation value declared on
                // each message class.
                MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                if (objectName.equals(textTag.value())) {
                    EventBus.getDefault().post(getResources().getString(R.string.txt_typing_txt));
                } else if (objectName.equals(voiceTag.value())) {
                    EventBus.getDefault().post(getResources().getString(R.string.txt_typing_voice));
                }
            } else {
                // An empty set means the other side stopped typing, so posting the room name
                // restores the normal title.
                EventBus.getDefault().post(getRoomName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setLyncStatus(String status) {
        topBarView.setmTitleLyncVisible(status);
    }

    @Override
    public boolean isLog() {
        // Reads "isLog" from the bundle and defaults to false when it is absent.
        return getBundle().getBoolean("isLog", false);
    }


}
