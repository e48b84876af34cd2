/*
 * Drives the picker for adding group members to a call. Members of the view's room are fetched a
 * page at a time, converted to rows and paged through the adapter's load-more hook. Members
 * already invited appear as rows that can't be picked. Taps flip a row's status and pass it to the
 * adapter, which keeps the picked user ids that getUserIds returns. `page` is shared between the
 * load-more listener and the response callbacks. Helpers show limit and empty-selection dialogs,
 * and insert a notify message into the group conversation that is then broadcast through EventBus.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.voip.CallSelectMemberActivity;
import com.lenovo.smb.smartoffice.adapter.CallSelectMemberAdapter;
import com.lenovo.smb.smartoffice.bean.AllGroupMemberBean;
import com.lenovo.smb.smartoffice.bean.GroupMemberBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.IGroupMemberModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupMemberModelImpl;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.GsonUtil;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.CallSelectMemberView;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CallSelectMemberPresenter extends BasePresenterImpl<CallSelectMemberView> {

    private CallSelectMemberAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Zero means the next result replaces the list; higher values append.
     */
    private int page = 0; //当前页数
    private List<GroupMemberBean> mItems = new ArrayList<>();
    private static final String TAG1 = CallSelectMemberPresenter.class.getSimpleName();
    /**
     * Ids passed in by the view; setData marks these members as not clickable.
     */
    private ArrayList<String> invitedMembers = null;

    /**
     * Receives the what=0 messages that sendMessage posts; removeTimer drops pending ones.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = (String) msg.obj;
        }
    };
    private IGroupMemberModel groupMemberModel;
    private int invitedMembersize = 0;
    private final IChatModel iChatModel;

    public CallSelectMemberPresenter(Context context) {
        super(context);
        groupMemberModel = new GroupMemberModelImpl(getContext());
        iChatModel = new ChatModelImpl(getContext());
    }

    public void removeTimer() {
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    public void sendMessage(String s) {
        Message message = new Message();
        message.what = 0;
        message.obj = s;
        // Delivered after 1000 ms unless removeTimer clears what=0 messages first.
        handler.sendMessageDelayed(message, 1000);
    }

    public void init() {
        invitedMembers = getView().getInvitedMembers();
        LogUtils.e("----获取传过来的数据" + GsonUtil.toJson(invitedMembers));
        // With no invited ids, the adapter is built without them and invitedMembersize is 1;
        // otherwise it gets the ids and the size is 0.
        if (invitedMembers == null || invitedMembers.size() <= 0) {
            invitedMembersize = 1;
            mAdapter = new CallSelectMemberAdapter(R.layout.item_selected_search, null);
        } else {
            invitedMembersize = 0;
            mAdapter = new CallSelectMemberAdapter(R.layout.item_selected_search, null, invitedMembers);
        }
        layoutManager = LayoutManagerUtils.getLayoutVertical(getContext());
        getView().setAdapter(mAdapter, layoutManager);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; onFailed steps it back.
                page++;
                getGroupMember();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap picks the member or drops him again; the user himself and those already
                // in the call can't be picked.
                GroupMemberBean item = mAdapter.getItem(position);
                if (item == null || item.isNoClick()) {
                    return;
                }
                item.setStatus(!item.isStatus());
                // Status is flipped first, so addMember receives the row in its new state.
                mAdapter.addMember(item);
            }
        });
        getGroupMember();
    }

    private void getGroupMember() {
        // The view's room id serves as the group id.
        String groupId = getView().getRoomId();
        groupMemberModel.getGroupMember(groupId, page, false, new OnResponseListener<AllGroupMemberBean>() {
            @Override
            public void onSuccess(AllGroupMemberBean bean) {
                if (bean != null) {
                    // The first page replaces the rows and later pages append.
                    setData(page == 0, bean.getUsers());
                }
            }

            @Override
            public void onFailed(String error, String msg) {
                // Rolling back makes the next load-more retry the same page; a failed first page
                // only shows the error.
                if (page > 0) {
                    page--;
                    mAdapter.loadMoreFail();
                }
                getView().showFailing(error);
            }
        });
    }

    public void searchMember(String str) {
    }


    /**
     * Shows a page of the group's members as picker rows; those already in the call are shown but
     * can't be picked.
     */
    private void setData(boolean isRefresh, List<LoginUserInfoBean> data) {
        List<GroupMemberBean> rows = new ArrayList<>();
        if (data != null) {
            for (LoginUserInfoBean user : data) {
                GroupMemberBean row = new GroupMemberBean();
                row.setUserId(user.getUserId());
                row.setUserName(user.getUserName());
                row.setUserNameEn(user.getUserNameEn());
                row.setOrganization(user.getOrganization());
                // An invited member gets noClick, which the click listener checks.
                row.setNoClick(invitedMembers != null && invitedMembers.contains(user.getUserId()));
                rows.add(row);
            }
        }
        if (isRefresh) {
            mAdapter.setNewData(rows);
        } else if (!rows.isEmpty()) {
            mAdapter.addData(rows);
        }
        // A page of fewer than 20 rows is taken as the last one; e.g. 20 rows allow another
        // request, while 7 end paging. isRefresh is passed as the library's gone flag for the end
        // footer.
        if (rows.size() < 20) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        // mItems follows the adapter's live data after every page.
        mItems = mAdapter.getData();
    }

    public void showDialog(int currentNum) {
        // The view's call type chooses the message: none for NO_SELECT_MEMBER, the 10-person limit
        // for video and the 20-person limit for audio.
        int call_type = getView().selectCallMax();
        switch (call_type) {
            case CallSelectMemberActivity.NO_SELECT_MEMBER:
                //无需做处理
                Log.e(TAG1, "do nothing1: ");
                break;
            case CallSelectMemberActivity.NORMAL_VIDEO_NUMBER:
                AlertDialogUtils.showDialog(getContext(), getContext().getString(R.string.txt_call_select_member_upper_limit_10), R.mipmap.dialog_error, null);
                break;
            case CallSelectMemberActivity.NORMAL_AUDIO_NUMBER:
                AlertDialogUtils.showDialog(getContext(), getContext().getString(R.string.txt_call_select_member_upper_limit_20), R.mipmap.dialog_error, null);
                break;
        }
    }

    public void showDialog() {
        int num = getView().selectCallMax();
        switch (num) {
            case CallSelectMemberActivity.NO_SELECT_MEMBER:
                Log.e(TAG1, "do nothing1: ");
                break;
            case CallSelectMemberActivity.NORMAL_VIDEO_NUMBER:
                AlertDialogUtils.showDialog(getContext(), getContext().getString(R.string.txt_call_select_member_upper_limit_10), R.mipmap.dialog_error, null);
                break;
            case CallSelectMemberActivity.NORMAL_AUDIO_NUMBER:
                AlertDialogUtils.showDialog(getContext(), getContext().getString(R.string.txt_call_select_member_upper_limit_20), R.mipmap.dialog_error, null);
                break;
        }
    }

    /**
     * Returns true, after showing a dialog, when nobody is picked, so the caller should not
     * continue.
     */
    public boolean showNoSelectMemberDialog() {
        //确定当前选中会议成员
        List<String> selectedMember = getUserIds();
        if (selectedMember.size() == 0) {
            AlertDialogUtils.showDialog(getContext(), getContext().getString(R.string.txt_call_no_select), R.mipmap.dialog_error, null);
            return true;
        }
        return false;
    }


    public void sendSysMessage(String type) {
        // The message carries the current user's id and English name, with the type given.
        NotifyMessage notifyMessage = NotifyMessage.obtain(Constants.getUserId(getContext()), type);
        notifyMessage.setNotifyType(type);
        notifyMessage.setNotifyUserName(Constants.getUserNameEn(getContext()));
        // Local time adjusted by the IM client's reported time offset is used as the message time.
        long deltaTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
        // Inserted into the room's group conversation with the current user as sender.
        RongIMClient.getInstance().insertMessage(Conversation.ConversationType.GROUP, getView().getRoomId(), Constants.getUserId(getContext()), notifyMessage, deltaTime, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                // Posted sticky so subscribers that register later still get it.
                EventBus.getDefault().postSticky(message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }


    public List<String> getUserIds() {
        // The picked ids live in the adapter, not in this presenter.
        return mAdapter.getUser();
    }


}
