package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ISelectPostView extends IBaseView {

    void  setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    /**
     * Closes the screen with the chosen post as its result.
     */
    void  finshThis(String post);
}
