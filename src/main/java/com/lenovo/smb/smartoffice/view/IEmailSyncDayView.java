/*
 * Declares a list view that installs an adapter with a layout manager and closes through
 * finshActivity.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IEmailSyncDayView extends IBaseView {
    void setmAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager manager);

    void finshActivity();
}
