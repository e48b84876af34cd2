/*
 * Backs a one-to-one chat settings screen: it reads the room id, conversation type and toggle
 * states from the attached view and sends changes to the RongIM client, local models and the
 * shared pinned list in MyApplication.topBeans. Every method calls getView(), so a view must be
 * attached first. init loads the pinned and do-not-disturb states, the display name and the
 * avatar. The pin and do-not-disturb methods take the toggle's current value from the view as the
 * wanted state and set it back when a server call fails. MyApplication.topBeans is replaced only
 * after both the list save and the RongIM pin call succeed.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.TopBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.IMessageModel;
import com.lenovo.smb.smartoffice.model.ISingleChatSettingModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IMessageModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SingleChatSettingModelIml;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.NoteSingle;
import com.lenovo.smb.smartoffice.view.ISingleChatSettingView;
import com.lenovo.smb.smartoffice.widget.SyncMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SingleChatSettingPresenter extends BasePresenterImpl<ISingleChatSettingView> {

    private static final String TAG1 = "SingleChatS";
    private Dialog alertDialog;
    private final IIconModel iIconModel;
    private final ISingleChatSettingModel singleChatSettingModelIml;
    private final IChatModel iChatModel;
    private final IconHelper iconHelper;
    private final IMessageModel iMessageModel;

    public SingleChatSettingPresenter(Context context) {
        super(context);
        iIconModel = new IconModelImpl(context);
        iconHelper = IconHelper.getInstance(context);
        singleChatSettingModelIml = new SingleChatSettingModelIml(context);
        iChatModel = new ChatModelImpl(context);
        iMessageModel = new IMessageModelImpl(context);
    }


    /**
     * Shows a confirmation dialog; on confirm it asks RongIM to clean remote history and then
     * clears local messages. The remote call has a null callback, so its outcome is never checked
     * and the local clear does not wait for it.
     */
    public void clearHisttory() {
        alertDialog = DialogUtils.showDialog(getContext(), getString(R.string.txt_sure_clear_chat_history), getString(R.string.txt_cancel), getString(R.string.txt_sure), R.color.c_FFA29FB3, R.color.c_ff3697fd, null, new OnBottomDialogListener() {
            @Override
            public void onClicked() {

                RongIMClient.getInstance().cleanRemoteHistoryMessages(getView().getConversationType(), getView().getRoomId(), 0, null);
                iChatModel.clearMessages(getView().getConversationType(), getView().getRoomId(), new OnResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean bean) {

                        if(bean){
                            // A sticky post stays on the EventBus, so a subscriber that registers
                            // later still receives "reFreshChat"; nothing is posted when the local
                            // clear reports false.
                            EventBus.getDefault().postSticky("reFreshChat");
                        }
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        Log.e(TAG1, msg + " : " + tag);
                    }
                });

            }
        });
    }

    /**
     * getConversation and getIcon are asynchronous, so the name and cached avatar set here can
     * show before the toggle states and the refreshed avatar arrive.
     */
    public void init() {
        getConversation();
        String noteName = NoteSingle.getInstance().getFriendNote(getContext(), getView().getRoomId());
        // A friend note, when non-empty, takes priority over the room name as the shown name.
        getView().setName(TextUtils.isEmpty(noteName) ? getView().getRoomName() : noteName);
        // The cached avatar is shown at once; getIcon sets it again from the same cache once the
        // remote fetch succeeds.
        getView().setHead(iconHelper.getIconByUserId(getView().getRoomId(), false));
        getIcon();
    }

    /**
     * The returned IconInfoBean is not read; on success the avatar is looked up again in
     * IconHelper by room id.
     */
    private void getIcon() {
        iIconModel.getIcon(Constants.getUserId(getContext()), getView().getRoomId(), new OnResponseListener<IconInfoBean>() {
            @Override
            public void onSuccess(IconInfoBean bean) {
                getView().setHead(iconHelper.getIconByUserId(getView().getRoomId(), false));
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1, msg + " : " + tag);
            }
        });
    }

    private void getConversation() {
        singleChatSettingModelIml.getConversation(getView().getConversationType(), getView().getRoomId(), new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // A null conversation leaves both toggles as the view already has them.
                if (conversation != null) {
                    getView().setChatTopStatus(conversation.isTop());
                    // Only DO_NOT_DISTURB turns the switch on; any other notification status shows
                    // it off.
                    getView().setNoDisturbStatus(conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e(TAG1, errorCode.getMessage());
            }
        });
    }

    /**
     * Builds a new pinned list from a copy of MyApplication.topBeans, so the shared list stays
     * untouched until setTopList succeeds. Example: topBeans [A, B], room B, view unpinned gives
     * [A]; room C, view pinned gives [A, B, C].
     */
    public void setTopChat() {
        boolean isTop = false;
        List<TopBean> topBeanList = new ArrayList<>();
        topBeanList.clear();
        topBeanList.addAll(MyApplication.topBeans);
        if (MyApplication.topBeans.size() > 0) {
            // The loop runs backwards so remove(i) never shifts an entry that has not been checked
            // yet; every entry matching the room is removed, including duplicates.
            for (int i = topBeanList.size() - 1; i >= 0; i--) {
                if (getView().getRoomId().equals(topBeanList.get(i).getTid())) {
                    isTop = true;
                    if (!getView().isChatTop()) {
                        topBeanList.remove(i);
                    }
                }
            }
        }
        // A room that is pinned and already listed is not added again, so the list holds no
        // duplicate entry for it.
        if (getView().isChatTop() && !isTop) {
            topBeanList.add(new TopBean(getView().getRoomId(), getView().getConversationType().getValue()));
        }

        setTopList(topBeanList);
    }

    /**
     * Two steps in order: the model saves the list, then RongIM sets the conversation's top flag.
     * If the first step fails, the view only shows the message.
     */
    public void setTopList(final List<TopBean> topList) {
        iMessageModel.setTopList(topList, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                singleChatSettingModelIml.setConversationToTop(getView().getConversationType(), getView().getRoomId(), getView().isChatTop(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (!aBoolean) {
                            // A false result means RongIM did not apply the flag, so the toggle is
                            // flipped back and topBeans keeps its old entries.
                            getView().setChatTopStatus(!getView().isChatTop());
                        } else {
                            MyApplication.topBeans.clear();
                            // The shared list is cleared and refilled with topList's entries.
                            MyApplication.topBeans.addAll(topList);
                        }

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.e(TAG1, errorCode.getMessage());
                        getView().setChatTopStatus(!getView().isChatTop());
                        // On a RongIM error, the model is also asked to restore its saved top
                        // list, since the first step has already stored the new one.
                        iMessageModel.restoreTopList();
                    }
                });
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });

    }


    /**
     * Serialises the TopBean to JSON and sends it as a SyncMessage tagged "NotifyStatus" in a
     * private conversation addressed to the current user's own id.
     */
    public void sendSyncMessage(TopBean topBean) {
        SyncMessage syncMessage = SyncMessage.obtain(JsonUtils.toJson(topBean).toJSONString(), "NotifyStatus");
        iChatModel.send(Constants.getUserId(getContext()), Constants.getUserNameEn(getContext()), Conversation.ConversationType.PRIVATE, syncMessage, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1, msg + " : " + tag);
            }
        });
    }

    /**
     * Asks RongIM for DO_NOT_DISTURB when the view's switch is on, NOTIFY otherwise.
     */
    public void setNoDisturb() {
        singleChatSettingModelIml.setConversationNotificationStatus(getView().getConversationType(), getView().getRoomId(), getView().isNoDisturb() ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                // Both the sync message and the switch use the status RongIM returns, not the one
                // that was requested.
                sendSyncMessage(new TopBean(getView().getRoomId(), getView().getConversationType().getValue(), conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB));
                getView().setNoDisturbStatus(conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e(TAG1, errorCode.getMessage());
                // On error the switch is set back to the opposite of its current value, and no
                // sync message is sent.
                getView().setNoDisturbStatus(!getView().isNoDisturb());
            }
        });
    }
}
