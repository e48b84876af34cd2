/*
 * Lists companies in a RecyclerView whose adapter and layout manager are supplied by
 * SwithCompanyPresenter through setAdapter. initSubViews looks up the list before calling
 * mPresenter.init(), so the list exists when the presenter hands over its adapter. finishActivity
 * closes MyCompanyActivity and then this screen.
 */
package com.lenovo.smb.smartoffice.activity.my;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.SwithCompanyPresenter;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.view.SwithCompanyView;

public class SwithCompanyActivity extends BaseFragmentActivity<SwithCompanyView, SwithCompanyPresenter> implements SwithCompanyView {

    private RecyclerView recyclerView;


    @Override
    protected SwithCompanyPresenter initPresenter() {
        // The presenter receives this activity itself rather than mContext.
        return new SwithCompanyPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_swithcompany;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(baseQuickAdapter);
    }

    @Override
    public void finishActivity() {
        ActivityUtils.finishSingleActivityByClass(MyCompanyActivity.class);
        finish();
    }


}
