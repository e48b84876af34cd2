package com.lenovo.smb.smartoffice.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.bean.CleanMessage;
import com.lenovo.smb.smartoffice.bean.TopBean;
import com.lenovo.smb.smartoffice.presenter.MessagePresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.view.IMessageView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The conversations tab (layout fragment_message): the recent chats with their unread counts, pin
 * and no-disturb marks, opened with a tap and pinned or deleted with a long press (all through
 * MessagePresenter). A header holds the search bar, the PC sign-in and the quiet-hours notices.
 * The list follows received messages and the other screens' refresh events, and the home tab's
 * badge follows the total unread count. Double-tapping the tab scrolls to the next unread chat.
 */
public class MessageFragment extends BaseFragment<IMessageView, MessagePresenter> implements IMessageView, View.OnClickListener {
    /**
     * How long the first visit waits for the offline messages before it lists what it has.
     */
    private static final long HISTORY_WAIT_MS = 2000;

    private RecyclerView lv;
    private RelativeLayout rlLoad;
    /**
     * rl_load shows either the history being loaded (img_loading, tv_loading_msg, tv_loading_txt)
     * or the empty notice (img_loading_d, tv_loading_msg_d).
     */
    private View imgLoading, tvLoadingMsg, tvLoadingTxt, imgLoadingD;
    private TextView tvLoadingMsgD;
    private boolean loadingHistory = false;
    private BaseQuickAdapter mAdapter;
    private LinearLayout llPc;
    private RelativeLayout rlNotdisturb;
    /**
     * Adapter positions of the chats with unread messages, and the one the last double tap went to.
     */
    private final List<Integer> unreadPositions = new ArrayList<>();
    private int unreadIndex = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MessageFragment instantiation(int position) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MessagePresenter initPresenter() {
        return new MessagePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv = mView.findViewById(R.id.lv);
        rlLoad = mView.findViewById(R.id.rl_load);
        imgLoading = mView.findViewById(R.id.img_loading);
        tvLoadingMsg = mView.findViewById(R.id.tv_loading_msg);
        tvLoadingTxt = mView.findViewById(R.id.tv_loading_txt);
        imgLoadingD = mView.findViewById(R.id.img_loading_d);
        tvLoadingMsgD = mView.findViewById(R.id.tv_loading_msg_d);
        mPresenter.init();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        setllPcVisible((boolean) SharedPreferencesUtils.getInstance(mContext).get("pc_status", false));
        if (mPresenter != null && !MyApplication.loadHistory && !getLoadHistoryVisible()) {
            mPresenter.getMessageList();
            getUnReadCount();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * A received message updates the list, unless the offline history is still coming in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMessage(Message message) {
        if (mPresenter == null || MyApplication.loadHistory) {
            return;
        }
        if (getLoadHistoryVisible()) {
            setChatViewVisible(true);
        }
        mPresenter.getMessageList();
        getUnReadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanMessage(CleanMessage message) {
        if (mPresenter != null) {
            mPresenter.getMessageList();
            getUnReadCount();
        }
    }

    /**
     * The IM client reconnected: the pinned chats are taken from the server again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTopChanged(TopBean topBean) {
        if (mPresenter != null) {
            mPresenter.getTopList(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String event) {
        if (mPresenter == null) {
            return;
        }
        switch (event) {
            case "refreshList":
            case "reFreshChat":
                mPresenter.getMessageList();
                getUnReadCount();
                break;
            case "message_double_click":
                scrollToNextUnread();
                break;
            case "No_true":
                setNotdisturbStatus(true);
                break;
            case "No_false":
                setNotdisturbStatus(false);
                break;
            default:
                break;
        }
    }

    private void scrollToNextUnread() {
        if (unreadPositions.isEmpty()) {
            lv.scrollToPosition(0);
            return;
        }
        unreadIndex = (unreadIndex + 1) % unreadPositions.size();
        ((LinearLayoutManager) lv.getLayoutManager()).scrollToPositionWithOffset(unreadPositions.get(unreadIndex), 0);
    }

    /**
     * The first visit shows the history being loaded; the list follows once the offline messages
     * are in.
     */
    @Override
    public void setChatView() {
        setLoadHistoryView();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPresenter == null) {
                    return;
                }
                if (MyApplication.loadHistory) {
                    handler.postDelayed(this, HISTORY_WAIT_MS);
                    return;
                }
                setChatViewVisible(true);
                mPresenter.getMessageList();
                getUnReadCount();
            }
        }, HISTORY_WAIT_MS);
    }

    @Override
    public void getUnredPositonList(BaseQuickAdapter adapter) {
        unreadPositions.clear();
        unreadIndex = -1;
        List data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Conversation conversation = (Conversation) data.get(i);
            if (conversation.getUnreadMessageCount() > 0) {
                unreadPositions.add(i + adapter.getHeaderLayoutCount());
            }
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter singleAdapter, RecyclerView.LayoutManager manager) {
        mAdapter = singleAdapter;
        lv.setLayoutManager(manager);
        lv.setAdapter(singleAdapter);
    }

    /**
     * The header goes on top of the list; its search bar searches the contacts.
     */
    @Override
    public void findHeadView(View view) {
        llPc = view.findViewById(R.id.ll_pc);
        rlNotdisturb = view.findViewById(R.id.rl_notdisturb);
        view.findViewById(R.id.ll_search).setOnClickListener(this);
        view.findViewById(R.id.iv_notifyclose).setOnClickListener(this);
        rlNotdisturb.setOnClickListener(this);
        mAdapter.addHeaderView(view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_search) {
            JumpActivityUtils.getInstance(mContext).jumpSearchColleagueActivity(false);
        } else if (id == R.id.rl_notdisturb) {
            mPresenter.showClearNotifyDialog();
        } else if (id == R.id.iv_notifyclose) {
            setNotdisturbStatus(false);
        }
    }

    /**
     * true shows the chats; false, with no chat left, shows the empty notice instead.
     */
    @Override
    public void setChatViewVisible(boolean isVisible) {
        loadingHistory = false;
        rlLoad.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        if (!isVisible) {
            tvLoadingMsgD.setText(R.string.txt_chat_no_history);
            showLoadParts(false);
        }
    }

    @Override
    public void setLoadHistoryView() {
        loadingHistory = true;
        rlLoad.setVisibility(View.VISIBLE);
        showLoadParts(true);
    }

    private void showLoadParts(boolean loading) {
        int loadingState = loading ? View.VISIBLE : View.GONE;
        imgLoading.setVisibility(loadingState);
        tvLoadingMsg.setVisibility(loadingState);
        tvLoadingTxt.setVisibility(loadingState);
        imgLoadingD.setVisibility(loading ? View.GONE : View.VISIBLE);
        tvLoadingMsgD.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean getLoadHistoryVisible() {
        return loadingHistory && rlLoad.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setllPcVisible(boolean visible) {
        if (llPc != null) {
            llPc.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Refreshes the home tab's badge with the total unread count.
     */
    @Override
    public void getUnReadCount() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).getTotalUnreadCount();
        }
    }

    @Override
    public void setNotdisturbStatus(boolean isNotdisturb) {
        if (rlNotdisturb != null) {
            rlNotdisturb.setVisibility(isNotdisturb ? View.VISIBLE : View.GONE);
        }
    }
}
