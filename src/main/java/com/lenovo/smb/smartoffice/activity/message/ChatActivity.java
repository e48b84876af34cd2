/*
 * Drives a chat screen and holds the view half of the chat presenter. initData reads the room name
 * and builds the four bottom panels once; initSubViews binds the views, sets the starting state
 * and starts the presenter; initListeners wires input and taps. Panel state lives in two places:
 * menuStatus says which panel was last shown, and flChatContent's visibility says whether any
 * panel is shown. togglePanel, setFragment, setFlMenuContentVisible and setIconelectionStatus keep
 * these two in step. The presenter reads the intent bundle, the input text and the @ mentions
 * through the IChatView getters below, and calls the setters to change the screen.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;
import android.media.AudioManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.fragment.ChatFaceFragment;
import com.lenovo.smb.smartoffice.activity.message.fragment.ChatMenuFragment;
import com.lenovo.smb.smartoffice.activity.message.fragment.ChatPictureFragment;
import com.lenovo.smb.smartoffice.activity.message.fragment.ChatVideoFragment;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.CleanMessage;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.ChatMenuPresenter;
import com.lenovo.smb.smartoffice.presenter.ChatPresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IChatView;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.refresh.QQRefreshHeader;
import com.lenovo.smb.smartoffice.widget.refresh.RefreshLayout;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the single and the group chat screen (layout activity_chat): the message list, the
 * input bar with its emoji, picture, voice and '+' panels, the reply, unread and @ bars, and the
 * multi-select bar. The intent's bundle names the conversation ("roomId", "roomName") and what to
 * do on opening ("messageId"/"sentTime" to show a hit, "at"/"unReadCount", "transpond", "url",
 * "title", "content", "api_type"). Received messages and read receipts reach the presenter from
 * here; subclasses give the conversation type and add their own title-bar actions.
 */
public abstract class ChatActivity<V extends IChatView, T extends ChatPresenter<V>> extends BaseActivity<V, T>
        implements IChatView, View.OnClickListener, ChatMenuPresenter.ICallBackValue, RongIMClient.ReadReceiptListener {

    /**
     * Protected so that subclasses can add their own title-bar actions.
     */
    protected TopBarView topBarView;
    protected View rootView;
    /**
     * The plain room name; the title may add to it, e.g. a group's member count.
     */
    protected String roomName;
    /**
     * User ids @-mentioned in the text being typed, each id once. mentionSingle fills it,
     * clearEtContent empties it, and getMentionedList hands the presenter this same list, not a
     * copy.
     */
    protected List<String> mentionUserIds = new ArrayList<>();

    private RefreshLayout refreshLayout;
    private RecyclerView lv;
    private RecyclerView lvMoreMenu;
    private EditText etContent;
    private TextView tvSend;
    private ImageView ivEmjio, ivPictuer, ivVideo, ivFile, ivPhoto, ivAddress, ivDialogimage;
    private FrameLayout flChatContent;
    private LinearLayout llBottom, llSendBg, llUnread, llAt, llReplay, llDialogimage;
    private RelativeLayout rlNewNoRead, rlLocation;
    private TextView tvUnreadCount, tvNewNoReadNum, tvAtMessage, tvReplayMessageContent, tvLocation;

    /**
     * Each panel is built once in initData and reused. setFragment adds a panel the first time it
     * is shown and afterwards only shows or hides it.
     */
    private ChatFaceFragment faceFragment;
    private ChatPictureFragment pictureFragment;
    private ChatVideoFragment voiceFragment;
    private ChatMenuFragment menuFragment;
    /**
     * Holds a meaning only while flChatContent is visible. setFlMenuContentVisible(false) and
     * setIconelectionStatus(ALL_HIDE) reset it, so the next button press opens a panel rather than
     * closing it.
     */
    private ChatPresenter.MenuStatus menuStatus = ChatPresenter.MenuStatus.ALL_HIDE;
    private boolean isAtAll = false;
    /**
     * true only between onResume and onPause; the presenter reads it through isResumeStatus.
     */
    private boolean isResume = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initData() {
        // Read before any view exists, because initSubViews builds the title from it.
        roomName = getIntentRoomName();
        faceFragment = ChatFaceFragment.instantiation(0, false);
        pictureFragment = ChatPictureFragment.instantiation(1);
        voiceFragment = ChatVideoFragment.instantiation(2);
        // The '+' panel is told this chat's type and room id. This needs the subclass's
        // getConversationType and the intent bundle to work before the views are bound.
        menuFragment = ChatMenuFragment.instantiation(3, getConversationType().getName(), getRoomId());
    }

    @Override
    public void initSubViews() {
        // The first child of the window's content frame, which is the root of activity_chat.
        rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        topBarView = findViewById(R.id.topbar);
        refreshLayout = findViewById(R.id.srl_refresh);
        lv = findViewById(R.id.lv);
        lvMoreMenu = findViewById(R.id.lv_more_menu);
        etContent = findViewById(R.id.et_content);
        tvSend = findViewById(R.id.tv_send);
        ivEmjio = findViewById(R.id.iv_emjio);
        ivPictuer = findViewById(R.id.iv_pictuer);
        ivVideo = findViewById(R.id.iv_video);
        ivFile = findViewById(R.id.iv_file);
        ivPhoto = findViewById(R.id.iv_photo);
        ivAddress = findViewById(R.id.iv_address);
        ivDialogimage = findViewById(R.id.iv_dialogimage);
        flChatContent = findViewById(R.id.fl_chat_content);
        llBottom = findViewById(R.id.ll_bottom);
        llSendBg = findViewById(R.id.ll_send_bg);
        llUnread = findViewById(R.id.ll_unread);
        llAt = findViewById(R.id.ll_at);
        llReplay = findViewById(R.id.ll_replay);
        llDialogimage = findViewById(R.id.ll_dialogimage);
        rlNewNoRead = findViewById(R.id.rl_new_no_read);
        rlLocation = findViewById(R.id.rl_location);
        tvUnreadCount = findViewById(R.id.tv_unread_count);
        tvNewNoReadNum = findViewById(R.id.tv_new_no_read_num);
        tvAtMessage = findViewById(R.id.tv_at_message);
        tvReplayMessageContent = findViewById(R.id.tv_replay_message_content);
        tvLocation = findViewById(R.id.tv_location);

        // With no room name in the intent, the room id stands in as the title.
        topBarView.setTitle(TextUtils.isEmpty(roomName) ? getRoomId() : roomName);
        refreshLayout.setRefreshHeader(new QQRefreshHeader(this));
        faceFragment.setmEditText(etContent);
        faceFragment.setFaceListener(mPresenter);
        // Starting state: no text, so the '+' button shows instead of Send, and the normal input
        // bar shows instead of the multi-select actions.
        setSendVisible(false);
        setMultipleVisible(false);
        initAudioManager();
        // The presenter starts only after every view and panel exists, since it may call the
        // setters below at once.
        mPresenter.init();
        // Registered once the list exists, because the last received message comes at once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListeners() {
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBack();
            }
        });
        // The call button of the title bar: the voice and video call sheet of this chat.
        topBarView.setRightItemClickListener(R.mipmap.icon_call_audio, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showVoipDialog(1);
            }
        });
        refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getMoreHistoryMsg();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The Send button appears only for text that is not blank, so spaces alone keep
                // the '+' button.
                setSendVisible(s.toString().trim().length() > 0);
                // Detects one typed '@': exactly one character was inserted and it is '@'.
                // Example: in "hi" with the caret at 2, typing '@' gives start 2 and s "hi@", so
                // the presenter gets "hi@". Pasting "@x" inserts two characters and does not
                // trigger this.
                if (count == 1 && before == 0 && s.length() > start && s.charAt(start) == '@') {
                    mPresenter.jumpMentionedActivity(s.subSequence(0, start + 1).toString());
                }
                // Typing status is sent only in private chats and only when text was inserted;
                // deletions have count 0 and send nothing.
                if (count > 0 && getConversationType() == Conversation.ConversationType.PRIVATE) {
                    mPresenter.sendTypingStatus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // With "Enter sends" on (Settings), the Enter key sends the text instead of a new line.
                if (keyCode != KeyEvent.KEYCODE_ENTER || !Constants.getEnterKey(mContext)) {
                    // false leaves other keys, and Enter when the setting is off, to the EditText
                    // as usual.
                    return false;
                }
                // Text is sent on key up only, so one press sends once. The key down is still
                // consumed by the return true below, so no new line is typed. Blank text is
                // swallowed without sending.
                if (event.getAction() == KeyEvent.ACTION_UP && getEtContent().trim().length() > 0) {
                    mPresenter.sendTxt();
                }
                return true;
            }
        });
        etContent.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        ivEmjio.setOnClickListener(this);
        ivPictuer.setOnClickListener(this);
        ivVideo.setOnClickListener(this);
        ivFile.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        findViewById(R.id.iv_replay_close).setOnClickListener(this);
        llUnread.setOnClickListener(this);
        rlNewNoRead.setOnClickListener(this);
        llAt.setOnClickListener(this);
        rlLocation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send) {
            mPresenter.sendTxt();
        } else if (id == R.id.et_content) {
            // Tapping the input closes any panel, so the keyboard takes that space.
            setIconelectionStatus(ChatPresenter.MenuStatus.ALL_HIDE);
            setFlMenuContentVisible(false);
        } else if (id == R.id.iv_emjio) {
            togglePanel(ChatPresenter.MenuStatus.FACE);
        } else if (id == R.id.iv_pictuer) {
            togglePanel(ChatPresenter.MenuStatus.PICTURE);
        } else if (id == R.id.iv_video) {
            togglePanel(ChatPresenter.MenuStatus.VOICE);
        } else if (id == R.id.iv_file) {
            togglePanel(ChatPresenter.MenuStatus.MENU);
        } else if (id == R.id.iv_photo) {
            JumpActivityUtils.getInstance(mContext).jumpCameraActivity();
        } else if (id == R.id.iv_replay_close) {
            mPresenter.cancelReply();
        } else if (id == R.id.ll_unread) {
            mPresenter.jumpToFirstUnread();
        } else if (id == R.id.rl_new_no_read) {
            // The bar is hidden before scrolling to the newest messages.
            setNewUnreadLayoutVisible(false);
            mPresenter.scrollStackBottom();
        } else if (id == R.id.ll_at) {
            setAtLayoutVisible(false);
            mPresenter.scrollStackBottom();
        } else if (id == R.id.rl_location) {
            JumpActivityUtils.getInstance(mContext).jumpShareLocationActivity(getRoomId(), getConversationType().getName());
        }
    }

    /**
     * A panel's button opens it, closing the keyboard; pressed again it closes.
     */
    private void togglePanel(ChatPresenter.MenuStatus status) {
        // Example: with the emoji panel open, pressing emoji again finds FACE shown and closes the
        // area. Pressing picture instead falls through and swaps the panel while the area stays
        // open.
        if (menuStatus == status && isMenuContentVisible()) {
            setIconelectionStatus(ChatPresenter.MenuStatus.ALL_HIDE);
            setFlMenuContentVisible(false);
            return;
        }
        // The keyboard is hidden first so that it and the panel never share the screen.
        DeviceUtils.hideKeyboard(etContent);
        setFragment(status);
        setIconelectionStatus(status);
        setFlMenuContentVisible(true);
    }

    private void setSendVisible(boolean hasText) {
        // Send and '+' take turns in the same place.
        tvSend.setVisibility(hasText ? View.VISIBLE : View.GONE);
        ivFile.setVisibility(hasText ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        // Set on every resume, so the chat in front becomes the receiver again after another chat
        // screen has paused.
        RongIMClient.setReadReceiptListener(this);
    }

    @Override
    protected void onPause() {
        isResume = false;
        // Only the chat in front hears read receipts; none keeps a paused screen alive.
        RongIMClient.setReadReceiptListener(null);
        if (mPresenter != null) {
            // Saving on every pause keeps unsent text whether the user leaves the screen or
            // switches apps.
            mPresenter.saveDraft();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Paired with the register call at the end of initSubViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same order as the title bar's back.
        getBack();
    }

    /**
     * A message received while the chat is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMessage(Message message) {
        if (mPresenter != null) {
            // Each received message goes to the presenter as it is; this screen does not filter
            // it.
            mPresenter.onReceive(message);
        }
    }

    /**
     * Messages deleted elsewhere, e.g. in the picture or file viewer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanMessage(CleanMessage message) {
        if (mPresenter != null) {
            mPresenter.onClean(message);
        }
    }

    @Override
    public void onReadReceiptReceived(Message message) {
        // The presenter updates the message's row from the receipt.
        mPresenter.updateMessage(message);
    }

    @Override
    public void onMessageReceiptRequest(Conversation.ConversationType conversationType, String targetId, String messageUId) {
    }

    /**
     * Someone read a group message this user sent: its read status row is redrawn.
     */
    @Override
    public void onMessageReceiptResponse(Conversation.ConversationType conversationType, String targetId, String messageUId, HashMap<String, Long> respondUserIdList) {
        // Only receipts for this chat's type and room are handled. The whole list is redrawn
        // because only the message's uid is known here.
        if (conversationType == getConversationType() && TextUtils.equals(targetId, getRoomId())) {
            BaseQuickAdapter adapter = (BaseQuickAdapter) lv.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The '+' panel's actions, by their label.
     */
    @Override
    public void onCallBack(String value) {
        // The label is matched against these string resources. A label that matches none of them
        // does nothing.
        if (TextUtils.equals(value, getString(R.string.txt_send_file))) {
            JumpActivityUtils.getInstance(mContext).jumpFileBrowsingActivity(ChatPresenter.REQUEST_FILE);
        } else if (TextUtils.equals(value, getString(R.string.txt_send_img))) {
            JumpActivityUtils.getInstance(mContext).jumpPictureBrowsingActivity(ChatPresenter.REQUEST_PICTURE);
        } else if (TextUtils.equals(value, getString(R.string.txt_take_picture))) {
            JumpActivityUtils.getInstance(mContext).jumpCameraActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, is dropped for every request code.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case ChatPresenter.REQUEST_PICTURE:
                if (!TextUtils.isEmpty(data.getStringExtra("imgs"))) {
                    // "imgs" is a JSON array of PictureBrowsingBean, and "isFull" becomes
                    // sendImage's isOrigin. The panel closes only when something was picked.
                    sendImage(data.getBooleanExtra("isFull", false), JsonUtils.getArrayBean(data.getStringExtra("imgs"), PictureBrowsingBean.class));
                    setFlMenuContentVisible(false);
                }
                break;
            case ChatPresenter.REQUEST_FILE:
                if (!TextUtils.isEmpty(data.getStringExtra("files"))) {
                    // Each picked file is sent as its own message, in list order.
                    for (String path : JsonUtils.getArrayBean(data.getStringExtra("files"), String.class)) {
                        mPresenter.sendFile(path);
                    }
                }
                break;
            case ChatPresenter.REQUEST_CAMERA:
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    List<PictureBrowsingBean> items = new ArrayList<>();
                    items.add(new PictureBrowsingBean(path));
                    // A camera photo is sent as a one-item list with isOrigin true.
                    sendImage(true, items);
                }
                break;
            case ChatPresenter.REQUEST_MENTION:
                // The picker's "isAll" and "member" go straight to the presenter, which decides
                // what to put into the input.
                mPresenter.onMentioned(data.getBooleanExtra("isAll", false), data.getStringExtra("member"));
                break;
            case ChatPresenter.REQUEST_COMB_TRANSPOND:
                // After a combined forward, multi-select ends.
                mPresenter.setMultiple(false);
                break;
            default:
                break;
        }
    }

    // ------------------------------------------------------------------ IChatView

    @Override
    public boolean getAt() {
        // Like every bundle getter below, a missing bundle or key gives a default value (false, 0,
        // "" or 0L), never null.
        return getBundle() != null && getBundle().getBoolean("at", false);
    }

    @Override
    public int getUnReadCount() {
        return getBundle() != null ? getBundle().getInt("unReadCount", 0) : 0;
    }

    @Override
    public String getRoomId() {
        return getBundle() != null ? getBundle().getString("roomId", "") : "";
    }

    @Override
    public String getRoomName() {
        return roomName;
    }

    @Override
    public void initAudioManager() {
        // While this screen is in front, the volume keys control the media stream, e.g. for voice
        // playback.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void setRoomName(String title) {
        topBarView.setTitle(title);
    }

    @Override
    public void finshThis() {
        finish();
    }

    @Override
    public String getEtContent() {
        // Raw text with its spaces; getPreEtContent below gives the trimmed text.
        return etContent.getText().toString();
    }

    @Override
    public String getPreEtContent() {
        return etContent.getText().toString().trim();
    }

    @Override
    public boolean getTranspond() {
        return getBundle() != null && getBundle().getBoolean("transpond", false);
    }

    @Override
    public String getMessageId() {
        return getBundle() != null ? getBundle().getString("messageId", "") : "";
    }

    @Override
    public boolean isMentioned() {
        // true as soon as @all is set or any user id is listed.
        return isAtAll || !mentionUserIds.isEmpty();
    }

    @Override
    public void setIvAudioOrKeybord(boolean b) {
        // true goes through togglePanel, so if the voice panel is already open it closes instead.
        // false closes any panel and brings up the keyboard.
        if (b) {
            togglePanel(ChatPresenter.MenuStatus.VOICE);
        } else {
            setFlMenuContentVisible(false);
            DeviceUtils.showKeyboard(etContent);
        }
    }

    @Override
    public void setUnreadCount(int i) {
        tvUnreadCount.setText(String.valueOf(i));
    }

    @Override
    public void setUnreadLayoutVisible(boolean b) {
        llUnread.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean b) {
        // Only the end of a refresh is handled; the pull itself starts it.
        if (!b) {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        // The adapter attaches itself to lv here; lv.setAdapter is not called.
        adapter.bindToRecyclerView(lv);
    }

    @Override
    public void setEtContent(String content) {
        // Emoji codes in the text become their images, and the caret moves to the end.
        etContent.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));
        etContent.setSelection(etContent.getText().length());
    }

    @Override
    public void setBtnRecorderVisible(boolean b) {
        if (b) {
            // Checked first, because togglePanel would close a voice panel that is already open.
            if (!isAudioVisible()) {
                togglePanel(ChatPresenter.MenuStatus.VOICE);
            }
        } else if (menuStatus == ChatPresenter.MenuStatus.VOICE) {
            // Closes the area only when voice is the current panel; other panels stay as they are.
            setFlMenuContentVisible(false);
        }
    }

    @Override
    public void setIvAddFileVisible(boolean b) {
        ivFile.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBtnSendVisible(boolean b) {
        tvSend.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearEtContent() {
        etContent.setText("");
        // Clearing the text also forgets the mentions and @all, so the next message starts with
        // none.
        mentionUserIds.clear();
        isAtAll = false;
    }

    @Override
    public List<String> getMentionedList() {
        return mentionUserIds;
    }

    @Override
    public void notifyDataSetChangedEmojiTabs() {
        // Both emoji callbacks refresh the whole face panel.
        faceFragment.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChangedCollectEmoji() {
        faceFragment.notifyDataSetChanged();
    }

    @Override
    public void setAtLayoutVisible(boolean isShow) {
        llAt.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts "@name " into the input and remembers whom it names. isAt adds the '@' itself; after a
     * typed '@' only the name is added.
     */
    @Override
    public void mentionSingle(String name, String userId, boolean isAt) {
        // An id already listed is not added again; an empty id only inserts the text.
        if (!TextUtils.isEmpty(userId) && !mentionUserIds.contains(userId)) {
            mentionUserIds.add(userId);
        }
        // getSelectionStart is -1 when the input has no caret, so 0 is used. Example: "hi@" with
        // the caret at 3 and isAt false inserts "Ann " to give "hi@Ann ".
        int index = Math.max(etContent.getSelectionStart(), 0);
        etContent.getText().insert(index, (isAt ? "@" : "") + name + " ");
        DeviceUtils.showKeyboard(etContent);
    }

    @Override
    public void sendImage(boolean isOrigin, List<PictureBrowsingBean> list) {
        mPresenter.sendImage(isOrigin, list);
    }

    @Override
    public boolean isUnreadLayoutVisible() {
        return llUnread.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isNewUnreadLayoutVisible() {
        return rlNewNoRead.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setNewUnreadLayoutVisible(boolean b) {
        rlNewNoRead.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isATLayoutVisible() {
        return llAt.getVisibility() == View.VISIBLE;
    }

    @Override
    public void sendVoice(String uri, int duration) {
        mPresenter.sendVoice(uri, duration);
    }

    @Override
    public void getNoDisturb(boolean isNoDisturb) {
        setDisturbVisible(isNoDisturb);
    }

    @Override
    public void setLocationVisible(boolean visibility) {
        rlLocation.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLocationSureVisible(boolean visibility) {
        ivAddress.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLocationText(String location) {
        tvLocation.setText(location);
    }

    /**
     * Back leaves multi-select first, then an open panel, then the screen.
     */
    @Override
    public void getBack() {
        // Back order: multi-select first, then an open panel, then the screen itself.
        if (lvMoreMenu.getVisibility() == View.VISIBLE) {
            mPresenter.setMultiple(false);
        } else if (isMenuContentVisible()) {
            setIconelectionStatus(ChatPresenter.MenuStatus.ALL_HIDE);
            setFlMenuContentVisible(false);
        } else {
            // The keyboard is closed before the screen finishes.
            DeviceUtils.hideKeyboard(etContent);
            finish();
        }
    }

    @Override
    public void setTopBarCancelVisible(boolean visib) {
        topBarView.setTvBackVisible(visib);
    }

    @Override
    public void setNewUnReadCount(int unreadCount) {
        tvNewNoReadNum.setText(String.valueOf(unreadCount));
    }

    @Override
    public boolean isMentionedStatus() {
        return isAtAll;
    }

    @Override
    public boolean isSoftVisible() {
        return DeviceUtils.isSoftInputShow(this);
    }

    @Override
    public String getApiType() {
        return getBundle() != null ? getBundle().getString("api_type", "") : "";
    }

    @Override
    public boolean setAiAll() {
        // Only reads the @all mark and changes nothing.
        return isAtAll;
    }

    @Override
    public String getIntentRoomName() {
        return getBundle() != null ? getBundle().getString("roomName", "") : "";
    }

    @Override
    public void setFlMenuContentVisible(boolean b) {
        flChatContent.setVisibility(b ? View.VISIBLE : View.GONE);
        if (!b) {
            // Closing resets menuStatus. Opening leaves it alone, because setFragment sets it.
            menuStatus = ChatPresenter.MenuStatus.ALL_HIDE;
        }
    }

    @Override
    public void setDisturbVisible(boolean b) {
        topBarView.setDisturbVisible(b);
    }

    @Override
    public void setSendState(boolean b) {
        tvSend.setEnabled(b);
    }

    @Override
    public void setBtnRecordBg(int id) {
        ivVideo.setImageResource(id);
    }

    /**
     * Shows the panel for status in the area under the input bar.
     */
    @Override
    public void setFragment(ChatPresenter.MenuStatus status) {
        Fragment fragment;
        switch (status) {
            case FACE:
                fragment = faceFragment;
                break;
            case PICTURE:
                fragment = pictureFragment;
                break;
            case VOICE:
                fragment = voiceFragment;
                break;
            case MENU:
                fragment = menuFragment;
                break;
            default:
                // Any other status, ALL_HIDE included, closes the area instead of showing a panel.
                setFlMenuContentVisible(false);
                return;
        }
        menuStatus = status;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only one panel is visible at a time. The others are hidden, not removed, so they keep
        // their state, and only panels already added need hiding.
        for (Fragment panel : new Fragment[]{faceFragment, pictureFragment, voiceFragment, menuFragment}) {
            if (panel != fragment && panel.isAdded()) {
                transaction.hide(panel);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_chat_content, fragment);
        }
        // Allowing state loss keeps a panel switch made after the state was saved from throwing;
        // losing it only affects what is shown.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean isMenuContentVisible() {
        return flChatContent.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setChatSendBgVisible(boolean b) {
        llSendBg.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBtnRecordTxt(int resId) {
        // The label goes into the content description only; no text is drawn.
        ivVideo.setContentDescription(getString(resId));
    }

    /**
     * Multi-select swaps the input bar for the multi-select actions.
     */
    @Override
    public void setMultipleVisible(boolean b) {
        // The multi-select actions and the input bar take turns; turning multi-select on also
        // closes any panel and the keyboard.
        lvMoreMenu.setVisibility(b ? View.VISIBLE : View.GONE);
        llBottom.setVisibility(b ? View.GONE : View.VISIBLE);
        if (b) {
            setFlMenuContentVisible(false);
            DeviceUtils.hideKeyboard(etContent);
        }
    }

    @Override
    public void setMentionedAllStatus(boolean b) {
        isAtAll = b;
    }

    @Override
    public void setImageVisible(boolean b) {
        llDialogimage.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setIconelectionStatus(ChatPresenter.MenuStatus status) {
        // Exactly the button of status is highlighted; ALL_HIDE clears every highlight. Other
        // statuses leave menuStatus for setFragment to set.
        ivEmjio.setSelected(status == ChatPresenter.MenuStatus.FACE);
        ivPictuer.setSelected(status == ChatPresenter.MenuStatus.PICTURE);
        ivVideo.setSelected(status == ChatPresenter.MenuStatus.VOICE);
        ivFile.setSelected(status == ChatPresenter.MenuStatus.MENU);
        if (status == ChatPresenter.MenuStatus.ALL_HIDE) {
            menuStatus = status;
        }
    }

    @Override
    public void setMultipleMenuAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lvMoreMenu.setLayoutManager(layoutManager);
        lvMoreMenu.setAdapter(adapter);
    }

    @Override
    public String getUrl() {
        return getBundle() != null ? getBundle().getString("url", "") : "";
    }

    @Override
    public String getWithdrawMsgId() {
        return getBundle() != null ? getBundle().getString("withdrawMsgId", "") : "";
    }

    @Override
    public long getSentTime() {
        return getBundle() != null ? getBundle().getLong("sentTime", 0L) : 0L;
    }

    @Override
    public void setEtContentVisible(boolean b) {
        etContent.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getContent() {
        return getBundle() != null ? getBundle().getString("content", "") : "";
    }

    @Override
    public String getUrlTitle() {
        return getBundle() != null ? getBundle().getString("title", "") : "";
    }

    /**
     * Anonymous sending only changes the '+' panel here; a group chat keeps the state itself.
     */
    @Override
    public void setAnonymous(boolean b) {
        // If the '+' panel has not been added yet, the change is not applied to it here.
        if (menuFragment.isAdded()) {
            menuFragment.setAnonymous(b);
        }
    }

    @Override
    public void setReplayContent(String replayContent) {
        tvReplayMessageContent.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, replayContent));
    }

    @Override
    public void setReplayVisible(boolean b, boolean isan) {
        // Showing the reply bar closes any panel and brings up the keyboard for the answer.
        llReplay.setVisibility(b ? View.VISIBLE : View.GONE);
        if (b) {
            setFlMenuContentVisible(false);
            DeviceUtils.showKeyboard(etContent);
        }
    }

    @Override
    public boolean isAudioVisible() {
        // The voice panel counts as open only when it is the current panel and the area is
        // visible.
        return menuStatus == ChatPresenter.MenuStatus.VOICE && isMenuContentVisible();
    }

    @Override
    public String getTaskContent() {
        return getBundle() != null ? getBundle().getString("taskContent", "") : "";
    }

    @Override
    public void setAiTeAll(boolean b) {
        isAtAll = b;
    }

    @Override
    public boolean isResumeStatus() {
        return isResume;
    }

    @Override
    public EditText getEtContentView() {
        return etContent;
    }

    @Override
    public View getImageView() {
        return ivDialogimage;
    }

    @Override
    public RecyclerView getChatLv() {
        return lv;
    }
}
