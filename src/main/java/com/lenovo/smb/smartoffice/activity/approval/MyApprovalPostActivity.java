/*
 * Screen that loads the activity_my_approval_post layout and acts as the view for a
 * MyApprovalPostPresenter; it loads no data and sets up no sub-views of its own.
 */
package com.lenovo.smb.smartoffice.activity.approval;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.MyApprovalPostPresenter;
import com.lenovo.smb.smartoffice.view.MyApprovalPostView;

public class MyApprovalPostActivity extends BaseFragmentActivity<MyApprovalPostView,MyApprovalPostPresenter> implements MyApprovalPostView {

    @Override
    protected MyApprovalPostPresenter initPresenter() {
        // The activity passes itself as the view, so the presenter calls back into this same
        // instance.
        return new MyApprovalPostPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_approval_post;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

    }

}
