package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares a status list contract that takes a plain RecyclerView.Adapter and ends load or refresh
 * states.
 */
public interface IAllStatusView extends IBaseView {
    void setAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager);

    void finishLoad();

    void finishRefresh();
}
