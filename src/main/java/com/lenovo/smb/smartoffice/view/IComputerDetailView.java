/*
 * Declares a view whose only addition accepts any RecyclerView adapter with its layout manager.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

public interface IComputerDetailView extends IBaseView {
    void setAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager);
}
