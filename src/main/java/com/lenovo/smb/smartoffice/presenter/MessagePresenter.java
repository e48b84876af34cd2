/*
 * Drives the conversation list screen: it fills a list adapter from the conversation model,
 * handles taps and long presses on rows, and keeps each conversation's pinned state in step
 * between a server-side pin list and the Rong IM client. The server list is held in the shared
 * MyApplication.topBeans, while topConversations holds the pinned run at the head of the last
 * loaded list. getMessageList() refreshes that run and calls syncTop(), which pins or unpins in
 * Rong through setTopConversations(); that method reloads through getMessageList(boolean), which
 * does not sync again, so the cycle ends. Quiet-hours (do-not-disturb) state flows from the model
 * into MessageNotificationManager, the alarm and the view, and most UI changes are made through
 * the IMessageView returned by getView().
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.adapter.MessageListAdapter;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.GroupRoomTypeBean;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.bean.TopBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.GroupRoomTypeHelper;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.LoadStatusHelper;
import com.lenovo.smb.smartoffice.dbhelper.LyncStatusHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.IChangePartCallBack;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.IDisNameModel;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.ILoginModel;
import com.lenovo.smb.smartoffice.model.IMessageModel;
import com.lenovo.smb.smartoffice.model.INoDisturbingModel;
import com.lenovo.smb.smartoffice.model.ISingleChatModel;
import com.lenovo.smb.smartoffice.model.ISingleChatSettingModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.DisplayNameModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IMessageModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImpl;
import com.lenovo.smb.smartoffice.model.impl.NoDisturbingModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SingleChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SingleChatSettingModelIml;
import com.lenovo.smb.smartoffice.notification.MessageNotificationManager;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.AlarmUtils;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IMessageView;
import com.lenovo.smb.smartoffice.widget.BottomDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Observer of some Observable; as a presenter it needs init() called once before any method that
 * touches mAdapter, because the adapter and its row listeners are built there.
 */
public class MessagePresenter extends BasePresenterImpl<IMessageView> implements Observer {
    private MessageListAdapter mAdapter;
    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * context passed to MessagePresenter(Context) here.
     */
    private IMessageModel messageModel = new IMessageModelImpl(getContext());
    private final RoomHelper roomHelper;
    private IconHelper iconHelper;
    private IIconModel iIconModel;
    private ILoginModel loginModel;
    private IDisNameModel iDisNameModel;
    private final LoadStatusHelper loadStatusHelper;
    private final IChatModel iChatModel;
    private final ISingleChatSettingModel iSingleChatSettingModel;
    private int progess = 0;
    /**
     * Leading pinned conversations from the last full list load; syncTop() compares these with
     * MyApplication.topBeans.
     */
    private List<Conversation> topConversations = new ArrayList<>();
    /**
     * Set true only after getTopList succeeds and false after it fails; syncTop() refetches the
     * server list while it is false.
     */
    private boolean isLoadTop = false;
    private LinearLayoutManager layoutManager;

    /**
     * Builds the helpers and models from the given context; the final fields declared below the
     * constructor are also assigned here, as Java requires for finals.
     */
    public MessagePresenter(Context context) {
        super(context);
        roomHelper = RoomHelper.getInstance(context);
        iconHelper = IconHelper.getInstance(context);
        iIconModel = new IconModelImpl(context);
        iNoDisturbingModel = new NoDisturbingModelImpl(context);
        alarmUtils = new AlarmUtils(context);
        iSingleChatModel = new SingleChatModelImpl(context);
        lyncStatusHelper = LyncStatusHelper.getInstance(context);
        loginModel = new LoginModelImpl(getContext());
        iDisNameModel = new DisplayNameModelImpl(context);
        loadStatusHelper = LoadStatusHelper.getInstance(context);
        iChatModel = new ChatModelImpl(getContext());
        iSingleChatSettingModel = new SingleChatSettingModelIml(context);
    }

    private final INoDisturbingModel iNoDisturbingModel;
    private final AlarmUtils alarmUtils;
    private final ISingleChatModel iSingleChatModel;
    private final LyncStatusHelper lyncStatusHelper;

    @Override
    public void update(Observable o, Object arg) {
        // arg must be a non-null String: any other type throws ClassCastException, and null throws
        // NullPointerException on equals.
        String messageType = (String) arg;
        if (messageType.equals("read")) {
            // 会话已读数消息变更
        }
    }

    /**
     * Acts only on rich-content messages that the current user sent and whose JSON extra has
     * api_type "group_notice"; any other message returns without a request.
     */
    public void sendReadReceiptRequest(final Message message) {

        if (message.getContent() instanceof RichContentMessage) {
            // Receipts are requested only for the user's own messages, so one from another sender
            // stops here.
            if (!message.getSenderUserId().equals(Constants.getUserId(getContext()))) {
                return;
            }
            RichContentMessage richContentMessage = (RichContentMessage) message.getContent();
            if (!TextUtils.isEmpty(richContentMessage.getExtra())) {

                // The extra is parsed as SendInfoBean JSON; a blank extra skips parsing
                // altogether.
                SendInfoBean sendInfoBean = JsonUtils.getBaseBean(richContentMessage.getExtra(), SendInfoBean.class);
                String api_type = sendInfoBean.getApi_type();
                if (!TextUtils.isEmpty(api_type) && api_type.equals("group_notice")) {
                    iChatModel.sendReadReceiptRequest(message, null);
                }

            }
        }
    }

    private void addHead() {
        View headerView;
        // Inflated with a null parent, then handed to the view, which attaches it as the list
        // header.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_pc_login_item, null);
        getView().findHeadView(headerView);
    }

    /**
     * Sets up the adapter and its listeners, then loads data in one of three ways: connect first
     * when Rong is disconnected, show the history-loading flow on the first visit or while history
     * is loading, or load the list straight away.
     */
    public void init() {
        mAdapter = new MessageListAdapter(R.layout.friend_item, null);
        layoutManager = LayoutManagerUtils.getLayoutVertical(getContext());
        getView().setAdapter(mAdapter, layoutManager);
        addHead();
        // 设置长按事件监听
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Returning true consumes the long press, so it does not also fire as a click.
                showMessageDialog(position);
                return true;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Conversation conversation = mAdapter.getItem(position);
                jumpChatRoom(conversation);
            }
        });
        final RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        // While disconnected, the list is loaded from connectRongIM's callbacks instead of here.
        if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED) {
            LogUtils.e("会话列表==未连接调用链接==========" + System.currentTimeMillis());
            connectRongIM(Constants.getUserInfo(getContext()));
        } else {
            getNotificationQuietHours();  //获取免打扰状态
            // Defaults to true, so a fresh install takes the history-loading path once; the flag
            // is written false just below, on every connected init.
            boolean loadFrist = (boolean) SharedPreferencesUtils.getInstance(getContext()).get("load_frist", true);//判断是否第一次进入到会话列表页面，第一次需要跳转到加载历史记录界面
            if (loadFrist || MyApplication.loadHistory) {
                getView().setChatView();//加载历史记录流程
            } else {
                LogUtils.e("会话列表==获取会话列表==========" + System.currentTimeMillis());
                getMessageList();
                getView().getUnReadCount();//获取总的未读数量
            }
            SharedPreferencesUtils.getInstance(getContext()).put("load_frist", false);

        }
        // With no stored user id, the user is sent to login and the home screen is finished, but
        // the pin-list fetch below still runs.
        if (TextUtils.isEmpty(Constants.getUserId(getContext())
        )) {
            JumpActivityUtils.getInstance(getContext()).jumpLoginActivity();
            ActivityUtils.finishSingleActivityByClass(HomeActivity.class);
        }
        getTopList(false);
    }

    /**
     * Replaces MyApplication.topBeans with the server pin list. With isSync true it reconciles
     * through syncTop(); otherwise setRongTop() pins each entry in Rong.
     */
    public void getTopList(boolean isSync) {
        messageModel.getTopList(new OnResponseListener<List<TopBean>>() {
            @Override
            public void onSuccess(List<TopBean> bean) {
                // Clearing and refilling keeps the same shared list object, so any code holding a
                // reference to it sees the new entries.
                MyApplication.topBeans.clear();
                MyApplication.topBeans.addAll(bean);
                isLoadTop = true;
                if (isSync) {
                    syncTop();
                } else {
                    setRongTop(bean);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                // Leaving isLoadTop false makes the next syncTop() fetch again instead of
                // comparing against stale data.
                isLoadTop = false;
            }
        });
    }

    /**
     * First reconciles when local pins exist, then pins every server entry in Rong; each
     * successful pin reloads the list and unread count, so n entries can cause up to n reloads.
     */
    public void setRongTop(List<TopBean> topList) {
        if (topConversations != null && topConversations.size() > 0) {
            syncTop();
        }
        for (int i = 0; i < topList.size(); i++) {
            RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.setValue(topList.get(i).getChatType()),
                    topList.get(i).getTid(), true, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean) {
                                // Reloads are held back while the history-loading view is shown or
                                // history is still loading.
                                if (!getView().getLoadHistoryVisible() && !MyApplication.loadHistory) {
                                    getMessageList();
                                    getView().getUnReadCount();//获取总的未读数量
                                }
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
        }
    }

    /**
     * Pins or unpins a single conversation in Rong. On success it reloads through
     * getMessageList(boolean), the overload that does not call syncTop(), so a sync started by
     * getMessageList() does not loop.
     */
    public void setTopConversations(String targetId, int conversationType, final boolean isTop, final boolean isRefresh) {
        // The int type is turned back into a Rong ConversationType with setValue, matching the
        // getValue() ints that syncTop passes in.
        RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.setValue(conversationType),
                targetId, isTop, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            getMessageList(isTop);
                            getView().getUnReadCount();//获取总的未读数量
                        } else {
                            ToastUtils.showText(getContext(), getContext().getString(R.string.net_error));
                        }

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ToastUtils.showText(getContext(), getContext().getString(R.string.net_error));
                    }
                });
    }

    /**
     * Saves the full pin list to the server first, then flips the conversation's Rong pin to the
     * opposite of its current isTop(). The shared list takes topList only once both steps have
     * succeeded.
     */
    public void setTopList(List<TopBean> topList, final Conversation conversation) {

        messageModel.setTopList(topList, new OnResponseListener<Boolean>() {

            @Override
            public void onSuccess(Boolean bean) {
                LogUtils.e("getList+++++1111a");
                // The new state is the inverse of the conversation's current isTop(), so a pinned
                // row becomes unpinned and the reverse.
                RongIMClient.getInstance().setConversationToTop(conversation.getConversationType(), conversation.getTargetId(), (!conversation.isTop()), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            LogUtils.e("getList+++++a");
                            // Skips the copy when the caller passed the shared list itself, since
                            // clearing it first would empty both.
                            if (topList != MyApplication.topBeans) {
                                MyApplication.topBeans.clear();
                                MyApplication.topBeans.addAll(topList);
                            }
                            getMessageList();
                            getView().getUnReadCount();//获取总的未读数量
                        } else {
                            // A false result is handled as an error, so the toast and the server
                            // restore run in both failure cases.
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ToastUtils.showText(getContext(), getContext().getString(R.string.net_error));
                        // The server gets the unchanged shared list back, as the pin was not made.
                        messageModel.restoreTopList();
                    }
                });
            }

            @Override
            public void onFailed(String msg, String tag) {
                // A server save failure leaves both the Rong pin and the shared list untouched.
                getView().showFailing(msg);
            }
        });
    }

    /**
     * Shows a bottom sheet with two options: pin or unpin (chosen by the row's current isTop())
     * and delete.
     */
    public void showMessageDialog(final int position) {
        String secendText;
        if (mAdapter.getData().get(position).isTop()) {
            secendText = getContext().getResources().getString(R.string.context_cancel_fixtop);
        } else {
            secendText = getContext().getResources().getString(R.string.context_contact_fixtop);
        }
        List<String> list = new ArrayList<>();
        list.add(secendText);
        list.add(getContext().getResources().getString(R.string.context_contact_delete));
        BottomDialog.showRecycleBottomBanDialog(getContext(), "", 0, list, new IChangePartCallBack<String>() {
            @Override
            public void onCallBack(String path) {
                // The chosen option is matched on its localized label, so both pin labels lead to
                // setTopTalk, which itself decides the direction from isTop().
                if (TextUtils.equals(path, getContext().getResources().getString(R.string.context_contact_fixtop)) ||TextUtils.equals(path,getContext().getResources().getString(R.string.context_cancel_fixtop))) {
                    // position is the one captured when the dialog opened; the row is looked up
                    // again at tap time.
                    setTopTalk(mAdapter.getItem(position));
                } else if (TextUtils.equals(path, getContext().getResources().getString(R.string.context_contact_delete))) {
                    deleteTalk(mAdapter.getItem(position), position);
                }
            }
        });
    }

    /**
     * getNotifyType() true maps to DO_NOT_DISTURB and false to NOTIFY; the list reloads only on
     * success.
     */
    public void setNoDisturb(final TopBean topBean) {
        iSingleChatSettingModel.setConversationNotificationStatus(Conversation.ConversationType.setValue(topBean.getChatType()),
                topBean.getTid(),
                topBean.getNotifyType() ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        getMessageList();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    /**
     * Toggles the pin. Pinned conversations are dropped from a copy of the shared list and unpinned
     * ones are appended. The whole list is then saved to the server before the Rong client is
     * changed; the shared list takes it only once the Rong client has.
     */
    public void setTopTalk(Conversation conversation) {
        List<TopBean> topList = new ArrayList<>(MyApplication.topBeans);
        if (conversation.isTop()) {
            if (topList.size() > 0) {
                // Walks backwards so that removing an entry does not shift the indexes still to be
                // checked, which also removes every duplicate with the same tid.
                for (int i = topList.size() - 1; i >= 0; i--) {
                    if (conversation.getTargetId().equals(topList.get(i).getTid())) {
                        topList.remove(i);
                    }
                }
            }
        } else {
            // The conversation type is stored as its int value, which setRongTop later turns back
            // with setValue.
            topList.add(new TopBean(conversation.getTargetId(), conversation.getConversationType().getValue()));
        }

        setTopList(topList, conversation);
    }

    //    获取勿扰状态
    public void getNotificationQuietHours() {
        // Only the two-argument onSuccess carries the quiet-hours window; the single-argument
        // callbacks do nothing here.
        iNoDisturbingModel.getNotificationQuietHours(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailed(String msg, String tag) {

            }

            @Override
            public void onSuccess(String startTime, int spanMinutes) {
                super.onSuccess(startTime, spanMinutes);
                // The manager is updated before getNotifyStatus(), because that call reads
                // isInQuietTime() from the manager.
                MessageNotificationManager.getInstance().setNotificationQuietHours(startTime, spanMinutes);
                getNotifyStatus();
                // An empty start time means no quiet hours are set, so the alarm is cleared
                // instead of scheduled.
                if (TextUtils.isEmpty(startTime)) {
                    alarmUtils.cleanAlarm();
                } else {
                    alarmUtils.initAlarm();
                }
            }
        });
    }

    /**
     * Drops every shared pin entry whose tid matches, walking backwards so removals keep the
     * remaining indexes valid.
     */
    public void removeTopList(String tid) {

        if (MyApplication.topBeans != null && MyApplication.topBeans.size() > 0) {

            for (int i = MyApplication.topBeans.size() - 1; i >= 0; i--) {
                if (MyApplication.topBeans.get(i).getTid().equals(tid)) {
                    MyApplication.topBeans.remove(i);
                }
            }
        }
    }


    /**
     * Deletes a conversation given one of its messages: removes its pin entry from the shared
     * list, deletes local messages and removes the conversation; the list is reloaded only on
     * success and when history is not loading.
     */
    public void deleteTalk(Message conversation) {
        removeTopList(conversation.getTargetId());

        RongIMClient.getInstance().deleteMessages(conversation.getConversationType(), conversation.getTargetId(), null);


        RongIMClient.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (!MyApplication.loadHistory && aBoolean) {
                    getMessageList();
                    getView().getUnReadCount();//获取总的未读数量
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Deletes a conversation from a list row: clears remote and local messages, removes it from
     * Rong and then takes the row out of the adapter at position instead of reloading; unlike the
     * Message overload, it does not touch MyApplication.topBeans.
     */
    public void deleteTalk(Conversation conversation, final int position) {
        RongIMClient.getInstance().cleanRemoteHistoryMessages(conversation.getConversationType(), conversation.getTargetId(), 0, null);
        RongIMClient.getInstance().deleteMessages(conversation.getConversationType(), conversation.getTargetId(), null);


        RongIMClient.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    LogUtils.e("getList+++++3");
                    mAdapter.remove(position);
                    // Removing the last row hides the chat list view.
                    if (mAdapter.getData() == null || mAdapter.getData().isEmpty())
                        getView().setChatViewVisible(false);
                    getView().getUnReadCount();//获取总的未读数量
                } else {
                    ToastUtils.showText(getContext(), getContext().getString(R.string.net_error));
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.showText(getContext(), getContext().getString(R.string.net_error));
            }
        });
    }

    /**
     * Confirm dialog for turning off quiet hours; the first listener (cancel) does nothing and the
     * second (confirm) calls removeNotificationQuietHours().
     */
    public void showClearNotifyDialog() {
        DialogUtils.showDialogNew(getContext(), getContext().getString(R.string.miandarao)
                , getContext().getString(R.string.alert_cancel),
                getContext().getString(R.string.sure), getContext().getResources().getColor(R.color.c_ffff0000),
                getContext().getResources().getColor(R.color.black),
                0, new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                    }
                },
                new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                        removeNotificationQuietHours();
                    }
                });
    }

    //取消勿扰
    public void removeNotificationQuietHours() {
        // On success the view switch, the alarm and the manager's quiet hours are all cleared
        // together; a failure leaves all three unchanged.
        iNoDisturbingModel.removeNotificationQuietHours(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().setNotdisturbStatus(false);
                alarmUtils.cleanAlarm();
                MessageNotificationManager.getInstance().clearNotificationQuietHours();
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    public void getIcon() {
        // Fetches and caches the current user's icon only when no cached copy exists; the same
        // user id is passed as both arguments.
        if (iconHelper.find(Constants.getUserId(getContext())) == null) {
            iIconModel.getIcon(Constants.getUserId(getContext()), Constants.getUserId(getContext()), new OnResponseListener<IconInfoBean>() {
                @Override
                public void onSuccess(IconInfoBean bean) {
                    iconHelper.save(bean, new ISaveListener() {
                        @Override
                        public void onSave(boolean isSucess) {
                        }
                    });
                }

                @Override
                public void onFailed(String msg, String tag) {
                }
            });
        }
    }

    /**
     * Connects only when bean is non-null and a Rong token is stored; otherwise it does nothing
     * and no list is loaded. All three callbacks end by loading the list, so the screen fills even
     * when connecting fails.
     */
    public void connectRongIM(LoginInfoBean bean) {
        // Logs only whether a token is present, not the token itself.
        LogUtils.e("connectToken====" + (TextUtils.isEmpty(Constants.getRyToken(getContext())) ? "empty" : "present"));

        if (bean != null && !TextUtils.isEmpty(Constants.getRyToken(getContext()))) {
            RongIMClient.connect(Constants.getRyToken(getContext()), new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    //连接融云失败时加载会话列表
                    LogUtils.e("getList+++++4");
                    getMessageList();
                }

                @Override
                public void onSuccess(String s) {

                    LogUtils.e("getList+++++5");
                    //连接融云成功或onError时，最后加载会话列表
                    if (!MyApplication.loadHistory) {
                        getView().getUnReadCount();//获取总的未读数量
                    }
                    getNotificationQuietHours();
                    getMessageList();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtils.e("connectToken====onError" + errorCode);
                    LogUtils.e("getList+++++6");
                    getMessageList();
                    getNotifyStatus();
                }
            });

        }
    }

    /**
     * Reconciles Rong pins with the server list. Example: server [A, B] and local pins [B, C] give
     * list [A, B]; C is missing from it and is unpinned, then topIds is [B, C], A is missing from
     * it and is pinned. If isLoadTop is false, the server list is fetched with isSync true and
     * this method runs again once it arrives.
     */
    public void syncTop() {
        if (isLoadTop) {
            List<String> list = new ArrayList();
            if (MyApplication.topBeans.size() > 0 && topConversations.size() > 0) {
                // list is built in MyApplication.topBeans order, so index i in the second loop
                // below reads the matching topBeans entry for its chat type.
                for (int i = 0; i < MyApplication.topBeans.size(); i++) {
                    list.add(MyApplication.topBeans.get(i).getTid());
                }
                for (int i = 0; i < topConversations.size(); i++) {
                    if (!list.contains(topConversations.get(i).getTargetId())) {
                        setTopConversations(topConversations.get(i).getTargetId(), topConversations.get(i).getConversationType().getValue(), false, i == topConversations.size());
                    }
                }

                List<String> topIds = new ArrayList<>();
                for (int i = 0; i < topConversations.size(); i++) {
                    topIds.add(topConversations.get(i).getTargetId());
                }
                for (int i = 0; i < list.size(); i++) {
                    if (!topIds.contains(list.get(i))) {
                        setTopConversations(list.get(i), MyApplication.topBeans.get(i).getChatType(), true, i == list.size());
                    }
                }
            } else {
                // Reached when one side is empty. Local pins with an empty server list are all
                // unpinned; a server list with no local pins is all pinned.
                if (topConversations.size() > 0) {
                    for (int i = 0; i < topConversations.size(); i++) {
                        setTopConversations(topConversations.get(i).getTargetId(), topConversations.get(i).getConversationType().getValue(), false, i == topConversations.size());
                    }
                } else if (MyApplication.topBeans.size() > 0) {
                    for (int i = 0; i < MyApplication.topBeans.size(); i++) {
                        setTopConversations(MyApplication.topBeans.get(i).getTid(), MyApplication.topBeans.get(i).getChatType(), true, i == MyApplication.topBeans.size());
                    }
                }
            }

        } else {
            getTopList(true);
        }
    }

    /**
     * Refreshes the adapter without recomputing topConversations or calling syncTop(); the
     * isLoadTop parameter shadows the field. Data is replaced only when the list is non-empty and
     * history is not loading.
     */
    public void getMessageList(final boolean isLoadTop) {
        messageModel.getConversationList(new OnResponseListener<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (conversations != null && conversations.size() > 0 && !MyApplication.loadHistory) {
                    getView().setChatViewVisible(true);
                    mAdapter.setNewData(conversations);
                    updateGroupType(conversations);

                } else if (!MyApplication.loadHistory) {
                    getView().setChatViewVisible(false);
                }

                getView().getUnredPositonList(mAdapter);
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }

    /**
     * Full refresh that always replaces adapter data, even with an empty list or while history is
     * loading, then records the leading pinned run and reconciles it through syncTop().
     */
    public void getMessageList() {
        messageModel.getConversationList(new OnResponseListener<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                mAdapter.setNewData(conversations);
                if(conversations!=null&& conversations.size()>0&&!MyApplication.loadHistory){
                    topConversations.clear();
                    // Stops at the first unpinned conversation, relying on pinned ones coming
                    // first in the list; a pinned one found later is not recorded.
                    for(int i=0;i<conversations.size();i++){
                        if(conversations.get(i).isTop()){
                            topConversations.add(conversations.get(i));
                        }else {
                            break;
                        }
                    }
                    syncTop();
                }
                if (conversations != null && conversations.size() > 0 && !MyApplication.loadHistory) {
                    getView().setChatViewVisible(true);

                    updateGroupType(conversations);

                } else if (!MyApplication.loadHistory) {
                    getView().setChatViewVisible(false);
                } else {
                    // While history is loading, the history view is shown only when the adapter is
                    // still empty.
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        getView().setLoadHistoryView();
                    }
                }

                // Runs on every success so the view can rebuild its list of unread positions from
                // the current adapter.
                getView().getUnredPositonList(mAdapter);
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }


    public void getRoomType(List<String> roomIds) {
        // On success every row is redrawn so the newly fetched group types appear.
        messageModel.getGroupType(roomIds, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    /**
     * Collects group conversations with no cached room type and fetches types only for them;
     * private chats and cached groups cause no request, and an empty result makes no call.
     */
    public void updateGroupType(List<Conversation> items) {
        GroupRoomTypeHelper roomTypeHelper = GroupRoomTypeHelper.getInstance(getContext());
        List<String> roomIds = new ArrayList<>();

        roomTypeHelper.findGroupTypeAll("");
        for (Conversation item : items) {
            if (item.getConversationType() == Conversation.ConversationType.GROUP) {
                GroupRoomTypeBean roomTypeBean = roomTypeHelper.findGroupType(item.getTargetId());

                if (roomTypeBean == null) {
                    roomIds.add(item.getTargetId());
                }
            }
        }
        if (roomIds.size() > 0) {
            getRoomType(roomIds);
        }
    }

    public void jumpChatRoom(Conversation conversation) {

        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
            String roomName = roomHelper.find(conversation.getTargetId()).getRoomName();
            // Private chats fall back to the literal name "111" when the stored room name is
            // empty.
            JumpActivityUtils.getInstance(getContext()).jumpSingleChatActivity(conversation.getTargetId(), TextUtils.isEmpty(roomName) ? "111" : roomName);

        } else if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            // Group chats pass whether the user was mentioned (mentioned count above zero) and the
            // unread count; conversation types other than PRIVATE and GROUP open nothing.
            JumpActivityUtils.getInstance(getContext()).jumpGroupChatActivity(conversation.getTargetId(),
                    roomHelper.find(conversation.getTargetId()).getRoomName(),
                    conversation.getMentionedCount() > 0,
                    conversation.getUnreadMessageCount()
            );
        }
    }

    //获取勿扰状态
    public void getNotifyStatus() {
        // Reflects whether the current time falls inside the quiet hours last set on the manager.
        getView().setNotdisturbStatus(MessageNotificationManager.getInstance().isInQuietTime());
    }

    //获取是否显示消息通知开关
    public void getPushContentShowStatus() {
        // Caches the push-content setting in preferences; a failed request stores true.
        messageModel.getPushContentShowStatus(new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean bean) {
                SharedPreferencesUtils.getInstance(getContext()).put("notice_detail_status", bean);
            }

            @Override
            public void onFailed(String msg, String tag) {
                SharedPreferencesUtils.getInstance(getContext()).put("notice_detail_status", true);
            }
        });
    }

}
