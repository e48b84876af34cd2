package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of a group's task list. The row layout (item_group_task) holds no view to fill, and the
 * task model hands no task back yet, so a row is the layout as it is.
 */
public class GroupTaskAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public GroupTaskAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // item_group_task has no child view to fill.
    }
}
