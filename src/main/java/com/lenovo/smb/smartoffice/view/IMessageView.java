/*
 * Message screen contract. Callers set the adapter and layout manager, a header view, chat and
 * load-history views, setllPcVisible and the no-disturb state, and pass an adapter to
 * getUnredPositonList. getUnReadCount returns nothing, so any count must reach callers through
 * other calls.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IMessageView extends IBaseView {
    void setChatView();
    void getUnredPositonList(BaseQuickAdapter adapter);
    void setAdapter(BaseQuickAdapter singleAdapter, RecyclerView.LayoutManager manager);
    void findHeadView(View view);
    void setChatViewVisible(boolean isVisible);
    void setLoadHistoryView();
    boolean getLoadHistoryVisible();
    void setllPcVisible(boolean visible);
    void getUnReadCount();
    void setNotdisturbStatus(boolean isNotdisturb);
}
