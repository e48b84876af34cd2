/*
 * Drives a group chat settings screen. It loads the group detail through the settings model and
 * turns the member list into a five-column grid of member cells, with optional add and remove
 * cells. Taps and switches are routed to the matching model calls or screens. init must run first,
 * because it creates the adapter that the detail callback fills; it then issues the detail,
 * conversation, member and icon requests. The last loaded detail is kept in mBean, and most
 * navigation methods return early while it is null. Pin state is shared with the rest of the app
 * through the static MyApplication.topBeans list, which setTopChat, setTopList and removeTopList
 * edit.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.GroupChatActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupChatSettingActivity;
import com.lenovo.smb.smartoffice.adapter.GroupChatSettingAdapter;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.GroupDetailBean;
import com.lenovo.smb.smartoffice.bean.GroupRoomTypeBean;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.bean.TopBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.GroupRoomTypeHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.IChooseMemberModel;
import com.lenovo.smb.smartoffice.model.IGroupChatSettingModel;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.IMessageModel;
import com.lenovo.smb.smartoffice.model.ISingleChatSettingModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.ChooseMemberModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupChatSettingModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupMemberModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IMessageModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SingleChatSettingModelIml;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.utils.NoteSingle;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IGroupChatSettingView;
import com.lenovo.smb.smartoffice.widget.SyncMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter bound to an IGroupChatSettingView. Callbacks read the room id, conversation type and
 * switch states back from the view when they run instead of caching them, so each callback sees
 * the view's current switch state.
 */
public class GroupChatSettingPresenter extends BasePresenterImpl<IGroupChatSettingView> {
    private final ISingleChatSettingModel singleChatSettingModelIml;
    private IGroupChatSettingModel groupChatSettingModel;
    private final GroupChatModelImpl groupChatModelImpl;
    private IChooseMemberModel memberModel;
    private final IIconModel iIconModel;
    private final IChatModel iChatModel;
    private final GroupRoomTypeHelper groupRoomTypeHelper;
    private final RoomHelper roomHelper;
    private GroupChatSettingAdapter mAdapter;
    private final IMessageModel iMessageModel;
    private final GroupMemberModelImpl groupMemberModel;

    /**
     * Last group detail returned by getGroupDetail. It is null until the first successful load and
     * is replaced wholesale on each reload.
     */
    private GroupDetailBean mBean;

    /**
     * Full member list, used to preselect people and to compute the remaining capacity when adding
     * members. It starts empty so the add cell works before getGroupUser answers, and it is
     * replaced only by a non-empty result.
     */
    private List<LoginUserInfoBean> groupUsers = new ArrayList<>();
    public GroupDetailBean getmBean() {
        return mBean;
    }

    /**
     * Builds every model and fetches both database helpers through getInstance. No request is sent
     * until init is called.
     */
    public GroupChatSettingPresenter(Context context) {
        super(context);
        singleChatSettingModelIml = new SingleChatSettingModelIml(context);
        groupChatSettingModel = new GroupChatSettingModelImpl(getContext());
        groupChatModelImpl = new GroupChatModelImpl(context);
        memberModel = new ChooseMemberModelImpl(getContext());
        iIconModel = new IconModelImpl(context);
        iChatModel = new ChatModelImpl(getContext());
        groupRoomTypeHelper = GroupRoomTypeHelper.getInstance(getContext());
        roomHelper = RoomHelper.getInstance(context);
        iMessageModel = new IMessageModelImpl(context);
        groupMemberModel = new GroupMemberModelImpl(getContext());

    }

    /**
     * Redraws the member grid; does nothing before init has created the adapter.
     */
    public void notifyData() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is created before any data is requested, because the group detail callback calls
     * addMember(GroupDetailBean), which writes into mAdapter.
     */
    public void init() {
        mAdapter = new GroupChatSettingAdapter(R.layout.item_group_chat_setting, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 5));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfoBean bean = mAdapter.getItem(position);
                LoginUserInfoBean.AddOrSubtract orSubtract = bean.getAddOrSubtract();
                // The add cell opens the people picker with the current members preselected.
                // Remaining capacity is 1000 minus the loaded member count, so 120 members leave
                // 880 picks. Groups whose property is "inner" use the "groupaddinternal" mode, and
                // 4000 is the request code.
                if (orSubtract == LoginUserInfoBean.AddOrSubtract.ADD && mBean != null) {
                    JumpActivityUtils.getInstance(getContext()).jumpChoosePeopleActivity(groupUsers, TextUtils.equals("inner", mBean.getProperty()) ? "groupaddinternal" : "groupadd", 1000 - groupUsers.size(), 4000);
                }
                if (orSubtract == LoginUserInfoBean.AddOrSubtract.SUBTRACT) {
                    // The remove cell opens member deletion with the admin flag from the loaded
                    // detail and an empty preselection; 1000 is the request code.
                    JumpActivityUtils.getInstance(getContext()).jumpGroupDeleteMemberActivity(1000, getView().getRoomId(), getView().getRoomName(), mBean.isIs_admin(), new ArrayList<>());
                }
                // Ordinary member cells carry INVITE and open that person's detail page.
                if (orSubtract == LoginUserInfoBean.AddOrSubtract.INVITE) {
                    JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(bean.getLenovoId(), bean.getName());
                }
            }
        });
        getGroupDetail();
        getConversation();
        getGroupUser();
        getIcon();
    }



    /**
     * Adds the picked users by id, returning silently when there is no network or the pick is
     * empty. On success it does not hide the loading indicator itself. Instead it reloads the
     * detail, whose own callback hides the indicator and rebuilds the grid with the new members.
     */
    public void addMember(List<LoginUserInfoBean> list) {
        if (!NetUtils.isNetworkAvailable(getContext())) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        List<String> userIds = new ArrayList<>();
        for (LoginUserInfoBean item : list) {
            userIds.add(item.getLenovoId());
        }
        getView().showLoading();
        memberModel.addMember(getView().getRoomId(), "group", userIds, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getGroupDetail();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
                getView().showFailing(msg);
            }
        });
    }
    /**
     * Loads the group detail, caches it in mBean and pushes it to the view. It then stores the
     * room type, plus the room name with its member count, in the local helpers and rebuilds the
     * grid. A failure whose message contains "group no exists" removes the local conversation
     * through remove().
     */
    public void getGroupDetail() {
        getView().showLoading();
        groupChatSettingModel.getGroupDetail(Constants.getUserId(getContext()), getView().getRoomId(), new OnResponseListener<GroupDetailBean>() {
            @Override
            public void onSuccess(GroupDetailBean bean) {
                getView().hideLoading();
                if (bean != null) {
                    mBean = bean;
                    LogUtils.e("人数数据：" + JsonUtils.toJson(bean));
                    getView().setData(mBean);
                    groupRoomTypeHelper.save(new GroupRoomTypeBean(bean.getGroupId(), bean.getProperty(), bean.isDepartGroup()));
                    // The member count is stored as text, so 12 members become "12".
                    roomHelper.save(new RoomBean(bean.getGroupId(), bean.getName(), bean.getUsers().size() + ""));
                    addMember(bean);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
                getView().hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    if (msg.contains("group no exists")) {
                        remove();
                    }
                }
            }
        });
    }

    /**
     * Serializes the last loaded detail to a JSON string through JsonUtils.
     */
    public String getGroupDetailString() {
        return JsonUtils.toJson(mBean).toString();
    }

    /**
     * After the user confirms, clears the remote history (timestamp 0, no callback) and then the
     * local messages. A sticky "reFreshChat" event is posted only when the local clear reports
     * true; being sticky, it still reaches a subscriber that registers later.
     */
    public void clearHisttory() {
        DialogUtils.showDialog(getContext(), getContext().getString(R.string.tishi), getContext().getString(R.string.txt_sure_clear_chat_history), new DialogUtils.DialogInterface2() {
            @Override
            public void onPositive() {
                RongIMClient.getInstance().cleanRemoteHistoryMessages(getView().getConversationType(), getView().getRoomId(), 0, null);
                iChatModel.clearMessages(getView().getConversationType(), getView().getRoomId(), new OnResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean bean) {
                        if (bean) {
                            EventBus.getDefault().postSticky("reFreshChat");
                        }
                    }

                    @Override
                    public void onFailed(String msg, String tag) {

                    }
                });
            }

            @Override
            public void onNegtive() {

            }
        });
    }

    /**
     * Requests the group icon for the current user and room; both callbacks take no action here.
     */
    private void getIcon() {
        iIconModel.getIcon(Constants.getLenovoId(getContext()), getView().getRoomId(), new OnResponseListener<IconInfoBean>() {
            @Override
            public void onSuccess(IconInfoBean bean) {

            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    /**
     * Reads the conversation to set the pin and do-not-disturb switches. A null conversation or an
     * error leaves both switches unchanged.
     */
    private void getConversation() {
        singleChatSettingModelIml.getConversation(getView().getConversationType(), getView().getRoomId(), new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation != null) {
                    getView().setChatTopStatus(conversation.isTop());
                    getView().setNoDisturbStatus(conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Builds the grid cells from the detail's members. The member whose id equals the detail's own
     * lenovo id goes first, the others keep their order, and each gets its friend note as alias.
     * Add and remove cells are appended only for non-department groups of type public or private.
     * The add cell is for members of a public group or admins of a private one; the remove cell is
     * for admins who are members.
     */
    private void addMember(GroupDetailBean bean) {
        List<LoginUserInfoBean> mItems = new ArrayList<>();
        for (int i = 0; i < bean.getUsers().size(); i++) {
            // Caps the member cells so the trailing cells fit in six rows of five. Admins stop at
            // 28 members, and 28 plus add and remove make 30. A non-admin in a public group skips
            // index 29, keeping 29 members plus the add cell when it is shown. Any other non-admin
            // stops at 30.
            if (i >= 28) {
                if (bean.isIs_admin()) {
                    break;
                }
                if (i == 29 && TextUtils.equals("public", mBean.getType())) {
                    continue;
                }
                if (i >= 30) {
                    break;
                }
            }
            // Each cell is the member bean from the detail's own list, so setting its type and
            // alias also changes the users held in mBean.
            if (bean.getUsers().get(i).getLenovoId().equals(bean.getLenovoId())) {
                LoginUserInfoBean bean1 = bean.getUsers().get(i);
                bean1.setAddOrSubtract(LoginUserInfoBean.AddOrSubtract.INVITE);
                bean1.setAlias(NoteSingle.getInstance().getFriendNote(getContext(), bean1.getLenovoId()));
                mItems.add(0, bean1);
            } else {
                LoginUserInfoBean bean1 = bean.getUsers().get(i);
                bean1.setAddOrSubtract(LoginUserInfoBean.AddOrSubtract.INVITE);
                bean1.setAlias(NoteSingle.getInstance().getFriendNote(getContext(), bean1.getLenovoId()));
                mItems.add(bean1);
            }

        }
        if (!bean.isDepartGroup() && (TextUtils.equals("public", mBean.getType()) || TextUtils.equals("private", mBean.getType()))) {
            if (mBean.isInGroup() && TextUtils.equals("public", mBean.getType())) {
                LoginUserInfoBean bean1 = new LoginUserInfoBean();
                bean1.setAddOrSubtract(LoginUserInfoBean.AddOrSubtract.ADD);
                bean1.setAlias(NoteSingle.getInstance().getFriendNote(getContext(), bean1.getLenovoId()));
                mItems.add(bean1);
            }
            if (mBean.isInGroup() && bean.isIs_admin()) {
                if (TextUtils.equals("private", mBean.getType())) {
                    LoginUserInfoBean bean1 = new LoginUserInfoBean();
                    bean1.setAddOrSubtract(LoginUserInfoBean.AddOrSubtract.ADD);
                    bean1.setAlias(NoteSingle.getInstance().getFriendNote(getContext(), bean1.getLenovoId()));
                    mItems.add(bean1);
                }
                LoginUserInfoBean bean1 = new LoginUserInfoBean();
                bean1.setAddOrSubtract(LoginUserInfoBean.AddOrSubtract.SUBTRACT);
                bean1.setAlias(NoteSingle.getInstance().getFriendNote(getContext(), bean1.getLenovoId()));
                mItems.add(bean1);
            }
        }
        mAdapter.setNewData(mItems);
        // The view's all-members control is shown only above 29 members: 30 members show it, 29 do
        // not.
        getView().setGroupMemberVisible(bean.getUsers().size() > 29);
    }

    /**
     * Updates the pin state in two steps: the list is first saved through the message model, then
     * the IM conversation's top flag is set from the view's switch. MyApplication.topBeans is
     * replaced only when both steps succeed. A false result flips the switch back; an error flips
     * it back and also asks the message model to restore its list. If the first step fails, only
     * the message is shown.
     */
    public void setTopList(List<TopBean> topList) {
        iMessageModel.setTopList(topList, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                singleChatSettingModelIml.setConversationToTop(getView().getConversationType(), getView().getRoomId(), getView().isChatTop(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (!aBoolean) {
                            getView().setChatTopStatus(!getView().isChatTop());
                        } else {
                            MyApplication.topBeans.clear();
                            MyApplication.topBeans.addAll(topList);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        getView().setChatTopStatus(!getView().isChatTop());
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
     * Builds the new pin list from a copy, so the global list stays unchanged until setTopList
     * confirms. For example, with rooms [A, B] pinned and this room B, turning the switch off
     * sends [A]. Turning it on for room C sends [A, B, C], and a room already present is not added
     * again.
     */
    public void setTopChat() {
        boolean isTop = false;
        List<TopBean> topBeanList = new ArrayList<>();
        topBeanList.clear();
        topBeanList.addAll(MyApplication.topBeans);
        if (MyApplication.topBeans.size() > 0) {
            // Walks backward so that removing an entry does not shift the indices still to be
            // visited; this also drops duplicate entries for the room.
            for (int i = topBeanList.size() - 1; i >= 0; i--) {
                if (getView().getRoomId().equals(topBeanList.get(i).getTid())) {
                    isTop = true;
                    if (!getView().isChatTop()) {
                        topBeanList.remove(i);
                    }

                }
            }
        }
        if (getView().isChatTop()) {
            if (!isTop) {
                topBeanList.add(new TopBean(getView().getRoomId(), getView().getConversationType().getValue()));
            }
        }
        setTopList(topBeanList);
    }


    /**
     * Sends the switch's state as a notification status. On success it posts a sync message with
     * the resulting status and sets the switch from the status the client returned; on error it
     * flips the switch back.
     */
    public void setNoDisturb() {
        singleChatSettingModelIml.setConversationNotificationStatus(getView().getConversationType(), getView().getRoomId(), getView().isNoDisturb() ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                sendSyncMessage(new TopBean(getView().getRoomId(), getView().getConversationType().getValue(), conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB));
                getView().setNoDisturbStatus(conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                getView().setNoDisturbStatus(!getView().isNoDisturb());
            }
        });
    }

    /**
     * Renaming is offered only to members of public or private groups; 2000 is the request code.
     */
    public void jumpGroupNameActivity() {
        if (mBean == null) {
            return;
        }
        if (mBean.isInGroup()) {
            if (TextUtils.equals("public", mBean.getType()) || TextUtils.equals("private", mBean.getType())) {
                JumpActivityUtils.getInstance(getContext()).jumpGroupNameActivity(getView().getRoomId(), getView().getGroupName(), 2000);
            }
        }
    }

    /**
     * Removes every pin entry for this room directly from the global list, walking backward so the
     * remaining indices stay valid. The list is not saved through the message model here.
     */
    public void removeTopList() {
        if (MyApplication.topBeans.size() > 0) {
            for (int i = MyApplication.topBeans.size() - 1; i >= 0; i--) {
                if (MyApplication.topBeans.get(i).getTid().equals(getView().getRoomId())) {
                    MyApplication.topBeans.remove(i);
                }
            }
        }
    }

    /**
     * Removes the local conversation. When that reports true, a success dialog appears; on
     * confirm, a sticky "refreshList" event is posted and both the group chat and this settings
     * activity are finished. A false result or a failure leaves everything open.
     */
    public void remove() {
        groupChatModelImpl.reMoveConversion(getView().getConversationType(), getView().getRoomId(), new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean bean) {
                if (bean) {
                    AlertDialogUtils.showDialog(getContext(), getString(R.string.delete_success), R.mipmap.dialog_sure, new AlertDialogUtils.DialogInterface() {
                        @Override
                        public void onPositive() {
                            EventBus.getDefault().postSticky("refreshList");
                            ActivityUtils.finishSingleActivityByClass(GroupChatActivity.class);
                            ActivityUtils.finishSingleActivityByClass(GroupChatSettingActivity.class);
                        }
                    });
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
            }
        });
    }

    /**
     * Wraps the pin bean as JSON in a SyncMessage tagged "NotifyStatus" and sends it as a private
     * message to the current user's own id; send results are ignored.
     */
    public void sendSyncMessage(TopBean topBean) {
        SyncMessage syncMessage = SyncMessage.obtain(JsonUtils.toJson(topBean).toJSONString(), "NotifyStatus");
        iChatModel.send(Constants.getUserId(getContext()), Constants.getUserNameEn(getContext()), Conversation.ConversationType.PRIVATE, syncMessage, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onFailed(String msg, String tag) {
            }
        });
    }

    /**
     * If the loaded detail's id equals the current user's id and the group has more than one
     * member, quitting is replaced by a dialog offering the transfer screen (request code 1000).
     * In a group of one, the quit goes ahead.
     */
    public void quitGroup() {
        if (mBean != null && mBean.getLenovoId().equals(Constants.getLenovoId(getContext())) && mBean.getUsers().size() > 1) {
            DialogUtils.showDialogNOtitle(getContext(), getContext().getString(R.string.txt_group_owner_transfer), new DialogUtils.DialogInterface2() {
                @Override
                public void onPositive() {
                    JumpActivityUtils.getInstance(getContext()).jumpGroupManagerTransferActivity(getView().getRoomId(), 1000);
                }

                @Override
                public void onNegtive() {

                }
            });

            return;
        }
        LodingUtil.showCompressDialog(getContext());
        groupChatSettingModel.quitGroup(getView().getRoomId(), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                LodingUtil.dismissCompressDialog();
                // Success is judged by the "code" field of the JSON body, which must be the string
                // "200"; only then are the room's pins and conversation removed. Any other code,
                // or a failed request, shows the quit error dialog.
                String code = JSONObject.parseObject(bean).getString("code");
                if (!TextUtils.isEmpty(code) && code.equals("200")) {
                    removeTopList();
                    remove();
                } else {
                    getView().showFailDialog(getString(R.string.txt_quit_error), false);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                LodingUtil.dismissCompressDialog();
                getView().showFailDialog(getString(R.string.txt_quit_error), false);
            }
        });
    }
    /**
     * Joins by adding the current user's id through the same member call used for adding others,
     * then opens the group chat. The compress dialog is dismissed whether the call succeeds or
     * fails.
     */
    public void joinGroup() {
        LodingUtil.showCompressDialog(getContext());
        List<String> userIds = new ArrayList<>();
        userIds.add(Constants.getUserId(getContext()));
        memberModel.addMember(getView().getRoomId(), "group", userIds, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                LodingUtil.dismissCompressDialog();
                JumpActivityUtils.getInstance(getContext()).jumpGroupChatActivity(getView().getRoomId(), getView().getGroupName());
            }

            @Override
            public void onFailed(String msg, String tag) {
                LodingUtil.dismissCompressDialog();
                getView().showFailing(msg);
            }
        });
    }
    /**
     * The manager screen opens only for admins who are members; 3000 is the request code.
     */
    public void jumpGroupManagerActivity() {
        if (mBean == null) {
            return;
        }
        if (mBean.isInGroup()) {
            if (mBean.isIs_admin()) {
                JumpActivityUtils.getInstance(getContext()).jumpGroupManagerActivity(getView().getRoomId(), mBean.getType(), 3000);
            }
        }
    }

    /**
     * The notice screen opens for anyone once the detail is loaded, with the admin flag passed on.
     */
    public void jumpGroupNoticeActivity() {
        if (mBean == null) {
            return;
        }
        JumpActivityUtils.getInstance(getContext()).jumpGroupNoticeActivity(getView().getRoomId(), getView().getRoomName(), mBean.isIs_admin());
    }

    /**
     * The QR code screen is limited to members and receives the group type and admin flag.
     */
    public void jumpGroupQrCode() {
        if (mBean == null) {
            return;
        }
        if (mBean.isInGroup()) {
            JumpActivityUtils.getInstance(getContext()).jumpGroupQrCodeActivity(getView().getRoomId(), getView().getRoomName(), mBean.getType(), mBean.isIs_admin());
        }
    }

    /**
     * Saves the view's current save-to-contacts switch. With no network, the switch is flipped
     * back and nothing is sent. If the request fails, the switch is also flipped back and any
     * message is shown as a toast.
     */
    public void addcontacts() {
        if (!NetUtils.isNetworkAvailable(getContext())) {
            getView().setSavebStatus(!getView().getSavebStatus());
            return;
        }
        getView().showLoading();
        groupChatSettingModel.saveContacts(getView().getRoomId(), getView().getSavebStatus(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().hideLoading();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
                getView().setSavebStatus(!getView().getSavebStatus());
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showText(getContext(), msg);
                }
            }
        });
    }
    /**
     * Loads the full member list for the add picker. A null or empty result keeps the previous
     * list, and failures are ignored.
     */
    public void getGroupUser() {
        groupMemberModel.getAllGroupMember2(getView().getRoomId(), new OnResponseListener<List<LoginUserInfoBean>>() {
            @Override
            public void onSuccess(List<LoginUserInfoBean> bean) {
                if (bean != null) {
                    if (bean.size() > 0) {
                        groupUsers = new ArrayList<>();
                        groupUsers.addAll(bean);
                    }
                }
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }
}
