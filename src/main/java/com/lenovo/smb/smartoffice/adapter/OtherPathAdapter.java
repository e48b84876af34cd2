package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;

import java.util.List;

/**
 * The folder path of the file picker, one folder name per step, each followed by " > " but the
 * last.
 */
public class OtherPathAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OtherPathAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean last = helper.getLayoutPosition() == getData().size() - 1;
        helper.setText(R.id.tv_path, last ? item : item + " > ");
    }
}
