/*
 * Shows dynamic messages as two swipeable pages, unread and read, using a ViewPager fed by
 * DynamicPagerAdapter and a TabLayout linked to it. Tab labels come from the string resources in
 * titles and are applied after the tabs are linked to the pager.
 */
package com.lenovo.smb.smartoffice.activity.dynamicmsg;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.DynamicPagerAdapter;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.IDynamicMsgPresenter;
import com.lenovo.smb.smartoffice.view.IDynamicMsgView;

public class DynamicMsgActivity extends BaseActivity<IDynamicMsgView, IDynamicMsgPresenter> implements IDynamicMsgView {
    /**
     * Index 0 labels the unread tab and index 1 the read tab. The loops below rely on exactly two
     * entries.
     */
    private final int[] titles = {
            R.string.txt_unread,
            R.string.txt_read
    };

    @Override
    protected IDynamicMsgPresenter initPresenter() {
        return new IDynamicMsgPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dynamic_msg;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        ViewPager viewpager = findViewById(R.id.activity_dynamic_msg_vp);
        TabLayout tabLayout = findViewById(R.id.activity_dynamic_msg_tl);
        DynamicPagerAdapter adapter = new DynamicPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        for (int i = 0; i < 2; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // Linking to the pager rebuilds the tabs from the adapter's pages, so the text is set
        // afterwards to replace what the linking produced.
        tabLayout.setupWithViewPager(viewpager);
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setText(getString(titles[i]));
        }
    }
}
