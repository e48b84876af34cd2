/*
 * Lists approval types with name, description and icon, separated by a divider line. The divider
 * is hidden under the last row.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ApprovalListBaseBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class ApproveMeunAapter extends BaseQuickAdapter<ApprovalListBaseBean.ListBean, BaseViewHolder> {
    public ApproveMeunAapter(int layoutResId, @Nullable List<ApprovalListBaseBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalListBaseBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getApproveName());
        helper.setText(R.id.tv_describe, item.getDescription());
        // The divider shows on every row but the last: with three items, positions 0 and 1 show it
        // and position 2 hides it.
        helper.setVisible(R.id.view, helper.getAdapterPosition() != getData().size() - 1);
        // The icon is loaded from its address, with icon_user_default as the placeholder.
        LoadImage.disply(mContext, item.getIconAddress(), R.mipmap.icon_user_default, (ImageView) helper.getView(R.id.iv_icon));
    }
}
