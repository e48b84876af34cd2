/*
 * Drives a group chat screen on top of ChatPresenter. init starts asynchronous loads of the group
 * info and group type, and shows a member count cached in RoomHelper straight away. getGroupInfo
 * then replaces that count with the server value and stores it back for the next visit. The reply
 * is kept in mBean, which later supplies the admin flag passed to the notice screens. A reply
 * saying the user left or the group is gone removes the conversation. The group menu and the call
 * sheet dispatch on the tapped item's text. Calls first check the network, an ongoing call and
 * runtime permissions before opening member selection.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.GroupEnterBean;
import com.lenovo.smb.smartoffice.bean.GroupRoomTypeBean;
import com.lenovo.smb.smartoffice.bean.MenuBean;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.GroupRoomTypeHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupChatModel;
import com.lenovo.smb.smartoffice.model.IGroupMemberModel;
import com.lenovo.smb.smartoffice.model.LogModel;
import com.lenovo.smb.smartoffice.model.impl.DisplayNameModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupMemberModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LogModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IGroupChatView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.GroupMenuPopWindows;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.dalromex.RongCallKit;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupChatPresenter extends ChatPresenter<IGroupChatView> {
    /**
     * Parallel to strIds: getMenu pairs imgIds[i] with strIds[i], so both arrays must keep the
     * same length and order, and that order is the order of the menu.
     */
    private int[] imgIds = {R.mipmap.icon_group_notice, R.mipmap.icon_group_collect, R.mipmap.icon_group_task,
            R.mipmap.icon_group_setting};
    private int[] strIds = {R.string.txt_group_notice, R.string.txt_group_collect, R.string.txt_group_task,
            R.string.txt_group_setting};

    /**
     * Starts at 399 and is replaced by the server's users_count once getGroupInfo succeeds, so
     * callers reading it earlier get 399.
     */
    private int groupMembercount = 399;//群成员数量

    /**
     * Field initializers run after the super(context) call returns, so getContext() already has a
     * value here.
     */
    private IGroupMemberModel groupMemberModel = new GroupMemberModelImpl(getContext());

    private IGroupChatModel groupChatModel = new GroupChatModelImpl(getContext());

    private final RoomHelper roomHelper;

    private final DisplayNameModelImpl iDisNameModel;

    private final LogModel logModel;

    private GroupRoomTypeHelper roomTypeHelper;

    /**
     * Stays null until the first successful getGroupInfo reply; the jump methods then treat the
     * user as non-admin.
     */
    private GroupEnterBean mBean;

    public GroupChatPresenter(Context context) {
        super(context);
        roomHelper = RoomHelper.getInstance(context);
        iDisNameModel = new DisplayNameModelImpl(MyApplication.getContext());
        logModel = new LogModelImpl(context);
        roomTypeHelper = GroupRoomTypeHelper.getInstance(getContext());
    }

    @Override
    public void init() {
        // super.init() runs first so the base chat setup exists before the group-specific loads
        // start.
        super.init();
        getGroupInfo();
        getGroupType();
        // Shows the count cached by a previous getGroupInfo at once, e.g. intent name "Sales" and
        // cached "12" give "Sales(12)". It is skipped on a first visit when nothing is cached, and
        // the asynchronous reply overwrites it later.
        if (!TextUtils.isEmpty(roomHelper.getRoomCount(getView().getRoomId()))) {
            getView().setRoomName(String.format("%s(%s)", getView().getIntentRoomName(), roomHelper.getRoomCount(getView().getRoomId())));
        }
    }

    public void getGroupType() {
        // A successful reply sets background 0 whatever the returned bean holds; a failure leaves
        // the background unchanged.
        roomTypeHelper.getGroupType(getView().getRoomId(), new OnResponseListener<GroupRoomTypeBean>() {
            @Override
            public void onSuccess(GroupRoomTypeBean bean) {
                getView().setGroupChatBg(0);
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    @Override
    public void showVoipDialog(final int type) {
        // The item is matched by comparing its text with the same string resources used to build
        // it, not by position. type is passed through only to choose the log tag.
        new ActionSheet(getContext())
                .addMenuItem(getContext().getString(R.string.txt_chat_voice_call), ActionSheet.SheetItemColor.Blue, R.mipmap.icon_call_audio)
                .addMenuItem(getContext().getResources().getString(R.string.txt_chat_voip_call), ActionSheet.SheetItemColor.Blue, R.mipmap.icon_call_vedio)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int position, String item) {

                        if (item.equals(getContext().getResources().getString(R.string.txt_chat_voice_call))) {
                            startMultiAudioCall(type);
                        } else if (item.equals(getContext().getResources().getString(R.string.txt_chat_voip_call))) {
                            startMultiVideoCall(type);
                        }
                    }
                }).show();
    }

    //群聊通话
    public void startMultiAudioCall(final int type) {
        // Returns silently when there is no network. It also does nothing when a call is already
        // in progress, so a second call cannot be started over it.
        if (!isNetworkAvailable()) {
            return;
        }
        if (!RongCallKit.isInVoipCall(getContext())) {
            getView().requestRunPermisssion(new IPermissionListener() {
                @Override
                public void onGranted() {
                    // type 1 and 2 log different tags (nav vs menu). Any other value skips logging
                    // but still opens member selection.
                    if (type == 1) {
                        logModel.httpLogNews(getContext(), Constants.getUserId(getContext()), "android", "group_audio_nav", "android", "group_audio_nav", "", "");
                    } else if (type == 2) {
                        logModel.httpLogNews(getContext(), Constants.getUserId(getContext()), "android", "group_audio_menu", "android", "group_audio_menu", "", "");
                    }
                    JumpActivityUtils.getInstance(getContext()).jumpCallSelectMemberActivity(RongCallCommon.CallMediaType.AUDIO, getView().getRoomId(), getView().getRoomName());
                }

                @Override
                public void onDenied(List<String> deniedPermission) {

                }
            }, Manifest.permission.RECORD_AUDIO);
        }
    }

    //群聊通话
    public void startMultiVideoCall(final int type) {
        if (!isNetworkAvailable()) {
            return;
        }
        if (!RongCallKit.isInVoipCall(getContext())) {
            getView().requestRunPermisssion(new IPermissionListener() {
                @Override
                public void onGranted() {
                    if (type == 1) {
                        // Same flow as the audio call, but tagged as video and requesting four
                        // permissions, including camera and storage.
                        logModel.httpLogNews(getContext(), Constants.getUserId(getContext()), "android", "group_video_nav", "android", "group_video_nav", "", "");
                    } else if (type == 2) {
                        logModel.httpLogNews(getContext(), Constants.getUserId(getContext()), "android", "group_video_menu", "android", "group_video_menu", "", "");
                    }
                    JumpActivityUtils.getInstance(getContext()).jumpCallSelectMemberActivity(RongCallCommon.CallMediaType.VIDEO, getView().getRoomId(), getView().getRoomName());
                }

                @Override
                public void onDenied(List<String> deniedPermission) {

                }
            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    public void remove() {
        // Only a true result posts the event. Because it is sticky, a subscriber that registers
        // later still receives the last "refreshList". A false result or a failure does nothing.
        groupChatModel.reMoveConversion(getView().getConversationType(), getView().getRoomId(), new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean bean) {
                if (bean) {
                    EventBus.getDefault().postSticky("refreshList");
                }
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    @Override
    public void getGroupInfo() {
        groupChatModel.getGroupInfo(getView().getRoomId(), new OnResponseListener<GroupEnterBean>() {
            @Override
            public void onSuccess(final GroupEnterBean bean) {
                mBean = bean;
                // When the user is no longer in the group, the conversation is removed and a
                // dialog is shown. Execution then continues, so the count and name below are still
                // updated.
                if (!bean.isIn_group()) {
                    remove();
                    getView().showFailDialog(getContext().getResources().getString(R.string.txt_exit_this_group), true);
                }
                // setGroupCount receives the same value stored in the local field, so
                // getGroupMembercount and the base class agree.
                groupMembercount = bean.getUsers_count();
                setGroupCount(groupMembercount);
                // When the screen was opened with a name, it is combined with the fresh count,
                // e.g. "Sales" and 15 give "Sales(15)". Otherwise the display-name lookup decides.
                if (!TextUtils.isEmpty(getView().getIntentRoomName()) && getView().getIntentRoomName() != null) {
                    getView().setRoomName(String.format("%s(%d)", getView().getIntentRoomName(), bean.getUsers_count()));
                } else {
                    iDisNameModel.getGroupChatDisPlayName(getView().getRoomId(), new OnResponseListener<String>() {
                        @Override
                        public void onSuccess(String sbean) {
                            // The name comes from the local room record when one exists, falling
                            // back to the intent name. The fresh count from the outer reply is
                            // used in every branch.
                            RoomBean roomBean = roomHelper.find(getView().getRoomId());
                            if (roomBean != null) {
                                getView().setRoomName(String.format("%s(%d)", roomBean.getRoomName(), bean.getUsers_count()));
                            } else {
                                getView().setRoomName(String.format("%s(%d)", getView().getIntentRoomName(), bean.getUsers_count()));
                            }
                        }

                        @Override
                        public void onFailed(String msg, String tag) {
                            getView().setRoomName(String.format("%s(%d)", getView().getIntentRoomName(), bean.getUsers_count()));
                        }
                    });
                }
                // Saved as text, e.g. 15 becomes "15", which is what init reads back on the next
                // visit.
                roomHelper.updateRoomCount(getView().getRoomId(), bean.getUsers_count() + "");
            }

            @Override
            public void onFailed(String msg, String tag) {
                // Only these two exact server messages are treated as a missing group: the
                // conversation is removed and a dialog is shown. Any other failure shows its
                // message when it is non-empty and then closes the screen.
                if (!TextUtils.isEmpty(msg) && (msg.equals("group no exists") || msg.equals("groupId is error"))) {
                    remove();
                    getView().showFailDialog(getContext().getResources().getString(R.string.txt_np_this_group), true);
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        getView().showFailing(msg);
                    }
                    getView().finishActivity();
                }
            }
        });
    }

    @Override
    public void setMentionedInfo(final MyTextMessage textMessage) {
        // Nothing is attached when no one was mentioned. When everyone is mentioned, the ALL type
        // is used with a null user list; otherwise PART is used with the selected users.
        if (getView().isMentioned()) {
            MentionedInfo mentionedInfo = new MentionedInfo(getView().isMentionedStatus() ? MentionedInfo.MentionedType.ALL :
                    MentionedInfo.MentionedType.PART, getView().isMentionedStatus() ? null : getView().getMentionedList(), null);
            textMessage.setMentionedInfo(mentionedInfo);
            // Clears the mention state so the next message does not carry the same mentions.
            getView().clearMentioned();
        }

    }

    public void showDialog(View view) {
        // The menu is rebuilt on every call and items are matched by their text. The task entry
        // has an empty branch, so tapping it only closes the menu.
        new GroupMenuPopWindows(getContext(), getMenu())
                .setMenuListener(new GroupMenuPopWindows.MenuListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        if (item.equals(getString(R.string.txt_group_notice))) {
                            jumpGroupNoticeActivity();
                        } else if (item.equals(getString(R.string.txt_group_collect))) {
                            JumpActivityUtils.getInstance(getContext()).jumpGroupCollectActivity(getView().getRoomId());
                        } else if (item.equals(getString(R.string.txt_group_task))) {
                        } else if (item.equals(getString(R.string.txt_group_setting))) {
                            List<Message> data = mAdapter.getData();
                            Message message = null;
                            // Passes the newest loaded message, e.g. with 5 messages it is index
                            // 4, or null when the adapter has no data.
                            if (data != null && data.size()>0){
                                message = mAdapter.getItem(data.size() - 1);
                            }
                            JumpActivityUtils.getInstance(getContext()).jumpGroupChatSettingActivity(getView().getRoomId(), getView().getRoomName(), message);
                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                }).show(view);
    }

    @Override
    public void jumpGroupNoticeActivity() {
        // Admin is true only when group info has loaded and marks the user as admin.
        JumpActivityUtils.getInstance(getContext()).jumpGroupNoticeActivity(getView().getRoomId(), getView().getRoomName(), mBean != null ? mBean.isIs_admin() : false);
    }

    @Override
    public void jumpGroupBulletinActivity(String noticID) {
        JumpActivityUtils.getInstance(getContext()).jumpGroupBulletiinActivity(getView().getRoomId(), getView().getRoomName(), noticID, mBean != null ? mBean.isIs_admin() : false);
    }

    private List<MenuBean> getMenu() {
        // Returns a new list of four entries each time, so the popup never shares state between
        // shows.
        List<MenuBean> mItems = new ArrayList<>();
        for (int i = 0; i < imgIds.length; i++) {
            mItems.add(new MenuBean(imgIds[i], strIds[i]));
        }
        return mItems;
    }

    /**
     * 获取群成员数量
     */
    public int getGroupMembercount() {
        // Returns 399 until the first getGroupInfo success or a call to the setter.
        return groupMembercount;
    }

    public void setGroupMembercount(int groupMembercount) {
        // Only updates the local field; unlike getGroupInfo, it neither calls setGroupCount nor
        // updates RoomHelper.
        this.groupMembercount = groupMembercount;
    }

    public void jumpGroupSettingActivity() {
        // Same last-message lookup as the settings menu item, but this path also passes 6000 to
        // the jump.
        List<Message> data = mAdapter.getData();
        Message message = null;
        if (data != null && data.size()>0){
            message = mAdapter.getItem(data.size() - 1);
        }
        JumpActivityUtils.getInstance(getContext()).jumpGroupChatSettingActivity(getView().getRoomId(), getView().getRoomName(), message, 6000);
    }
}
