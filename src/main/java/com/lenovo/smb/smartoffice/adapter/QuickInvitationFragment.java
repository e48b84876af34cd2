/*
 * Fragment that only supplies its layout. It builds no presenter, and both setup hooks are empty.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.QuickInvitationPresenter;
import com.lenovo.smb.smartoffice.view.IQuickInvitationView;

public class QuickInvitationFragment extends BaseFragment<IQuickInvitationView, QuickInvitationPresenter> {
    @Override
    protected QuickInvitationPresenter initPresenter() {
        // No presenter is created, so nothing in this fragment may call presenter methods.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_quick_invitation;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

    }
}
