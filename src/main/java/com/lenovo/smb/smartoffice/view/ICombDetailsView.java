/*
 * Declares a details view that reads one message content and its sent time as a long. It accepts a
 * list adapter with a layout manager and a top bar title.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.model.MessageContent;

public interface ICombDetailsView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager manager);

    void setTopBarTitle(String title);

    MessageContent getIntentMsg();

    long getIntentSentTime();
}
