/*
 * Lists reminder options, each row showing a name. An item whose status is true shows its icon and
 * a highlight colour, and the others use the default colour.
 */
package com.lenovo.smb.smartoffice.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.AlerlBean;

import java.util.List;

public class RemindAdapter extends BaseQuickAdapter<AlerlBean,BaseViewHolder> {

    public RemindAdapter(int layoutResId, @Nullable List<AlerlBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlerlBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setVisible(R.id.iv_icon,item.isStatus());

        // Both branches set the colour, so a recycled row never keeps the previous item's
        // highlight.
        if(item.isStatus()){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.c_4d7cfe));
        }else  helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.c_242133));
    }
}
