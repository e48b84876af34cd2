/*
 * Page that lists pending friend and invite requests; its presenter builds the list adapter and
 * hands it back through setAdapter. initSubViews finds the list before it inits the presenter, so
 * that hand-off has a target. Data is fetched again on every onResume, and again when a result
 * with request code 1002 comes back as RESULT_OK. setRedHide reaches into the host activity to
 * hide its badge at index 0.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.AdressNewFriendsPresenter;
import com.lenovo.smb.smartoffice.view.IAdressNewApplyView;

/**
 * 新的好友、邀请，待处理
 */

public class AdressNewApplyFragment extends BaseFragment<IAdressNewApplyView, AdressNewFriendsPresenter> implements IAdressNewApplyView, View.OnClickListener {
    private RecyclerView recyclerview;

    /**
     * The position is stored in the arguments so it survives fragment re-creation; this class does
     * not read it.
     */
    public static AdressNewApplyFragment instantiation(int position) {
        AdressNewApplyFragment adressNewApplyFragment = new AdressNewApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        adressNewApplyFragment.setArguments(bundle);
        return adressNewApplyFragment;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on each resume makes changes made on other screens show up when the user comes
        // back.
        mPresenter.getApplyData();
    }

    @Override
    protected AdressNewFriendsPresenter initPresenter() {
        return new AdressNewFriendsPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_adress_friends_apply;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        recyclerview = (RecyclerView) mView.findViewById(R.id.rv_list);
        // The list must be found before init, because the presenter may call setAdapter from
        // there.
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void setRedHide() {
        // Precondition: the host must be NewApplyActivity or the cast fails; index 0 is the badge
        // this page clears.
        NewApplyActivity activity = (NewApplyActivity) getActivity();
        activity.setRedVisibleHide(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; any other result leaves the list as it
        // is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            mPresenter.getApplyData();
        }
    }
}
