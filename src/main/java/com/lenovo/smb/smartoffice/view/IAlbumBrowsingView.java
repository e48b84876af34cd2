package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Declares the album browsing screen contract: it takes an adapter and reports how many photos are
 * selected.
 */
public interface IAlbumBrowsingView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);


    //已选择的照片个数
    int getCount();

    // 协助AlbumBrowsing
}
