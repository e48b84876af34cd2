/*
 * Shows each entry's name and a day count made by formatting item.getPosition() into the
 * txt_leave_numday string, and registers rl_leave for child clicks. The icon's background color
 * cycles through four colors by row position, so neighbouring rows differ.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.AddressListBean;

import java.util.List;

public class LeaveAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    public LeaveAdapter(int layoutResId, List<AddressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_num, String.format(mContext.getString(R.string.txt_leave_numday), item.getPosition()));
        helper.addOnClickListener(R.id.rl_leave);

        // Colors repeat every four rows: positions 0, 4 and 8 use c_4d7cfe, 1 and 5 use c_f05271,
        // 2 and 6 use c_44BE90, and 3 and 7 use c_E9B942. Example: position 6 fails the first two
        // tests, then 6 - 2 = 4 is divisible by 4, so it gets the third color.
        if (helper.getAdapterPosition() == 0 || (helper.getAdapterPosition() - 0) % 4 == 0) {
            helper.setBackgroundColor(R.id.tv_icon, mContext.getResources().getColor(R.color.c_4d7cfe));
        } else if (helper.getAdapterPosition() == 1 || (helper.getAdapterPosition() - 1) % 4 == 0) {
            helper.setBackgroundColor(R.id.tv_icon, mContext.getResources().getColor(R.color.c_f05271));
        } else if (helper.getAdapterPosition() == 2 || (helper.getAdapterPosition() - 2) % 4 == 0) {
            helper.setBackgroundColor(R.id.tv_icon, mContext.getResources().getColor(R.color.c_44BE90));
        } else if (helper.getAdapterPosition() == 3 || (helper.getAdapterPosition() - 3) % 4 == 0) {
            helper.setBackgroundColor(R.id.tv_icon, mContext.getResources().getColor(R.color.c_E9B942));
        } else {
            helper.setBackgroundColor(R.id.tv_icon, mContext.getResources().getColor(R.color.c_4d7cfe));
        }
    }
}
