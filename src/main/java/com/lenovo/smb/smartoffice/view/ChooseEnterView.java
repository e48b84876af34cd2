/*
 * Declares a screen contract that takes a list adapter and can close itself.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ChooseEnterView extends IBaseView{
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void finishActivity();
}
