package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @ Description:设备查询界面
 */
public interface ISearchDevideView extends IBaseView {
     /**
     *设置适配器
     */
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    /**
     *获取输入内容
     */
    String getEtContent();

}
