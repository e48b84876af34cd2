/*
 * Single-choice list of task statuses. One selected index decides which row shows the check mark,
 * and the host reads that item's status back.
 */
package com.lenovo.smb.smartoffice.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.TaskStatusBean;

import java.util.List;

public class AlterGroupTaskStatusAdapter extends BaseQuickAdapter<TaskStatusBean, BaseViewHolder> {

    /**
     * The index of the selected row in mData; getStatus needs it to be within the list's bounds.
     */
    private int position = 0;
    public AlterGroupTaskStatusAdapter(int layoutResId, int position, @Nullable List<TaskStatusBean> data) {
        super(layoutResId, data);
        this.position = position;
    }

    public void updateStatus(int position){
        this.position = position;
        // Redraws every row so the old check mark is hidden and the new one shown.
        notifyDataSetChanged();
    }

    public String getStatus(){
        return mData.get(position).getStatus();
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskStatusBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The check mark shows only on the row whose layout position equals the stored index.
        helper.setVisible(R.id.iv_select, helper.getLayoutPosition() == position);
    }
}
