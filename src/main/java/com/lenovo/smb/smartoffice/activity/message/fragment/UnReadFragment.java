package com.lenovo.smb.smartoffice.activity.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.UnReadAdapter;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IUnReadView;

import java.util.ArrayList;
import java.util.List;

/**
 * The members who have not read a group message yet (the first tab of MsgReceivePersonActivity,
 * which hands the list in through setDataList). A tap opens the member's details. The list needs
 * no request of its own, so the fragment has no presenter.
 */
public class UnReadFragment extends BaseFragment<IUnReadView, BasePresenterImpl> implements IUnReadView {
    private RecyclerView lv;
    private UnReadAdapter mAdapter;
    private List<LoginUserInfoBean> mItems;

    public static UnReadFragment instantiation(int position) {
        UnReadFragment fragment = new UnReadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_unread;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv = mView.findViewById(R.id.lv);
        mAdapter = new UnReadAdapter(R.layout.item_unread, getDataList());
        setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfoBean bean = mAdapter.getItem(position);
                if (bean != null && !TextUtils.isEmpty(bean.getName())) {
                    JumpActivityUtils.getInstance(mContext).jumpNewPersonDetailActivity(bean.getLenovoId(), bean.getName());
                }
            }
        });
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public List<LoginUserInfoBean> getDataList() {
        return mItems == null ? new ArrayList<LoginUserInfoBean>() : mItems;
    }

    /**
     * The list may come before the view exists; it is shown once it does.
     */
    @Override
    public void setDataList(List<LoginUserInfoBean> loginUserInfoBeans) {
        mItems = loginUserInfoBeans;
        if (mAdapter != null) {
            mAdapter.setNewData(getDataList());
        }
    }
}
