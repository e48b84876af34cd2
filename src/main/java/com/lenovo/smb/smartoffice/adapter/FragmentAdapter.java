/*
 * Feeds a fixed array of fragments to a ViewPager, one page per array slot, so the page count and
 * order follow the array given at construction.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentAdapter extends FragmentPagerAdapter {

    private Fragment[] mItems;

    public FragmentAdapter(FragmentManager fragmentManager, Fragment[] mItems) {
        super(fragmentManager);
        this.mItems = mItems;
    }

    @Override
    public Fragment getItem(int position) {
        return mItems[position];
    }

    @Override
    public int getCount() {
        return mItems.length;
    }

    /**
     * The empty body skips the base class's detach step, so fragments of pages that leave the kept
     * range stay attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

}
