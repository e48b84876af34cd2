package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface RemindView extends IBaseView {

    void finishActivity();

    int getTime();

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    /**
     * Hands the chosen time and its name back to the caller.
     */
    void finishResultActivity(int time, String name);

    String getName();

    boolean isAllday();
}
