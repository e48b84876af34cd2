/*
 * Pages through prebuilt views. Each view is attached to the pager when instantiated and detached
 * when destroyed. The view itself serves as the page's key object.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The first-run guide pages, one prepared view each.
 */
public class GuideAdapter extends PagerAdapter {

    private List<View> mItems;

    public GuideAdapter(List<View> mItems) {
        this.mItems = mItems;
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mItems.get(position);
        // A view can have only one parent. It must be removed in destroyItem before the pager
        // instantiates that position again, or addView throws.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the view only; it stays in mItems for reuse.
        container.removeView((View) object);
    }
}
