/*
 * Lists meeting entries in the fixed item_imeeting_list layout, filling the title, content and an
 * icon loaded from the item's drawable resource id.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.MeetingHome;

public class IMertingAdapter extends BaseQuickAdapter<MeetingHome, BaseViewHolder> {
    public IMertingAdapter() {
        super(R.layout.item_imeeting_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingHome item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setImageDrawable(R.id.iv_icon, mContext.getResources().getDrawable(item.getImageIcon()));
        // The divider view is hidden on the last row only, so it appears between rows; with three
        // items, positions 0 and 1 show it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.tv_view, false);
        } else {
            helper.setVisible(R.id.tv_view, true);
        }
    }
}
