package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;

import java.util.List;

/**
 * The execution details of a group task, one state change per row.
 */
public class GroupTaskStatusHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GroupTaskStatusHistoryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_status, item);
    }
}
