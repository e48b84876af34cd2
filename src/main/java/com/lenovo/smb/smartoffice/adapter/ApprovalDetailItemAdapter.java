/*
 * Renders repeated detail groups of an approval form, each with a numbered title, a delete button
 * and a nested list of its child fields. That nested list is built by ApprovalFormAdapter.
 */
package com.lenovo.smb.smartoffice.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ApprovalFormItemBean;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;

import java.util.List;

public class ApprovalDetailItemAdapter extends BaseQuickAdapter<ApprovalFormItemBean, BaseViewHolder> {

    public ApprovalDetailItemAdapter(int layoutResId, @Nullable List<ApprovalFormItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalFormItemBean item) {
        // The number is the 1-based adapter position, so an item named Detail at position 0 is
        // titled Detail1.
        helper.setText(R.id.tv_detail, item.getName() + (helper.getAdapterPosition() + 1));
        // Delete is hidden while only one group exists, so the UI cannot remove the last group.
        helper.setVisible(R.id.tv_delete, getData().size() > 1);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new inner adapter and layout manager are created on every bind. Nested scrolling is
        // off, so the inner list lays out fully and scrolls with the outer one.
        ApprovalFormAdapter approvalFormAdapter = new ApprovalFormAdapter(item.getChildren());
        recyclerView.setLayoutManager(LayoutManagerUtils.getLayoutVertical(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(approvalFormAdapter);

        helper.addOnClickListener(R.id.tv_delete);
    }
}
