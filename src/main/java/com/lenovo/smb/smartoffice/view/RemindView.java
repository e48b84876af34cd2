package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface RemindView extends IBaseView {

    void finishActivity();

    int getTime();

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    /**
     * Hands the chosen key and its formatted text back to the caller.
     */
    void finishResultActivity(int keys, String format);

    String getName();

    boolean isAllday();
}
