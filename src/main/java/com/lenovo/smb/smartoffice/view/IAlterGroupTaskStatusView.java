package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Declares the screen contract for changing a group task status. It takes an adapter, reports the
 * task status and group task id, and closes with a result.
 */
public interface IAlterGroupTaskStatusView extends IBaseView {
    // 协助任务状态意见
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    String getTaskStatus();

    void finishResultActivity();
String  getGroupTaskId();
}
