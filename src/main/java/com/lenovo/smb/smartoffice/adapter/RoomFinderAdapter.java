/*
 * Binds meeting-room search results to one row layout: capacity, name, a building–floor–room
 * address line, a feature list built from the selected devices, and an approval badge whose text,
 * colour and background switch on isApproval.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.utils.StringUtils;

public class RoomFinderAdapter extends BaseQuickAdapter<MeetingRoomBean, BaseViewHolder> {
    public RoomFinderAdapter() {
        super(R.layout.item_meeting_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingRoomBean item) {
        // The divider vw_rf is hidden on the last row only, so the list doesn't end with a
        // separator.
        if (helper.getPosition() == getData().size() -1) {
            helper.getView(R.id.vw_rf).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.vw_rf).setVisibility(View.VISIBLE);
        }
        TextView approval = helper.getView(R.id.tv_is_approval);
        TextView addressTxt = helper.getView(R.id.tv_meeting_address);
        helper.setText(R.id.tv_meeting_participants, item.getCapacity());
        helper.setText(R.id.tv_meeting_room_name, item.getName());
        // Joins the three parts with " - ", e.g. building A, floor 3, room 301 gives "A - 3 -
        // 301".
        addressTxt.setText(item.getBuildingName() + " - " + item.getLayer() + " - " + item.getRoomNumber());
        // Without a device list the features text is cleared, so a recycled row doesn't keep the
        // previous room's features.
        if (item.getSelectedDevice() != null) {
            helper.setText(R.id.tv_meeting_features, StringUtils.listToMeetingRoomBeanString(item.getSelectedDevice()));
        } else {
            helper.setText(R.id.tv_meeting_features, "");
        }
        // Both branches set text, colour and background, so a recycled row never keeps the other
        // state's styling.
        if (item.isApproval()) {
            approval.setText(R.string.text_needs_approval);
            approval.setTextColor(mContext.getResources().getColor(R.color.c_FFF05271));
            approval.setBackgroundResource(R.drawable.bg_meeting_scheduled_state_notpass);
        } else {
            approval.setText(R.string.text_no_approval_required);
            approval.setTextColor(mContext.getResources().getColor(R.color.c_ff2d78d5));
            approval.setBackgroundResource(R.drawable.bg_meeting_scheduled_state_pending);

        }
    }
}
