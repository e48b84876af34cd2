/*
 * Screen showing one group chat's settings. It reads the room id, room name and a message from the
 * launching bundle, then hands itself to a presenter. The presenter loads the group detail and
 * calls back into setters such as setData and setAdapter. Each tapped row or toggle goes either to
 * the presenter or to a screen launched through JumpActivityUtils. Child screens report back
 * through onActivityResult, where most request codes trigger a fresh group-detail load, and a
 * string event on EventBus re-runs the presenter's init. On back, a rename or a member change made
 * during the visit is returned to the caller as RESULT_OK.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.GroupDetailBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.GroupChatSettingPresenter;
import com.lenovo.smb.smartoffice.utils.ClickUtil;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IGroupChatSettingView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatSettingActivity extends BaseActivity<IGroupChatSettingView, GroupChatSettingPresenter> implements IGroupChatSettingView, View.OnClickListener {

    private static final String TAG1 = "GroupChatSA";
    /**
     * Row containers; each one listed in initListeners sends its click to onClick, and setData
     * shows or hides several of them from the membership, admin and isDepartGroup flags.
     */
    private LinearLayout chatLl, codeLl, contactsLl, disturbLl, headLl, hsitoryLl, managerLl, memberLl, nameLl, noticeLl, typeLl;
    private TextView nameTv, noticeTv, typeTv, exitTv;
    private ToggleButton chatTb, contactsTb, disturbTb;
    private Button chatButton, groupButton;
    private RecyclerView lv;
    private TopBarView topBarView;
    private RelativeLayout typeRl;
    private View contactsView, qrCodeView;
    /**
     * Set only when request code 1000 comes back OK; it makes onBackPressed return RESULT_OK even
     * when the group name is unchanged.
     */
    private boolean isMemberStatus = false;

    @Override
    protected GroupChatSettingPresenter initPresenter() {
        return new GroupChatSettingPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_chat_setting;
    }

    /**
     * Registration pairs with the unregister in onDestroy; without it onReceiveNessagee never
     * receives the refresh event.
     */
    @Override
    public void initData() {
        //注册广播
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when registration never took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        lv = (RecyclerView) findViewById(R.id.lv);
        noticeTv = (TextView) findViewById(R.id.tv_group_notice);
        nameTv = (TextView) findViewById(R.id.tv_group_name);
        contactsLl = (LinearLayout) findViewById(R.id.ll_save_contacts);
        memberLl = (LinearLayout) findViewById(R.id.ll_group_member);
        nameLl = (LinearLayout) findViewById(R.id.ll_group_name);
        codeLl = (LinearLayout) findViewById(R.id.ll_show_qrcode);
        contactsView = findViewById(R.id.view_contacts);
        qrCodeView = findViewById(R.id.view_qrcode);
        noticeLl = (LinearLayout) findViewById(R.id.ll_group_notice);
        managerLl = (LinearLayout) findViewById(R.id.ll_group_manager);
        chatLl = (LinearLayout) findViewById(R.id.ll_look_for_chat);
        disturbLl = (LinearLayout) findViewById(R.id.ll_top_disturbing);
        headLl = (LinearLayout) findViewById(R.id.ll_group_head);
        typeLl = (LinearLayout) findViewById(R.id.ll_group_type);
        chatTb = (ToggleButton) findViewById(R.id.tb_top_chat);
        disturbTb = (ToggleButton) findViewById(R.id.tb_no_disturb);
        contactsTb = (ToggleButton) findViewById(R.id.tb_save_contacts);
        typeTv = (TextView) findViewById(R.id.tv_group_type);
        chatButton = (Button) findViewById(R.id.btn_enter_group_chat);
        exitTv = (TextView) findViewById(R.id.btn_delete_exit);
        groupButton = (Button) findViewById(R.id.btn_join_group);
        hsitoryLl = (LinearLayout) findViewById(R.id.ll_clear_history);
        typeRl = (RelativeLayout) findViewById(R.id.rl_group_type);
        // Presenter init runs only after every view field above is bound, because its callbacks
        // such as setData and setAdapter write straight into these views.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        memberLl.setOnClickListener(this);
        nameLl.setOnClickListener(this);
        codeLl.setOnClickListener(this);
        noticeLl.setOnClickListener(this);
        managerLl.setOnClickListener(this);
        chatLl.setOnClickListener(this);
        chatTb.setOnClickListener(this);
        disturbTb.setOnClickListener(this);
        contactsTb.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        exitTv.setOnClickListener(this);
        groupButton.setOnClickListener(this);
        hsitoryLl.setOnClickListener(this);
        headLl.setOnClickListener(this);
        typeLl.setOnClickListener(this);
    }

    @Override
    public String getRoomId() {
        // A missing key yields an empty string rather than null, so the equals calls in
        // onBackPressed cannot throw on a bundle without these keys.
        return getBundle().getString("roomId","");
    }

    @Override
    public String getRoomName() {
        return getBundle().getString("roomName","");
    }

    @Override
    public Message getRoomMessage() {
        // Passed unchanged to the chat search screen; null when the bundle has no "message" entry.
        return getBundle().getParcelable("message");
    }

    @Override
    public void setGroupName(String name) {
        nameTv.setText(name);
    }

    @Override
    public String getGroupName() {
        // Reads back whatever is displayed. After a rename result this differs from getRoomName,
        // which selects the rename branch of onBackPressed.
        return nameTv.getText().toString();
    }

    @Override
    public void setGroupMemberVisible(boolean visible) {
        memberLl.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void setGroupNotice(String notice) {
        noticeTv.setText(notice);
    }

    @Override
    public void setGroupManagerVisible(boolean visible) {
        managerLl.setVisibility(ViewUtils.getVisible(visible));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public void setBtnEnterGroupVisible(boolean visible) {
        chatButton.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void setBtnDeleteExitVisible(boolean visible) {
        exitTv.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void setBtnJoinGroupVisible(boolean visible) {
        groupButton.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void setChatTopStatus(boolean status) {
        chatTb.setChecked(status);
    }

    @Override
    public void setNoDisturbStatus(boolean status) {
        disturbTb.setChecked(status);
    }

    @Override
    public void setSavebStatus(boolean status) {
        contactsTb.setChecked(status);
    }

    @Override
    public void setSaveVisible(boolean status) {
        // The row and its separator view are always shown or hidden together.
        contactsLl.setVisibility(status ? View.VISIBLE : View.GONE);
        contactsView.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    @Override
    public Boolean getSavebStatus() {
        // When the toggle is not bound yet, the answer is false instead of a NullPointerException.
        return contactsTb != null && contactsTb.isChecked();
    }

    @Override
    public void setGroupTypeReturnIconVisible(boolean status) {
        // Hiding the type arrow also disables the type row, so the two stay in step.
        typeRl.setVisibility(status ? View.VISIBLE : View.GONE);
        typeLl.setEnabled(status);
    }

    @Override
    public boolean isChatTop() {
        return chatTb.isChecked();
    }

    @Override
    public boolean isNoDisturb() {
        return disturbTb.isChecked();
    }

    @Override
    public void onClick(View v) {
        // Launches that carry a request code are matched in onActivityResult: 6000 for the member
        // screen and 9000 for the group-type screen. Rows needing only ids from the bundle launch
        // directly; the rest are delegated to the presenter.
        switch (v.getId()) {
            case R.id.ll_group_member://群成员
                // The group property and detail string come from the presenter's loaded bean. An
                // OK result on 6000 reloads the detail so member changes appear.
                JumpActivityUtils.getInstance(mContext).jumpGroupMemberActivity(getRoomId(), getGroupName(), mPresenter.getGroupDetailString(), new ArrayList<>(), false, mPresenter.getmBean().getProperty(), 6000);
                break;
            case R.id.ll_group_name:
                mPresenter.jumpGroupNameActivity();
                break;
            case R.id.ll_group_head:
                JumpActivityUtils.getInstance(mContext).jumpUpdateGroupHeadActivity(getRoomId());
                break;
            case R.id.ll_group_notice:
                mPresenter.jumpGroupNoticeActivity();
                break;
            case R.id.ll_group_manager:
                mPresenter.jumpGroupManagerActivity();
                break;
            case R.id.ll_look_for_chat:
                // Search is always scoped as a GROUP conversation, using the id, name and message
                // from the launching bundle.
                JumpActivityUtils.getInstance(mContext).jumpSearchChatActivity(getRoomId(), Conversation.ConversationType.GROUP.getName(), getRoomName(), getRoomMessage());
                break;
            case R.id.tb_top_chat:
                mPresenter.setTopChat();
                break;
            case R.id.tb_no_disturb:
                mPresenter.setNoDisturb();
                break;
            case R.id.tb_save_contacts:
                if (ClickUtil.isFastDoubleClick(500)) {
                    mPresenter.addcontacts();
                }
                break;
            case R.id.btn_delete_exit:
                mPresenter.quitGroup();
                break;
            case R.id.btn_join_group:
                mPresenter.joinGroup();
                break;
            case R.id.ll_clear_history:
                mPresenter.clearHisttory();
                break;
            case R.id.ll_show_qrcode:
                mPresenter.jumpGroupQrCode();
                break;
            case R.id.ll_group_type:
                JumpActivityUtils.getInstance(mContext).jumpGroupTypeSelectActivity(getRoomId(), mPresenter.getmBean().getProperty(), 9000);
                break;
        }
    }

    @Override
    public Conversation.ConversationType getConversationType() {
        return Conversation.ConversationType.GROUP;
    }

    @Override
    public void setData(GroupDetailBean bean) {
        // Several views are written more than once in this method, and the last write wins. For
        // members the manager row ends up admin-only. For non-members it follows isDepartGroup
        // alone, because the later managerLl write overrides this one.
        setGroupManagerVisible(bean.isIs_admin() && bean.getType().equals("public"));
        setGroupName(bean.getName());
        // setInGroup sets the exit, join, clear-history and top/disturb rows. The branches below
        // then refine exit visibility for members and repeat the hiding for non-members.
        setInGroup(bean.isInGroup());
        noticeLl.setVisibility(bean.isInGroup() ? View.VISIBLE : View.GONE);
        if (bean.isInGroup()){
            setSaveVisible(true);
            codeLl.setVisibility(View.VISIBLE);
            qrCodeView.setVisibility(View.VISIBLE);
            // When isDepartGroup is true the exit entry stays hidden even for a member.
            exitTv.setVisibility(bean.isDepartGroup()?View.GONE:View.VISIBLE);
            contactsTb.setChecked(bean.isIs_addressBook());
        }else {
            codeLl.setVisibility(View.GONE);
            qrCodeView.setVisibility(View.GONE);
            setSaveVisible(false);
            exitTv.setVisibility(View.GONE);
        }
        // This sets both the type arrow and the type row's enabled state. The isDepartGroup check
        // below then overwrites the arrow's visibility, while the enabled state set here remains.
        setGroupTypeReturnIconVisible(bean.isInGroup() && bean.isIs_admin());
        managerLl.setVisibility(bean.isDepartGroup()?View.GONE:View.VISIBLE);
        typeRl.setVisibility(bean.isDepartGroup()?View.GONE:View.VISIBLE);
        typeLl.setClickable(!bean.isDepartGroup());
        // The first label appears only for a member whose property is exactly "inner". A
        // non-member always gets the second label, whatever the property.
        typeTv.setText(bean.isInGroup() && TextUtils.equals("inner", bean.getProperty()) ? "内部群" : "外部群");
        // The notice row shows the view-notice prompt when notice_count is at least 1, otherwise
        // the unset text.
        setGroupNotice(getString(bean.getNotice_count() > 0 ? R.string.txt_look_group_notice : R.string.txt_unset));
        // The top bar title carries the member count taken from users_count.
        setmTitle(bean.getUsers_count());
        chatLl.setVisibility(ViewUtils.getVisible(bean.isInGroup()));
        if (bean.isInGroup()) {
            setGroupManagerVisible(bean.isInGroup() && bean.isIs_admin());
            setGroupName(bean.getName());
        } else {
            setBtnDeleteExitVisible(false);
            setBtnJoinGroupVisible(true);
            setClearHistoryVisible(false);
            setTopDisturbingVisible(false);
        }
    }

    @Override
    public void setmTitle(int num) {
        // A count of 0 shows the bare title. A count of 12, for example, shows the title followed
        // by "(12)".
        if (num == 0) {
            topBarView.setTitle(getString(R.string.txt_group_detail));
        } else {
            topBarView.setTitle(getString(R.string.txt_group_detail) + "(" + num + ")");
        }
    }

    @Override
    public void setInGroup(boolean inGroup) {
        // Exit and join buttons always take opposite visibility. Clear history and the top/disturb
        // rows follow membership.
        setBtnDeleteExitVisible(inGroup);
        setBtnJoinGroupVisible(!inGroup);
        setClearHistoryVisible(inGroup);
        setTopDisturbingVisible(inGroup);
    }

    @Override
    public void setLookForChatVisible(boolean visible) {
        chatLl.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void setTopDisturbingVisible(boolean visible) {
        disturbLl.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void setClearHistoryVisible(boolean visible) {
        hsitoryLl.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so a child screen closed without confirming changes
        // nothing here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 6000://群成员
                    mPresenter.getGroupDetail();
                    break;
                case 2000://更改群名称
                    // The new name is shown without a reload. onBackPressed later compares it with
                    // the original roomName to decide what to return.
                    setGroupName(data.getStringExtra("roomName"));
                    break;
                //修改群管理员
                case 3000:
                    // A true "type" extra shows the manager-transfer success dialog first; the
                    // detail is reloaded in both cases.
                    if (data.getBooleanExtra("type", false)) {
                        showSuccessDialog(getString(R.string.txt_groupmanager_transfer), false);
                    }
                    mPresenter.getGroupDetail();
                    break;

                case 7775://更改群公告
                    String hasNotice = data.getStringExtra("hasNotice");
                    LogUtils.e("hasNotice=====" + hasNotice);
                    if (!TextUtils.isEmpty(hasNotice)) {
                        // A "hasNotice" of "1" clears the notice text, and any other non-empty
                        // value shows the unset text. A missing or empty extra leaves the text as
                        // it was.
                        setGroupNotice(hasNotice.equals("1") ? "" : getString(R.string.txt_unset));
                    }
                    break;
                case 1000:
                    // Unlike the other reload codes, 1000 also flags that the caller must be told
                    // of a change when this screen closes.
                    isMemberStatus = true;
                    mPresenter.getGroupDetail();
                    break;
                case 9000://更改群属性
                    mPresenter.getGroupDetail();
                    break;
                case 5000:
                    mPresenter.getGroupDetail();
                    break;
                case 4000:
                case 8000:
                    // Codes 4000 and 8000 share this path. The returned user list is added through
                    // the presenter, detail and member list are reloaded, and "reFreshChat" is
                    // posted to every EventBus String subscriber.
                    List<LoginUserInfoBean> listbean = (List<LoginUserInfoBean>)
                            data.getSerializableExtra("listbean");
                    List<LoginUserInfoBean> originallist = (List<LoginUserInfoBean>)
                            data.getSerializableExtra("originallist");
                    mPresenter.addMember(listbean);
                    mPresenter.getGroupDetail();
                    mPresenter.getGroupUser();
                    Log.e(TAG1, "添加新成员成功，发送一条更新聊天的消息");
                    EventBus.getDefault().post("reFreshChat");
                    break;
            }
        }
    }

    //接收到广播后处理的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNessagee(String message) {
        // Only the exact string "reFreshGroupSeeting" re-runs init. Any other String event is
        // ignored here, including the "reFreshChat" this activity posts itself.
        if (message.equals("reFreshGroupSeeting")) {
            mPresenter.init();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so notifyData runs after any result
        // above has been handled, and on every other resume as well.
        mPresenter.notifyData();
    }

    @Override
    public void onBackPressed() {
        // An unchanged name means a plain back, unless the owner was handed over here. A rename
        // done here goes back to the caller as RESULT_OK with the new name under "roomName". The
        // launching intent is reused, so its other extras are returned too.
        if (getRoomName().equals(getGroupName()) && !isMemberStatus) {
            super.onBackPressed();
        } else if (!getRoomName().equals(getGroupName())) {
            Intent intent = getIntent();
            intent.putExtra("roomName", getGroupName());
            setResult(RESULT_OK, intent);
            finish();
        } else if (isMemberStatus) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

}
