/*
 * Drives the create-group-chat screen: a member grid with add and remove tiles at its end, a
 * group-type list for enterprise users, and the create request. init() needs an attached view; it
 * builds both adapters before filling the grid, because updateGroupMeberData writes into them.
 * dataConversionGd refills the one mItems list on every call and returns it to the member adapter.
 * createGroupChat either opens a single chat, or names the group, calls the model and, on success,
 * navigates, saves the room locally and posts a refresh event.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.TranspondActivity;
import com.lenovo.smb.smartoffice.adapter.GroupMeberAdapter;
import com.lenovo.smb.smartoffice.adapter.GroupTypeAdapter;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.TypeGroupBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ICreateGroupChatModel;
import com.lenovo.smb.smartoffice.model.impl.CreateGroupChatModelImpl;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NoteSingle;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.view.ICreateGroupChatView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateGroupChatPresenter extends BasePresenterImpl<ICreateGroupChatView> {

    private static final String TAG1 = "CreateGroupC";
    private final RoomHelper roomHelper;
    /**
     * One list is reused: dataConversionGd clears and refills it and returns it, so getmItems
     * gives the list that was last handed to the adapter.
     */
    private List<LoginUserInfoBean> mItems = new ArrayList<>();
    private ICreateGroupChatModel model;
    private GroupMeberAdapter mGroupMeberAdapter;
    private GroupTypeAdapter mGroupTypeAdapter;
    /**
     * Replaced by the list passed to each updateGroupMeberData call; updateDalete passes a new
     * empty list.
     */
    private List<LoginUserInfoBean> groupList = new ArrayList<>();
    /**
     * Kept as a field because the success callback of the asynchronous create call reads the name
     * chosen in createGroupChat.
     */
    String groupNameStr = "";

    public CreateGroupChatPresenter(Context context) {
        super(context);
        model = new CreateGroupChatModelImpl(context);
        roomHelper = new RoomHelper(context);
    }

    public List<LoginUserInfoBean> getmItems() {
        return mItems;
    }

    public void init() {
        ICreateGroupChatView view = getView();
        view.showGroupTypeView(isEnterpriseUser());
        initAdapter();
        // Users already chosen by the view fill the grid as soon as the screen opens.
        if (getView().getChosenUsers().size() > 0){
            updateGroupMeberData(getView().getChosenUsers(),getView().groupList());
        }
    }

    /**
     * Returns true when the stored login info has a non-empty enterprise number on its enterprise
     * or on its user info; with no login info it returns false.
     */
    private boolean isEnterpriseUser() {
        LoginInfoBean loginInfoBean = Constants.getUserInfo(getContext());
        if (loginInfoBean != null) {
            boolean isEnterpriseUser = loginInfoBean.getEnterprise() != null && !TextUtils.isEmpty(loginInfoBean.getEnterprise().getEnterpriseNumber());
            boolean isEmployee = loginInfoBean.getUserInfo() != null && !TextUtils.isEmpty(loginInfoBean.getUserInfo().getEnterpriseNumber());
            Log.e(TAG1, "checkUserIdentity: " + (isEnterpriseUser || isEmployee));
            return isEnterpriseUser || isEmployee;
        } else {
            return false;
        }
    }

    private void initAdapter() {
        mGroupTypeAdapter = new GroupTypeAdapter();
        mGroupMeberAdapter = new GroupMeberAdapter();
        getView().setRvGroupMeberAdapter(mGroupMeberAdapter);
        getView().setRvGroupType(mGroupTypeAdapter);
        addGroupMeberHead();
        addGroupTypeHead();
        setGroupMeberAdapterOnClck();
        setGroupTypeAdapterOnClck();
    }

    private void addGroupTypeHead() {
        View head = LayoutInflater.from(getContext()).inflate(R.layout.layout_group_chat_group_type_head, null);
        mGroupTypeAdapter.addHeaderView(head);
    }

    /**
     * The same header view goes to the view through setViewAll and to the member adapter.
     */
    private void addGroupMeberHead() {
        View head = LayoutInflater.from(getContext()).inflate(R.layout.layout_group_chat_group_name_head, null);
        getView().setViewAll(head);
        mGroupMeberAdapter.addHeaderView(head);
    }


    private void setGroupMeberAdapterOnClck() {
        mGroupMeberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfoBean bean = (LoginUserInfoBean) adapter.getData().get(position);
                LoginUserInfoBean.AddOrSubtract orSubtract = bean.getAddOrSubtract();
                // The tile kind decides the action: ADD opens the member chooser with the current
                // members, SUBTRACT opens the delete-member screen, and INVITE, a real member,
                // opens that person's detail page.
                if (orSubtract == LoginUserInfoBean.AddOrSubtract.ADD) {
                    jumpChooseMemberActivity(mGroupMeberAdapter.getGroupMeberData());
                }
                if (orSubtract == LoginUserInfoBean.AddOrSubtract.SUBTRACT) {
                    JumpActivityUtils.getInstance(getContext()).jumpGroupDeleteMemberActivity(1000, "", "", false,
                            mGroupMeberAdapter.getGroupMeberData());
                }
                if (orSubtract == LoginUserInfoBean.AddOrSubtract.INVITE) {
                    JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(bean.getLenovoId(),bean.getName());
                }
            }
        });
    }

    private void setGroupTypeAdapterOnClck() {
        mGroupTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TypeGroupBean bean = (TypeGroupBean) adapter.getData().get(position);
                // With only one type in the list, tapping shows the non-cancelable message; the
                // selection check below still runs.
                if (mGroupTypeAdapter.getData().size() == 1) {
                    getView().showFailDialog(getString(R.string.text_create_group_non_cancelable), false);
                }

                // Tapping the type that is already selected does nothing.
                if (!bean.isWhetherSelected()) {
                    mGroupTypeAdapter.selected(position);
                }
            }
        });
    }

    private void getGroupTypeData(boolean type) {
        List<TypeGroupBean> list = new ArrayList<>();
        // With an external member only the common group (code 2) is offered, and it gets true as
        // its fourth argument; otherwise internal (code 1) gets true and common gets false.
        if (type) {
            list.add(new TypeGroupBean(getContext().getResources().getString(R.string.text_title_common_group),
                    getContext().getResources().getString(R.string.text_common_group_describe), 2, type));

        } else {
            list.add(new TypeGroupBean(getContext().getResources().getString(R.string.text_title_internal_group),
                    getContext().getResources().getString(R.string.text_internal_group_describe), 1, !type));

            list.add(new TypeGroupBean(getContext().getResources().getString(R.string.text_title_common_group),
                    getContext().getResources().getString(R.string.text_common_group_describe), 2, type));
        }
        mGroupTypeAdapter.setNewData(list);
    }

    /**
     * Example: three members with ids give five grid entries (three INVITE plus the ADD and
     * SUBTRACT tiles), so the view is told 5 - 2 = 3. A null or empty list leaves only the two
     * tiles, and type stays false.
     */
    public void updateGroupMeberData(List<LoginUserInfoBean> beans, List<LoginUserInfoBean> grouplist) {
        groupList = grouplist;
        boolean type = false;
        if (beans != null && beans.size() > 0) {
            List<LoginUserInfoBean> list = dataConversionGd(beans);
            if (list != null && list.size() > 0) {
                mGroupMeberAdapter.setNewData(list);
                getView().setViewAllText(mGroupMeberAdapter.getData().size() - 2);
                // The loop stops at the first external member, so a single external member makes
                // type true.
                for (int i = 0; i < beans.size(); i++) {
                    LoginUserInfoBean bean = beans.get(i);
                    if (bean.isExternal()) {
                        type = true;
                        break;
                    } else {
                        type = false;
                    }
                }
            }
        } else {
            List<LoginUserInfoBean> list = dataConversionGd(beans);
            mGroupMeberAdapter.setNewData(list);
        }

        getGroupTypeData(type);
    }

    public void updateDalete(List<LoginUserInfoBean> beans) {
        updateGroupMeberData(beans, new ArrayList<>());
    }

    private void jumpChooseMemberActivity(List<LoginUserInfoBean> bean) {
        // The current members are passed on when there are any; otherwise the overload without a
        // member list is used.
        if (bean != null && bean.size() > 0) {
            JumpActivityUtils.getInstance(getContext()).jumpChoosePeopleActivity(bean, "group",
                    1000, 2000);
        } else {
            JumpActivityUtils.getInstance(getContext()).jumpChoosePeopleActivity("group", 1000, 2000);
        }
    }

    public void createGroupChat() {
        // The members other than the user (the add and remove tiles have no lenovoId), as
        // ChoosePeoplePresenter.createGroup counts them.
        List<LoginUserInfoBean> others = new ArrayList<>();
        // With no member adapter the loop runs over the empty others list, so nothing is added and
        // the dialog below shows.
        for (LoginUserInfoBean bean : mGroupMeberAdapter != null ? mGroupMeberAdapter.getGroupMeberData() : others) {
            if (!TextUtils.equals(bean.getLenovoId(), Constants.getLenovoId(getContext()))) {
                others.add(bean);
            }
        }
        if (others.isEmpty()) {
            getView().showFailDialog("请选择群成员!", false);
            return;
        }
        List<LoginUserInfoBean> items = mGroupMeberAdapter != null ? mGroupMeberAdapter.getData() : null;
        if (items != null && !items.isEmpty()) {
            // one member besides the user: open a single chat with him instead
            if (others.size() == 1) {
                LoginUserInfoBean bean =
                        others.get(0);
                // No group is created here; returning skips the loading indicator and the model
                // call.
                JumpActivityUtils.getInstance(getContext()).jumpSingleChatActivity(bean.getLenovoId(),bean.getName());
                getView().finishActivity();
                return;
            }
            // With no name typed, the name joins each member's friend note, or his name when there
            // is no note, with commas; entries with neither are skipped. Example: note "A" and
            // name "B" give "A,B".
            if (TextUtils.isEmpty(getView().getGroupName())) {
                StringBuilder sb = new StringBuilder();
                // split stays empty until the first entry is added, so the name never starts with
                // a comma.
                String split = "";
                for (int i = 0; i < items.size(); i++) {
                    String friendNote = NoteSingle.getInstance().getFriendNote(getContext(), items.get(i).getLenovoId());
                    if (TextUtils.isEmpty(friendNote)) {
                        if (!TextUtils.isEmpty(items.get(i).getName())) {
                            sb.append(split);
                            sb.append(items.get(i).getName());
                            split = ",";
                        }
                    } else {
                        sb.append(split);
                        sb.append(friendNote);
                        split = ",";
                    }
                }
                LogUtils.e("---群名称2--" + sb.toString());
                // getBytes uses the platform default charset, UTF-8 on Android, so a CJK character
                // counts three bytes toward the 120 limit. Longer names go through
                // StringUtils.substring with 60, and if that throws, the first 25 characters are
                // used.
                if (sb.toString().getBytes().length > 120) {
                    LogUtils.e("---群名称5--" + groupNameStr);
                    try {
                        groupNameStr = StringUtils.substring(sb.toString(), 60);
                    } catch (UnsupportedEncodingException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        groupNameStr = sb.toString().substring(0, 25);
                    }
                } else {
                    groupNameStr = sb.toString();
                }
                LogUtils.e("---群名称3--" + groupNameStr);
            } else {
                groupNameStr = getView().getGroupName();
            }
            // Loading is shown before the asynchronous call; both callbacks hide it.
            getView().showLoading();
            String chooseGroupType = "";
            // Enterprise users send the type picked in the type adapter; all other users always
            // send "inner".
            if (isEnterpriseUser())
            {
                chooseGroupType=mGroupTypeAdapter.getSelectedGroupType();
            }else{
                chooseGroupType="inner";

            }

            model.createGroup(groupNameStr, chooseGroupType, mGroupMeberAdapter.getGroupMeber(),
                    new OnResponseListener<String>() {
                        @Override
                        public void onSuccess(String roomId) {
                            getView().hideLoading();
                            // The view's type picks the target: empty opens the plain group chat,
                            // "Forwardcreatgroup" opens it with the true flag and closes
                            // TranspondActivity, and any other value opens it with the schedule
                            // details and "calendar".
                            if (TextUtils.isEmpty(getView().getType())) {
                                JumpActivityUtils.getInstance(getContext()).jumpGroupChatActivity(roomId, groupNameStr);
                            } else if (TextUtils.equals(getView().getType(), "Forwardcreatgroup")){
                                JumpActivityUtils.getInstance(getContext()).jumpGroupChatActivity(roomId,groupNameStr,true);
                                ActivityUtils.finishSingleActivityByClass(TranspondActivity.class);
                            }else {
                                JumpActivityUtils.getInstance(getContext()).jumpGroupChatActivity(roomId, groupNameStr,
                                        getView().getScheduleName(), getView().getSheduleid(), getView().getContent(), "calendar");
                            }
                            getView().finishActivity();
                            //save id and name
                            roomHelper.save(roomId, groupNameStr);
                            roomHelper.updateRoomCount(roomId,""+mGroupMeberAdapter.getGroupMeber());
                            //刷新本地聊天列表
                            EventBus.getDefault().postSticky("reFreshChat");
                        }

                        @Override
                        public void onFailed(String error, String sand_type) {
                            // On failure the screen stays open with the members kept, so the user
                            // can try again.
                            getView().showFailing(error);
                            getView().hideLoading();
                        }
                    });
        }
    }

    //页面头像需要数据转化
    public List<LoginUserInfoBean> dataConversionGd(List<LoginUserInfoBean> beans) {
        // Beans without a lenovoId are dropped, and each kept bean is changed in place to INVITE.
        // The ADD and SUBTRACT tiles are always added last, so the result always has at least two
        // entries.
        mItems.clear();
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                LoginUserInfoBean bean = beans.get(i);
                if (!TextUtils.isEmpty(bean.getLenovoId())) {
                    bean.setAddOrSubtract(LoginUserInfoBean.AddOrSubtract.INVITE);
                    mItems.add(bean);
                }
            }
        }
        LoginUserInfoBean addBean = new LoginUserInfoBean();
        addBean.setAddOrSubtract(LoginUserInfoBean.AddOrSubtract.ADD);
        // The tiles are nameless (a bean's default name would join the group name).
        addBean.setName("");
        mItems.add(addBean);
        LoginUserInfoBean subtractBean = new LoginUserInfoBean();
        subtractBean.setAddOrSubtract(LoginUserInfoBean.AddOrSubtract.SUBTRACT);
        subtractBean.setName("");
        mItems.add(subtractBean);
        return mItems;
    }

}
