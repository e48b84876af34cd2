package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.TeamBean;

import java.util.List;

/**
 * Teams whose name matches what is being typed; a tap on a name goes to the child-click listener.
 */
public class SearchFilterAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {

    public SearchFilterAdapter(int layoutResId, List<TeamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.tv_name);
    }
}
