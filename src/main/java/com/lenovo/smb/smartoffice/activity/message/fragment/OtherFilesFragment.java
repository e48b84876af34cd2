/*
 * Raw-typed fragment with no presenter and no views of its own beyond the inflated
 * fragment_all_photos layout.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;

public class OtherFilesFragment extends BaseFragment{
    @Override
    protected BasePresenterImpl initPresenter() {
        // No presenter is created for this fragment.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_all_photos;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

    }
}
