/*
 * Declares the home icon screen contract. It takes two adapters, top and bottom, exposes two
 * status flags, and can open a custom screen or the gesture password screen.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface HomeIconView extends IBaseView{
    void setTopAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setBottomAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    /**
     * The int passed is a position from the icon list.
     */
    void jumpCustomActivity(int removePosition);

    boolean getInitEmail();

    void startOnGrsturePwdActivity();

    boolean getBianStatus();
}
