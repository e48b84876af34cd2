package com.lenovo.smb.smartoffice.widget.recyclerviewindicator;

/**
 * Page change callbacks for indicators bound to a RecyclerView rather than a pager.
 */
public interface OnPageChangeListener {
    /**
     * Invoked when the scroll state changes.
     *
     * @param state The new scroll state.
     */
    void onPageScrollStateChanged(int state);

    /**
     * Invoked when a new page becomes selected.
     *
     * @param position Position index of the new selected page.
     */
    void onPageSelected(int position);
}
