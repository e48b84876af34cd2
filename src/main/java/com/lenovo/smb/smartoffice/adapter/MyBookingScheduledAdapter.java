/*
 * Shows the user's meeting room bookings, picking one row layout per meeting state from
 * MeetingType, where the ended and not-passed states share a layout. Each row shows room name,
 * location, time span and an approval badge from the room. Next, the state read from the row's
 * view type sets the status label and registers which child buttons forward clicks to the host's
 * item-child click listener. The sync button appears only for bookings with a schedule id.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ReservedBean;
import com.lenovo.smb.smartoffice.enumeration.MeetingType;
import com.lenovo.smb.smartoffice.utils.TimeUtils;

import java.util.ArrayList;

public class MyBookingScheduledAdapter extends BaseMultiItemQuickAdapter<ReservedBean, BaseViewHolder> {


    /**
     * Starts with an empty list, so rows appear only once the host supplies data; each bean's item
     * type must match one of these registered values.
     */
    public MyBookingScheduledAdapter() {
        super(new ArrayList<>());
        addItemType(MeetingType.JXZ.value(), R.layout.item_meeting_scheduled_have_in_hand);
        addItemType(MeetingType.WKS.value(), R.layout.item_meeting_scheduled_not_yet_begun);
        addItemType(MeetingType.DSP.value(), R.layout.item_meeting_scheduled_approval);
        addItemType(MeetingType.JS.value(), R.layout.item_meeting_has_ended);
        addItemType(MeetingType.NOTPASS.value(), R.layout.item_meeting_has_ended);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReservedBean item) {
        TextView meetingnametv = helper.getView(R.id.tv_meeting_name);
        TextView approvalStatetv = helper.getView(R.id.tv_approval_state);
        TextView applicationStatustv = helper.getView(R.id.tv_application_status);
        TextView meetingAddresstv = helper.getView(R.id.tv_meeting_address);
        TextView MeetingTimetv = helper.getView(R.id.tv_meeting_time);
        ReservedBean.MeetingRoomBean meetingRoom = item.getMeetingRoom();
        meetingnametv.setText(meetingRoom.getName());
        // Location reads as building, floor and room number joined by " - ", e.g. "B1 - 3 - 305".
        meetingAddresstv.setText(meetingRoom.getBuildingName() + " - " + meetingRoom.getLayer() + " - " + meetingRoom.getRoomNumber());
        MeetingTimetv.setText(TimeUtils.getTimemeeting(mContext, item.getStartTime()) + " - " + TimeUtils.getRoomDataTime(mContext, item.getEndTime(), false));

        // Both branches set text, colour and background, so a reused row never keeps the other
        // badge's style.
        if (meetingRoom.isApproval()) {
            approvalStatetv.setText(R.string.text_needs_approval);
            approvalStatetv.setTextColor(mContext.getResources().getColor(R.color.c_FFF05271));
            approvalStatetv.setBackgroundResource(R.drawable.bg_meeting_needs_approval);
        } else {
            approvalStatetv.setText(R.string.text_no_approval_required);
            approvalStatetv.setTextColor(mContext.getResources().getColor(R.color.c_44BE90));
            approvalStatetv.setBackgroundResource(R.drawable.bg_meeting_no_approval_required);
        }

        // The view type is mapped back to a MeetingType, so the buttons wired in each case match
        // the layout registered for that type.
        switch (MeetingType.matchOpCode(helper.getItemViewType())) {
            case JXZ:
                applicationStatustv.setVisibility(View.VISIBLE);
                applicationStatustv.setText(mContext.getString(R.string.txt_ongoing));
                applicationStatustv.setTextColor(mContext.getResources().getColor(R.color.c_44BE90));
                applicationStatustv.setBackgroundResource(R.drawable.bg_meeting_scheduled_state_process);
                // Without a schedule id the sync button is hidden and gets no click forwarding;
                // with one, it is shown and forwards clicks.
                if (TextUtils.isEmpty(item.getScheduleId())) {
                    helper.setVisible(R.id.tv_sync_to_device, false);
                } else {
                    helper.setVisible(R.id.tv_sync_to_device, true);
                    helper.addOnClickListener(R.id.tv_sync_to_device);
                }
                helper.addOnClickListener(R.id.tv_notify_attendees);
                helper.addOnClickListener(R.id.tv_cancellation_of_reservation);
                break;
            case WKS:
                applicationStatustv.setVisibility(View.VISIBLE);
                applicationStatustv.setText(mContext.getString(R.string.txt_nostart));
                applicationStatustv.setTextColor(mContext.getResources().getColor(R.color.c_A29FB3));
                applicationStatustv.setBackgroundResource(R.drawable.bg_meeting_scheduled_state);
                if (TextUtils.isEmpty(item.getScheduleId())) {
                    helper.setVisible(R.id.tv_sync_to_device, false);
                } else {
                    helper.setVisible(R.id.tv_sync_to_device, true);
                    helper.addOnClickListener(R.id.tv_sync_to_device);
                }
                // The not-started state adds the revision button that the ongoing state lacks,
                // next to notify and cancel.
                helper.addOnClickListener(R.id.tv_notify_attendees);
                helper.addOnClickListener(R.id.tv_revision_reservation);
                helper.addOnClickListener(R.id.tv_cancellation_of_reservation);
                break;
            case DSP:
                applicationStatustv.setVisibility(View.VISIBLE);
                applicationStatustv.setText(mContext.getString(R.string.txt_pending));
                applicationStatustv.setTextColor(mContext.getResources().getColor(R.color.c_4d7cfe));
                applicationStatustv.setBackgroundResource(R.drawable.bg_meeting_scheduled_state_pending);
                // A pending booking forwards only its revoke button, and its layout has no sync or
                // notify buttons to wire.
                helper.addOnClickListener(R.id.tv_meeting_has_ended_revoke);
                break;
            case JS:
                // Ended meetings hide the status label, while the not-passed state uses the same
                // layout and shows it; both forward only the delete button.
                applicationStatustv.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.tv_meeting_has_ended_delete);
                break;
            case NOTPASS:
                applicationStatustv.setVisibility(View.VISIBLE);
                applicationStatustv.setText(mContext.getString(R.string.txt_notpass));
                applicationStatustv.setTextColor(mContext.getResources().getColor(R.color.c_f05271));
                applicationStatustv.setBackgroundResource(R.drawable.bg_meeting_scheduled_state_notpass);
                helper.addOnClickListener(R.id.tv_meeting_has_ended_delete);
                break;
        }
    }


}
