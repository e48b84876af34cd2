/*
 * Shows the invitation screen as a tab strip bound to a paged view. initSubViews finds both
 * widgets, gives the pager an InviteEmployeesAdapter built on the support fragment manager, and
 * then links the tabs to the pager, so tabs and pages stay in step without any code here.
 */
package com.lenovo.smb.smartoffice.activity.address;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.InviteEmployeesAdapter;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.InviteEmployeesPresenter;
import com.lenovo.smb.smartoffice.view.IInviteEmployeesView;

/**
 * 邀请员工页面（标签页 + ViewPager）
 */

public class InviteEmployeesActivity extends BaseActivity<IInviteEmployeesView, InviteEmployeesPresenter> {
    private TabLayout mTabLayout;
    private ViewPager mViewpager;

    @Override
    protected InviteEmployeesPresenter initPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_invite_employess;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        mTabLayout = (TabLayout) findViewById(R.id.tl_Invite_Employees);
        mViewpager = (ViewPager) findViewById(R.id.vp_invite_employees);
        // The adapter is set before the tabs are linked, so the tab strip can build one tab for
        // each of the adapter's pages when setupWithViewPager runs.
        mViewpager.setAdapter(new InviteEmployeesAdapter(getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewpager);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
