package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @ Description:加入群组
 */
public interface ISearchJoinTeamView extends IBaseView {
    /**
     *设置适配器
     */
    void setmAdapter(BaseQuickAdapter mAdapter, RecyclerView.LayoutManager layoutManager);
    /**
     *获取输入的文字
     */
    String getEtContent();
    /**
     * 设置搜索信息是否显示
     * @param isVisible
     */
    void  setTvSearchInfoVisity( boolean isVisible,String title);


}
