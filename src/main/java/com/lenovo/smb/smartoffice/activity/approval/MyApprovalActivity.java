/*
 * Inflates the approval layout and nothing more: initPresenter returns null, and both init hooks
 * are empty, so this class adds no behaviour of its own to the screen.
 */
package com.lenovo.smb.smartoffice.activity.approval;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.MyApprovalPresenter;
import com.lenovo.smb.smartoffice.view.MyApprovalView;

/**
 * 我的审批  Activity
 */
public class MyApprovalActivity extends BaseFragmentActivity<MyApprovalView, MyApprovalPresenter> implements MyApprovalView {

    /**
     * 初始化Presenter
     */
    @Override
    protected MyApprovalPresenter initPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_approval;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

    }
}
