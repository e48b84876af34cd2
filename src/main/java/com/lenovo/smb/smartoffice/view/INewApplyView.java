/*
 * Pages with a PagerAdapter, selects a page by index, and reports the getFricount and getComcount
 * totals.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.viewpager.widget.PagerAdapter;

public interface INewApplyView extends IBaseView {
    void setViewPagerAdapter(PagerAdapter adapter);
    void setFragment(int item);
    int getFricount();
    int getComcount();
}
