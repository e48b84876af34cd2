/*
 * Binds leave-request records by reusing AddressListBean fields. The name fills the department
 * view, the type fills the leave-type view and the email value fills both time views. getJoin
 * picks the status label, its text color and its background.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.AddressListBean;

import java.util.List;

public class LeaveRecordAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    public LeaveRecordAdapter(int layoutResId, List<AddressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        helper.setText(R.id.item_leavedepartment, item.getName());
        helper.setText(R.id.item_leavetype, item.getType());
        helper.setText(R.id.item_starttime, item.getEmail());

        helper.setText(R.id.item_leave_time, item.getEmail());

        // Values 0, 1 and 2 each have their own label, color and background drawable; 4 and any
        // other value share one label, the c_A29FB3 color and the recall background.
        if (item.getJoin() == 0) {
            helper.setText(R.id.item_leavestatus, "已拒绝");
            helper.setTextColor(R.id.item_leavestatus, mContext.getResources().getColor(R.color.c_f05271));
            helper.setBackgroundRes(R.id.item_leavestatus, R.drawable.bg_item_leaverecord_refuse);
        } else if (item.getJoin() == 1) {
            helper.setText(R.id.item_leavestatus, "审批中");
            helper.setTextColor(R.id.item_leavestatus, mContext.getResources().getColor(R.color.c_FF8E0D));
            helper.setBackgroundRes(R.id.item_leavestatus, R.drawable.bg_item_leaverecord_approval);
        } else if (item.getJoin() == 2) {
            helper.setText(R.id.item_leavestatus, "已通过");
            helper.setTextColor(R.id.item_leavestatus, mContext.getResources().getColor(R.color.c_2d78d5));
            helper.setBackgroundRes(R.id.item_leavestatus, R.drawable.bg_item_leaverecord_adopt);
        } else if (item.getJoin() == 4) {
            helper.setText(R.id.item_leavestatus, "已撤回");
            helper.setTextColor(R.id.item_leavestatus, mContext.getResources().getColor(R.color.c_A29FB3));
            helper.setBackgroundRes(R.id.item_leavestatus, R.drawable.bg_item_leaverecord_recall);
        }
        else {
            helper.setText(R.id.item_leavestatus, "已撤回");
            helper.setTextColor(R.id.item_leavestatus, mContext.getResources().getColor(R.color.c_A29FB3));
            helper.setBackgroundRes(R.id.item_leavestatus, R.drawable.bg_item_leaverecord_recall);
        }
    }
}
