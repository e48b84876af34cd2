/*
 * Task-creation form contract: the caller reads the room id, task name, description, selected id
 * and a long task time, and writes back the adapter and the selected user's name.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IGroupCreateTaskView extends IBaseView {
    String getRoomId();
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    long getTaskTime();
    void setSelectUser(String userName);
    String getTaskSelectId();
    String getTaskName();
    String getTaskDiscribe();
}
