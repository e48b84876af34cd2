/*
 * Declares a document list view that takes an adapter with a layout manager and exposes an
 * IResPathCallBack plus the current selected count.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;

public interface IFileDocumentView  extends IBaseView {

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    IResPathCallBack getCallBack();

    int getSelectResCount();
}
