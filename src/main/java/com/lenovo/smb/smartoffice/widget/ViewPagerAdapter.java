/*
 * Backs a ViewPager with the list of views it is given. Each page shows the view at its index, and
 * that view object itself serves as the page's key.
 */
package com.lenovo.smb.smartoffice.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pages a fixed list of ready-made views, one view a page.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private ArrayList<View> pageViews;

    public ViewPagerAdapter(ArrayList<View> pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pageViews.get(position);
        // The same view object comes back each time its page returns, so destroyItem has to remove
        // it first, because a view that still has a parent cannot be added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
