/*
 * Replacement, written for this app, of BaseRecyclerViewAdapterHelper 2.x's
 * BaseItemDraggableAdapter. The app only names the type (WorkCardView.setAdapter, which nothing
 * implements), so it adds nothing to BaseQuickAdapter.
 */
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
