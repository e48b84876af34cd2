/*
 * Declares a group-member picker that reports a room id, takes an adapter with its layout manager,
 * and closes returning a string.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IChooseGroupMemberView extends IBaseView {
    String getRoomId();

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void finishResultActivity(String bean);
}
