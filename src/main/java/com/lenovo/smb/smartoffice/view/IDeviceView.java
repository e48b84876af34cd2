/*
 * Declares a view holding two lists, a type list and a Changyong list, each installed as an
 * adapter with its own layout manager.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IDeviceView extends IBaseView {
    void setTypeAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setChangyongAdapter(BaseQuickAdapter adapter,RecyclerView.LayoutManager layoutManager);

}
