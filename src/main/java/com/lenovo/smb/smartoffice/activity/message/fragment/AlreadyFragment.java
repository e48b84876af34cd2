/*
 * Lists users in a RecyclerView whose adapter and layout manager come from AlreadyPresenter.
 * Callers push a new list through setDataList, which stores it and asks the presenter to refresh,
 * and the presenter reads it back through getDataList.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.AlreadyPresenter;
import com.lenovo.smb.smartoffice.view.IAlreadyView;

import java.util.ArrayList;
import java.util.List;

public class AlreadyFragment extends BaseFragment<IAlreadyView, AlreadyPresenter> implements IAlreadyView {
    private RecyclerView lv;
    private List<LoginUserInfoBean> mItems;

    /**
     * Factory that stores the position in the arguments; nothing in this class reads it back.
     */
    public static AlreadyFragment instantiation(int position) {
        AlreadyFragment fragment = new AlreadyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AlreadyPresenter initPresenter() {
        return new AlreadyPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_already;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv = (RecyclerView) mView.findViewById(R.id.lv);
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public void setDataList(List<LoginUserInfoBean> items) {
        mItems = items;
        // The presenter is checked for null because setDataList can be called before it exists. In
        // that case the list is only stored, and it is picked up whenever getDataList is next
        // read.
        if (mPresenter != null) {
            mPresenter.updateData();
        }
    }

    @Override
    public List<LoginUserInfoBean> getDataList() {
        // Returns a fresh empty list when none has been set, so callers never get null; items
        // added to that empty list are not kept.
        return mItems == null ? new ArrayList<LoginUserInfoBean>() : mItems;
    }
}
