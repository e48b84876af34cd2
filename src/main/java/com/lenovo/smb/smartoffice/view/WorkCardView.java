/*
 * Declares a card list that receives a BaseItemDraggableAdapter with its ItemTouchHelper and
 * layout manager, toggles two card text views, and starts mIntentWork.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;

public interface WorkCardView extends IBaseView {
    void setAdapter(ItemTouchHelper adapters, BaseItemDraggableAdapter adapterss, RecyclerView.LayoutManager linearLayoutManagers);

    void setVisibcardTv(boolean visible);

    void setVisibcardTvTop(boolean visible);

    void mIntentWork();
}
