/*
 * Friend-application detail screen; it only sets its layout and starts the presenter, and its
 * click and listener hooks do nothing.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.view.View;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.FriendsApplyDetailPresenter;
import com.lenovo.smb.smartoffice.view.IFriendsApplyDetailApplyView;

public class FriendsApplyDetailActivity extends BaseActivity<IFriendsApplyDetailApplyView, FriendsApplyDetailPresenter> implements IFriendsApplyDetailApplyView, View.OnClickListener {
    @Override
    protected FriendsApplyDetailPresenter initPresenter() {
        return new FriendsApplyDetailPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_friends_apply_detail;    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

        // Presenter setup is the only work done when the views are initialised; no views are bound
        // here.
        mPresenter.init();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}
