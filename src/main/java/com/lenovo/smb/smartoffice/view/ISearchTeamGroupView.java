package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @ Description:查询讨论组
 */
public interface ISearchTeamGroupView extends IBaseView {
    /**
     *设置适配器
     */
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    /**
     *请求输入文字
     */
    String  getEtContent();

}
