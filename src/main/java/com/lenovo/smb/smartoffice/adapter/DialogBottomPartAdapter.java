/*
 * Shows a fixed list of PartListBean entries, given once to the constructor, as single-line rows
 * whose title is each entry's department name.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.PartListBean;

import java.util.List;

public class DialogBottomPartAdapter extends BaseQuickAdapter<PartListBean, BaseViewHolder> {

    public DialogBottomPartAdapter(int layoutResId, List<PartListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartListBean item) {
        helper.setText(R.id.tv_title,item.getDepartName());
    }

}
