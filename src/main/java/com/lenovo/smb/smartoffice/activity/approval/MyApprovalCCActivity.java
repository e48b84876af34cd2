/*
 * Screen that loads the activity_my_approval_cc layout and acts as the view for a
 * MyApprovalCCPresenter; it loads no data and sets up no sub-views of its own.
 */
package com.lenovo.smb.smartoffice.activity.approval;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.MyApprovalCCPresenter;
import com.lenovo.smb.smartoffice.view.MyApprovalCCView;

public class MyApprovalCCActivity extends BaseFragmentActivity<MyApprovalCCView,MyApprovalCCPresenter> implements MyApprovalCCView {

    @Override
    protected MyApprovalCCPresenter initPresenter() {
        // The activity passes itself as the view, so the presenter calls back into this same
        // instance.
        return new MyApprovalCCPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_approval_cc;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

    }

}
