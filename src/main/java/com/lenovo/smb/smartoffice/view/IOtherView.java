/*
 * Page contract with a main list and a path list, each set through an adapter, exposing the
 * selected paths, their count and an IResPathCallBack.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;

import java.util.List;

/**
 * @ Description:其他界面
 */
public interface IOtherView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    List<String> getSelectedPaths();

    IResPathCallBack getCallBack();

    void setPathAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    int getSelectResCount();

    boolean onFragmentBackPressed();

}
