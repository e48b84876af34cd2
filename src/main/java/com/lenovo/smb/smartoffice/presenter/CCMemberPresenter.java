/*
 * Keeps the CC recipients for an approval in a five-column grid. While fewer than 50 are chosen, a
 * marker entry whose id is "add" sits last and opens the people chooser when tapped. mSelelctData
 * holds only the real recipients and the adapter holds them plus the marker, so a position means
 * the same person in both. notifyAdaper rebuilds both after the chooser returns.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.CCAdpter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ICCMemberView;

import java.util.ArrayList;
import java.util.List;

public class CCMemberPresenter extends BasePresenterImpl<ICCMemberView> {
    private CCAdpter mAdpter;
    private List<LoginUserInfoBean> mSelelctData = new ArrayList<>();

    public CCMemberPresenter(Context context) {
        super(context);
    }

    public void init() {
        List<LoginUserInfoBean> user_2 = getView().getChosenUsers();
        // The real selections are copied before the marker is added, so the count and
        // getSelectData exclude it.
        mSelelctData.addAll(user_2);
        getView().setTv_num(mSelelctData.size());
        if (user_2.size() < 50) {
            LoginUserInfoBean infoBean = new LoginUserInfoBean();
            infoBean.setLenovoId("add");
            // The marker is added to the view's own list object, which the adapter then uses.
            user_2.add(infoBean);
        }
        mAdpter = new CCAdpter(R.layout.approval_member_cc_item, user_2);
        getView().setAdapter(mAdpter, LayoutManagerUtils.getGridLayoutManager(getContext(), 5));
        mAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                LoginUserInfoBean item = mAdpter.getItem(position);
                if (view.getId() == R.id.iv_icon) {
                    if (item != null) {
                        if (item.getLenovoId().equals("add")) {
                            // Opens the chooser with the current picks, a cap of 50 and request
                            // code 1008.
                            JumpActivityUtils.getInstance(getContext()).jumpChoosePeopleActivity(mSelelctData, "approvalall", 50, 1008);
                        } else {
                            JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(item.getLenovoId(), item.getLoginName());
                        }
                    }
                } else if (view.getId() == R.id.iv_remove) {
                    mAdpter.remove(position);
                    // The same index is valid in both lists because the marker, when present, is
                    // always last.
                    mSelelctData.remove(position);
                    getView().setTv_num(mSelelctData.size());
                    // Equal sizes mean no marker is shown, which happens only at the cap; e.g. at
                    // 50 picks, one removal leaves 49 in both lists and the marker is appended
                    // again.
                    if (mAdpter.getData().size() == mSelelctData.size()) {
                        LoginUserInfoBean infoBean = new LoginUserInfoBean();
                        infoBean.setLenovoId("add");
                        mAdpter.addData(infoBean);
                    }
                }
            }
        });
    }

    public void notifyAdaper(List<LoginUserInfoBean> selectData) {
        mSelelctData.clear();
        mSelelctData.addAll(selectData);
        getView().setTv_num(mSelelctData.size());
        // Same cap rule as init; the marker is added to the caller's list after copying it.
        if (selectData.size() < 50) {
            LoginUserInfoBean infoBean = new LoginUserInfoBean();
            infoBean.setLenovoId("add");
            selectData.add(infoBean);
        }
        mAdpter.setNewData(selectData);
    }

    public List<LoginUserInfoBean> getSelectData() {
        // Returns the live list, without the marker.
        return mSelelctData;
    }
}
