/*
 * Declares a view whose only addition installs an adapter with its layout manager.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IEmailSyncFileSelectView extends IBaseView {
    void setmAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager manager);
}
