package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Declares the screen contract for a new-application list: it takes an adapter and can hide a red
 * mark.
 */
public interface IAdressNewApplyView extends IBaseView{
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setRedHide();
    //    新的好友
}
