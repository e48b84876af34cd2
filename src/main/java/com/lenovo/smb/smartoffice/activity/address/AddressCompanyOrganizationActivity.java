package com.lenovo.smb.smartoffice.activity.address;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.AdressCompanyOrganizationPresenter;
import com.lenovo.smb.smartoffice.view.INewApplyView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * The company's organisation tree (layout activity_adress_company_organization). Each department
 * level is a CompanyOrganizationFragment in rl_main; opening a department stacks the next level
 * there, and back returns level by level before the screen closes.
 */
public class AddressCompanyOrganizationActivity extends BaseFragmentActivity<INewApplyView, AdressCompanyOrganizationPresenter> implements INewApplyView {

    @Override
    protected AdressCompanyOrganizationPresenter initPresenter() {
        return new AdressCompanyOrganizationPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_adress_company_organization;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        TopBarView topBarView = findViewById(R.id.topbar);
        topBarView.setTitle(R.string.txt_tissue_structure);
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setFragment(0);
        mPresenter.init();
    }

    /**
     * The levels come as fragments, not pages; there is no pager here.
     */
    @Override
    public void setViewPagerAdapter(PagerAdapter adapter) {
    }

    /**
     * Shows the top level of the tree.
     */
    @Override
    public void setFragment(int item) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CompanyOrganizationFragment top = CompanyOrganizationFragment.instantiation(item);
        // The top level is the company itself: its name heads the breadcrumb (a level's
        // "groupName"); its department id is none.
        String company = Constants.getEnterpriseName(mContext);
        top.getArguments().putString("groupName", company == null ? "" : company);
        transaction.replace(R.id.rl_main, top);
        transaction.commit();
    }

    @Override
    public int getFricount() {
        return 0;
    }

    @Override
    public int getComcount() {
        return 0;
    }
}
