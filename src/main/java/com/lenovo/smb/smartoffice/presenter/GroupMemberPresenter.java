/*
 * Drives the group member grid. In create state it fills a five-column adapter from a member list
 * handed over by the view; in detail state it loads members page by page from the member model.
 * Each page passes through dataConversionGd, which keeps entries with an id, marks them INVITE
 * and, in create state, adds ADD and SUBTRACT placeholder entries. The page counter and the shared
 * mItems list carry state between the load-more callback, getGroupMember and setData. init must
 * run first, since it creates the adapter every other method uses.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GroupMemberAdapter;
import com.lenovo.smb.smartoffice.bean.AllGroupMemberBean;
import com.lenovo.smb.smartoffice.bean.GroupDetailBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupMemberModel;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.impl.GroupMemberModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.utils.GsonUtil;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.view.IGroupMemberView;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberPresenter extends BasePresenterImpl<IGroupMemberView> {

    /**
     * Zero-based page index sent to the member model. Load-more increments it before fetching, and
     * a failed later page steps it back so the next attempt asks for the same page.
     */
    private int page = 0;
    private List<LoginUserInfoBean> groupList = new ArrayList<>();
    private List<LoginUserInfoBean> groupUsers = new ArrayList<>();
    private GroupMemberAdapter mAdapter;
    /**
     * Working list that dataConversionGd clears and refills on every call and returns as its
     * result, so each caller gets this same list object back.
     */
    private List<LoginUserInfoBean> mItems = new ArrayList<>();
    private IGroupMemberModel groupMemberModel = new GroupMemberModelImpl(getContext());
    private GroupDetailBean groupDetailBean;
    private List<LoginUserInfoBean> groupMeberBeans;
    private final IIconModel iIconModel;
    private GroupMemberModelImpl memberModel1;

    public GroupMemberPresenter(Context context) {
        super(context);
        iIconModel = new IconModelImpl(context);
        //获取群成员
        memberModel1 = new GroupMemberModelImpl(getContext());
    }

    //初始化
    public void init() {
        initAdapter();
        groupDetailBean = GsonUtil.getBean(getView().getGroupDetail(), GroupDetailBean.class);
        groupMeberBeans = getView().getGroupUserList();
        if (getView().getIsCreateState()) {//群组创建状态进入
            if (groupMeberBeans != null && !groupMeberBeans.isEmpty()) {
                // The shown count leaves out 2 entries, the number of ADD and SUBTRACT
                // placeholders that dataConversionGd appends in create state.
                getView().setPeople(groupMeberBeans.size() - 2);
                mAdapter.setNewData(groupMeberBeans);
            }
        } else {//群组详情情况下进入
            // Only the detail state pages from the server, so only it gets a load-more listener;
            // the call below loads page 0.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    page++;
                    getGroupMember();
                }
            });
            getGroupMember();
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfoBean bean = (LoginUserInfoBean) adapter.getData().get(position);
                LoginUserInfoBean.AddOrSubtract addOrSubtract = bean.getAddOrSubtract();
                // An ADD entry opens the picker only in create state. SUBTRACT opens the delete
                // screen with request code 1000. INVITE, the marker every real member gets, opens
                // that person's detail.
                if (addOrSubtract == LoginUserInfoBean.AddOrSubtract.ADD && getView().getIsCreateState()) {
                    jumpChooseMemberActivity(mAdapter.getData());
                }
                if (addOrSubtract == LoginUserInfoBean.AddOrSubtract.SUBTRACT) {
                    JumpActivityUtils.getInstance(getContext()).jumpGroupDeleteMemberActivity(1000, "", "", false, mAdapter.getGroupMeberData());
                }
                if (addOrSubtract == LoginUserInfoBean.AddOrSubtract.INVITE) {
                    //跳转到好友信息
                    JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(bean.getLenovoId(),bean.getName());
                }
            }
        });
    }

    private void initAdapter() {
        // Starts with no data. The header is added once, before any data, and handed to the view
        // so it can bind its own widgets.
        mAdapter = new GroupMemberAdapter(R.layout.item_group_member, null);
        getView().setAdatper(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 5));
        addHead();
    }
    public void addHead() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_all_group_member_head, null);
        mAdapter.addHeaderView(headView);
        getView().findHeadView(headView);
    }

    //获取群成员
    public void getGroupMember() {
        groupMemberModel.getGroupMember(getView().getRoomId(), page, false, new OnResponseListener<AllGroupMemberBean>() {
            @Override
            public void onSuccess(AllGroupMemberBean data) {
                // A null response or an empty first page leaves the list and the load-more state
                // unchanged. An empty later page goes to setData, which ends load-more.
                if (data != null && (page > 0 || !data.getUsers().isEmpty())) {
                    if (data.getTotal() != 0) {
                        getView().setPeople(data.getTotal());
                    }
                    // Page 0 replaces the list; any later page is appended.
                    setData(page == 0, data.getUsers());
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                // A failed first page keeps the counter at 0. A failed later page rolls it back
                // and marks the load-more footer as failed so it can be retried.
                getView().showFailing(msg);
                if (page > 0) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
    private void setData(boolean isRefresh, List<LoginUserInfoBean> data) {
        // The 20-per-page check below uses this raw count, taken before entries without an id are
        // dropped.
        int size = data.size();
        if (isRefresh) {//是否是刷新状态
            mItems.clear();
            List<LoginUserInfoBean> loginUserInfoBeans = dataConversionGd(data);
            LogUtils.e("setDatasss",loginUserInfoBeans.toString());
            // A copy: the adapter would otherwise hold mItems itself, which the next page clears.
            mAdapter.setNewData(new ArrayList<>(loginUserInfoBeans));
        } else {
            if (size > 0) {
                List<LoginUserInfoBean> loginUserInfoBeans = dataConversionGd(data);
                mAdapter.addData(loginUserInfoBeans);
                mItems.addAll(mAdapter.getData());
            }
        }
        // A page shorter than 20 means no more pages. For example, a first page of 12 users calls
        // loadMoreEnd(true), which also hides the end footer, while a full page of 20 calls
        // loadMoreComplete so scrolling can ask for the next one.
        if (size < 20) {//每页加载20条
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();

        }
    }

    //收集本地没有头像的成员
    private void getIcon(List<LoginUserInfoBean> groupMemberBeans) {
        // Runs only with a network and a non-empty list, and collects the ids that have no entry
        // in the local icon store.
        if (NetUtils.isNetworkAvailable(getContext()) && groupMemberBeans != null && !groupMemberBeans.isEmpty()) {
            List<String> lenovoList = new ArrayList<>();
            for (int i = 0; i < groupMemberBeans.size(); i++) {
                if (IconHelper.getInstance(getContext()).find(groupMemberBeans.get(i).getLenovoId()) == null) {//通过lenovo查找本地头像
                    lenovoList.add(groupMemberBeans.get(i).getLenovoId());//没有头像的lenovolist
                }
            }
        }
    }


    /**
     * Changes the input beans in place: each bean with a non-empty id is set to INVITE and kept,
     * and the others are dropped. Example: three beans, one with an empty id, in create state give
     * 2 members plus ADD and SUBTRACT, 4 entries. A null or empty input still yields the two
     * placeholders in create state and an empty list otherwise.
     */
    public List<LoginUserInfoBean> dataConversionGd(List<LoginUserInfoBean> beans) {
        mItems.clear();
        if (beans != null && !beans.isEmpty()) {
            for (int i = 0; i < beans.size(); i++) {
                LoginUserInfoBean bean = beans.get(i);
                if (!TextUtils.isEmpty(bean.getLenovoId())) {
                    bean.setAddOrSubtract(LoginUserInfoBean.AddOrSubtract.INVITE);
                    mItems.add(bean);
                }
            }
        }
        if (getView().getIsCreateState()) {
            LoginUserInfoBean addPeople = new LoginUserInfoBean();
            addPeople.setAddOrSubtract(LoginUserInfoBean.AddOrSubtract.ADD);
            mItems.add(addPeople);
            LoginUserInfoBean subtractPeople = new LoginUserInfoBean();
            subtractPeople.setAddOrSubtract(LoginUserInfoBean.AddOrSubtract.SUBTRACT);
            mItems.add(subtractPeople);
        }

        return mItems;

    }


    //更新群组成员信息
    public void updateGroupMeberData(List<LoginUserInfoBean> groupMeberBeans, List<LoginUserInfoBean> groupList) {
        // A null or empty member list still goes through dataConversionGd, so the adapter is reset
        // to just the placeholders, or to nothing outside create state.
        this.groupList = groupList;
        if (groupMeberBeans != null && !groupMeberBeans.isEmpty()) {
            List<LoginUserInfoBean> loginUserInfoBeans = dataConversionGd(groupMeberBeans);
            if (loginUserInfoBeans != null && !loginUserInfoBeans.isEmpty()) {
                mAdapter.setNewData(loginUserInfoBeans);
                // The count again leaves out the 2 placeholder entries.
                getView().setPeople(mAdapter.getData().size() - 2);
            }
        } else {
            List<LoginUserInfoBean> list = dataConversionGd(groupMeberBeans);
            mAdapter.setNewData(list);
        }
    }

    //获取添加群成员后群组成员信息
    public List getGroupMemberData() {
        return mAdapter.getData();
    }

    //跳转到选择成员页面
    private void jumpChooseMemberActivity(List<LoginUserInfoBean> list) {
        // The picker's selection limit is 100 minus the adapter's current size, placeholders
        // included: 12 items leave 88. With no items the full 100 applies. 2000 is the request
        // code.
        if (list != null && !list.isEmpty()) {
            JumpActivityUtils.getInstance(getContext()).jumpChoosePeopleActivity(mAdapter.getData(), "group", 100 - mAdapter.getData().size(), 2000);
        } else {
            JumpActivityUtils.getInstance(getContext()).jumpChoosePeopleActivity("group", 100, 2000);
        }
    }


}
