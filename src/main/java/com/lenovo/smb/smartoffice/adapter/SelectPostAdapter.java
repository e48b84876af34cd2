package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;

import java.util.List;

/**
 * The posts to pick from, each a string resource; a tap on the row (ll_post) goes to the
 * child-click listener.
 */
public class SelectPostAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public SelectPostAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.tv_post, item);
        helper.addOnClickListener(R.id.ll_post);
    }
}
