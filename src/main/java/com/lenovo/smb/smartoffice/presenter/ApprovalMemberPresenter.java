/*
 * Keeps the approver list for a member screen. mSelelctData holds the chosen users. The adapter
 * shows the same users, plus a trailing "add" item while fewer than 50 are chosen. Tapping that
 * item opens the people picker with code 1007, and the picked users come back through
 * notifyAdaper. Tapping a user's icon opens their details, and the remove control deletes the same
 * index from both lists.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ApprovalAdpter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IApprovalMemberView;

import java.util.ArrayList;
import java.util.List;

public class ApprovalMemberPresenter extends BasePresenterImpl<IApprovalMemberView> {

    private ApprovalAdpter mAdpter;
    /**
     * Position i in the adapter and index i here name the same user; the placeholder exists only
     * in the adapter, always last.
     */
    private List<LoginUserInfoBean> mSelelctData = new ArrayList<>() ;

    public ApprovalMemberPresenter(Context ctx) {
        super(ctx);
    }

    public void init() {

        // The placeholder is appended to the list the view returned, not to a copy made here.
        List<LoginUserInfoBean> data = getView().getChosenUsers();
        mSelelctData.addAll(data);
        getView().setTv_num(mSelelctData.size());
        // trailing placeholder item that opens the people picker
        if (data.size()< 50) {
            LoginUserInfoBean loginUserInfoBean = new LoginUserInfoBean();
            loginUserInfoBean.setLenovoId("add");
            data.add(loginUserInfoBean);
        }
        mAdpter = new ApprovalAdpter(R.layout.approval_member_approval_item,data) ;
        getView().setAdapter(mAdpter,LayoutManagerUtils.getGridLayoutManager(getContext(), 5));
        mAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfoBean item = mAdpter.getItem(position) ;
                if (view.getId() == R.id.iv_icon &&  item!= null) {
                    if (item.getLenovoId().equals("add")) {
                        JumpActivityUtils.getInstance(getContext()).jumpChoosePeopleActivity(null, "approval", 1, 1007);

                    } else{
                        JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(item.getLenovoId(), item.getLoginName());
                    }
                } else if (view.getId() == R.id.iv_remove) {
                    // Removing the same index from both lists works because the placeholder can
                    // only sit after every real user.
                    mAdpter.remove(position);
                    mSelelctData.remove(position);
                    getView().setTv_num(mSelelctData.size());
                    // The adapter is one item longer exactly while a placeholder is present. For
                    // example, removing one of 50 users leaves 49 in both lists, the sizes match,
                    // and a placeholder is added back.
                    if (mSelelctData.size() < 50 && mAdpter.getData().size() == mSelelctData.size()) {
                        LoginUserInfoBean loginUserInfoBean = new LoginUserInfoBean();
                        loginUserInfoBean.setLenovoId("add");
                        mAdpter.addData(loginUserInfoBean);
                    }
                }
            }
        });
    }


    /**
     * Picked users are appended without a duplicate check. The adapter data is a fresh list, so
     * mSelelctData never holds the placeholder. Example: 48 users plus 3 picked gives 51 and no
     * placeholder.
     */
    public void notifyAdaper(List<LoginUserInfoBean> list) {

        List<LoginUserInfoBean> data = new ArrayList<>() ;
        data.addAll(mSelelctData);
        data.addAll(list) ;
        mSelelctData.clear();
        mSelelctData.addAll(data);
        getView().setTv_num(mSelelctData.size());
        if (data.size()< 50) {
            LoginUserInfoBean loginUserInfoBean = new LoginUserInfoBean();
            loginUserInfoBean.setLenovoId("add");
            data.add(loginUserInfoBean);
        }
        mAdpter.setNewData(data);
    }

    public List<LoginUserInfoBean> getSelectData() {
        // Returns the live list, so any change by the caller also changes this presenter's state.
        return mSelelctData ;
    }


}
