package com.lenovo.smb.smartoffice.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list so that a row comes into view.
 */
public class RecycleUtils {

    public static void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        if (recyclerView == null || recyclerView.getAdapter() == null) return;
        int count = recyclerView.getAdapter().getItemCount();
        if (position < 0 || position >= count) return;
        recyclerView.smoothScrollToPosition(position);
    }
}
