/*
 * Feeds a pager a list of fragments and, by the same index, a list of tab titles.
 */
package com.lenovo.smb.smartoffice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with a tab title each, paired by index.
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitles;

    public MyFragmentAdapter(FragmentManager fragmentManager, List<Fragment> mFragments, List<String> mTitles) {
        super(fragmentManager);
        this.mFragments = mFragments;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages; the title list plays no part in the count.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than pages: with three fragments and two titles, page 2 gets a null
        // title instead of an out-of-range exception.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}
