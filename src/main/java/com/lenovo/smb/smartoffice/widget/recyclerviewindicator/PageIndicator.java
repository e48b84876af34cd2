package com.lenovo.smb.smartoffice.widget.recyclerviewindicator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A PageIndicator is responsible to show an visual indicator on the total views number and the current
 * visible view.
 */
public interface PageIndicator extends OnPageChangeListener {
    /**
     * Bind the indicator to a RecyclerView.
     */
    void setRecyclerView(RecyclerView view);

    /**
     * Bind the indicator to a RecyclerView with the given number of pages.
     */
    void setRecyclerView(RecyclerView view, int pages);

    /**
     * Sets the number of columns that make up one page of the bound RecyclerView.
     */
    void setPageColumn(int pageColumn);

    /**
     * Set the listener notified of page changes.
     */
    void setOnPageChangeListener(OnPageChangeListener listener);

    /**
     * Set the current page.
     */
    void setCurrentItem(int item);

    /**
     * Notify the indicator that the data has changed.
     */
    void notifyDataSetChanged();
}
