/*
 * Pages through a list of ready-made fragments. The list is kept by reference, and its order is
 * the page order.
 */
package com.lenovo.smb.smartoffice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per approval line.
 */
public class FragmentAdApproveapter extends FragmentPagerAdapter {

    private List<Fragment> mItems;

    public FragmentAdApproveapter(FragmentManager fragmentManager, List<Fragment> mItems) {
        super(fragmentManager);
        this.mItems = mItems;
    }

    @Override
    public Fragment getItem(int position) {
        // No bounds check; the pager only asks for positions below getCount.
        return mItems.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return mItems == null ? 0 : mItems.size();
    }
}
