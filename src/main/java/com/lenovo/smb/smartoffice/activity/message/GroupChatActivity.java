package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.presenter.GroupChatPresenter;
import com.lenovo.smb.smartoffice.utils.CommonUtil;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.view.IGroupChatView;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Group conversation screen. Read receipts are answered only while the app is in the foreground,
 * and again on every resume.
 */
public class GroupChatActivity extends ChatActivity<IGroupChatView, GroupChatPresenter>implements IGroupChatView {
    /**
     * Kept as a string because isAnonymous() returns a string. After setAnonymous it is exactly
     * "true" or "false".
     */
    private String isAnonymous = "false";
    private static final String TAG1 = "GroupChatA";

    @Override
    protected GroupChatPresenter initPresenter() {
        return new GroupChatPresenter(mContext);
    }

    @Override
    public void initSubViews() {
        super.initSubViews();

    }

    @Override
    public void initListeners() {
        super.initListeners();
        topBarView.setOnClickRightListener(R.mipmap.ic_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.hideKeyboard(getEtContentView());
                mPresenter.jumpGroupSettingActivity();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNessagee(String msg) {
        // Only the exact "reFreshChat" event reloads history. Other String events on the bus are
        // ignored. msg must be non-null.
        if (msg.equals("reFreshChat")) {
            Log.e(TAG1, "收到一条加人完毕，刷新聊天记录的消息");
            // The handler runs on the main thread, since this subscriber is delivered on MAIN.
            // History is reloaded 1000 ms after the member-added event.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    mPresenter.getEnterRoomHistoryMsg();
                }
            }, 1000);
        }
    }

    @Override
    public Conversation.ConversationType getConversationType() {
        return Conversation.ConversationType.GROUP;
    }

    @Override
    public String isAnonymous() {
        if (TextUtils.isEmpty(isAnonymous)) {
            return "";
        } else {
            return isAnonymous;
        }
    }

    @Override
    public void setAnonymous(boolean b) {
        isAnonymous = b + "";
    }

    //已读回执 收到消息
    @Override
    public void onMessageReceiptRequest(Conversation.ConversationType conversationType, String targetId, String messageUId) {
        super.onMessageReceiptRequest(conversationType, targetId, messageUId);
        // Receipts that arrive while the app is in the background are not answered here. onResume
        // sends them for the presenter's data instead.
        if (!CommonUtil.isBackground(mContext)) {
            if(mPresenter !=null){
                mPresenter.sendReadReceiptResponse(messageUId, targetId);
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

            mPresenter.sendReadReceiptResponse(mPresenter.getData());

    }
    //已读回执 接收已经读后消息回复
    @Override
    public void onMessageReceiptResponse(Conversation.ConversationType conversationType, String targetId, String messageUId, HashMap<String, Long> respondUserIdList) {
        super.onMessageReceiptResponse(conversationType, targetId, messageUId, respondUserIdList);

    }

    @Override
    public void setRlNoticeVisible(boolean boo) {
    }


    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void clearMentioned() {
        mentionUserIds.clear();
    }

    @Override
    public void setGroupChatBg(int paperId) {
        // 0 means no wallpaper is set, so the current background is kept.
        if (paperId != 0) {
            rootView.setBackgroundResource(paperId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A non-empty "roomName" updates the title as name(count), e.g. "Team(5)". A
                // missing name triggers a reload of the group info.
                case 6000:
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("roomName"))) {
                        if (!TextUtils.isEmpty(data.getStringExtra("roomName"))) {
                            roomName = data.getStringExtra("roomName");
                            mPresenter.setGroupCount(mPresenter.getGroupMembercount());
                            setRoomName(data.getStringExtra("roomName") + "(" + mPresenter.getGroupMembercount() + ")");
                        }
                    } else {
                        mPresenter.getGroupInfo();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
