/*
 * Declares an admin-transfer screen that exposes its RecyclerView and search text, accepts a list
 * adapter, and closes.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ITransferAdminView extends IBaseView {
    RecyclerView getRecyclerView();

    void setmAdapter(BaseQuickAdapter adapters, RecyclerView.LayoutManager linearLayoutManager);

    void finishmActivity();

    String getEtContent();
}
