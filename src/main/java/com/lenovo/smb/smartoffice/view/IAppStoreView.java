/*
 * Declares the app store screen contract. Callers push an AppStoreBean and three adapters (main,
 * head and add-head), and toggle the head and editor visibility. A header View is passed to
 * findHead, and getLv returns the RecyclerView itself.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.AppStoreBean;

public interface IAppStoreView extends IBaseView {
    // 软件商店 应用商品

    void setData(AppStoreBean appStoreBean);

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setHeadAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void findHead(View view);

    void setHeadVisible(boolean visible);

    void setTvEditorVisible(boolean visible);

    void setEditorVisible(boolean visible);

    void setAddHeadAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    /**
     * Hands out the RecyclerView itself, so callers can work on the widget directly instead of
     * only through the setters.
     */
    RecyclerView getLv();
}
