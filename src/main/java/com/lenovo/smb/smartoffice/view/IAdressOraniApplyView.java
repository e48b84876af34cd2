package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Has the same two methods as IAdressNewApplyView: set the list adapter and hide the red mark.
 */
public interface IAdressOraniApplyView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setRedHide();
}
