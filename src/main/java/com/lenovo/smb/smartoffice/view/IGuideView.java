/*
 * Drives a paged guide: takes a PagerAdapter, an int background id and its visibility, then jumps
 * home or finishes.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.viewpager.widget.PagerAdapter;

public interface IGuideView extends IBaseView {

    void jumpHome();
    void finishActivity();
    void setAdapter(PagerAdapter pagerAdapter);
    void setIvBg(int id);
    void setIvBgVisible(boolean isVisible);
}
