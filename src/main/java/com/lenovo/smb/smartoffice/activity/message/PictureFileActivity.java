/*
 * Shows a three-tab pager, each tab a separate PictureAllFragment titled from a string resource,
 * with the second tab selected on open. There is no presenter or listener logic.
 */
package com.lenovo.smb.smartoffice.activity.message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.fragment.PictureAllFragment;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.PictureFilePrersenter;
import com.lenovo.smb.smartoffice.view.IpictureflieView;

public class PictureFileActivity extends BaseFragmentActivity<IpictureflieView, PictureFilePrersenter> implements IpictureflieView {
    /**
     * fragments and titles must keep the same length: getCount uses fragments.length while
     * getPageTitle indexes titles by the same position.
     */
    private Fragment[] fragments = new Fragment[]{new PictureAllFragment(),new PictureAllFragment(),new PictureAllFragment()};
    private int[] titles = new int[]{R.string.chat_picfile_photo,R.string.chat_picfile_file, R.string.chat_picfile_otherfile};
    private ViewPager viewpager;
    private TabLayout tabLayout;



    @Override
    protected int getContentViewId() {
        return R.layout.activity_picture_file;
    }

    @Override
    protected PictureFilePrersenter initPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        tabLayout = findViewById(R.id.tab_layout);
        viewpager = findViewById(R.id.viewpager);
        setViewpager();
    }

    @Override
    public void initListeners() {
    }


    private void setViewpager(){
        // FragmentPagerAdapter keeps each fragment it creates in the FragmentManager, so getItem
        // is called once per position and the array instances are reused.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getString(titles[position]);
            }
        });
        // setupWithViewPager builds the tabs from the adapter's getCount and getPageTitle, so it
        // must run after setAdapter.
        tabLayout.setupWithViewPager(viewpager);
        // getTabAt(1) needs at least two tabs; it opens on the second title rather than the first.
        tabLayout.getTabAt(1).select();
    }
}
