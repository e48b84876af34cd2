package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;

import java.util.List;

/**
 * The team-size ranges to pick from; a tap on the range goes to the child-click listener.
 */
public class PeopleNumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PeopleNumAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_people_num, item);
        helper.addOnClickListener(R.id.tv_people_num);
    }
}
