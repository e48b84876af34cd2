/*
 * A screen with tabs, a pager and a bottom selection bar, with FileSelectorPresenter doing the
 * setup. The activity only finds the views and starts the presenter. The presenter reaches the tab
 * layout, pager, fragment manager and bar visibility through this view's getters. The views must
 * be assigned before init runs, since those getters return the fields directly.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.FileSelectorPresenter;
import com.lenovo.smb.smartoffice.view.IFileSelectorView;

public class FileSelectorActivity extends BaseFragmentActivity<IFileSelectorView, FileSelectorPresenter> implements IFileSelectorView, View.OnClickListener {
    private TabLayout mTb;
    private ViewPager mViewpager;
    private TextView mTvSelectorFileSize;
    private TextView mTvSendFile;
    private LinearLayout mLlFileSelector;

    @Override
    protected FileSelectorPresenter initPresenter() {
        return new FileSelectorPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_file_selector;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        mTb = findViewById(R.id.tab_layout);
        mViewpager = findViewById(R.id.viewpager);
        mTvSelectorFileSize = findViewById(R.id.tv_selector_file_size);
        mTvSendFile = findViewById(R.id.tv_send_file);
        mLlFileSelector = findViewById(R.id.ll_file_selector);
        // Views are found before the presenter starts, because the presenter reaches them only
        // through the getters below.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        mTvSendFile.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public TabLayout getTabLayout() {
        return mTb;
    }

    @Override
    public ViewPager getViewPager() {
        return mViewpager;
    }

    @Override
    public void showOrHiderLlFileSelector(boolean isShow) {
        // Uses GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
        mLlFileSelector.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public FragmentManager getFragmentManagers() {
        // Gives the presenter this activity's support fragment manager, so it can manage fragments
        // for this screen.
        return getSupportFragmentManager();
    }
}
