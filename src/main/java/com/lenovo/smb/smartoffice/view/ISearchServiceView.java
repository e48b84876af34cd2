/*
 * Server search contract: reads the query text; sets the adapter, a no-result message plus query,
 * its visibility, and recommendations through an int rather than a boolean.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @ Description:自建服务器
 */
public interface ISearchServiceView extends IBaseView {

     String getEtcontent();

    /**
     * 设置是否显示推荐
     * @param isVisible
     */
    void setRecommend(int isVisible);

    /**
     *设置没有的提示
     */
    void setNOAboutText(String noAboutText, String et);

    /**
     *是否显示没有的信息
     */
    void setNoAboutPShow(boolean isVisible);

    /**
     *设置适配器
     */
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

}
