/*
 * Takes a plain RecyclerView.Adapter rather than a BaseQuickAdapter, plus callbacks that end
 * refreshing and loading.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

public interface IMyComputerView extends IBaseView {
    void setAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager);
    void refreshFinish();
    void loadFinish();
}
