/*
 * Fills a meeting room booking screen from the room and times held by the view, and submits the
 * booking through a RoomFinderModel. A loading dialog is shown for the request. On success, view
 * types 1 and 2 return the result to the caller. Any other type opens the booking list screen and
 * closes the current one.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.RoomIntent;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.MeetingModel;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.view.IRoomApplyView;

/**
 * 会议室预定
 */

public class RoomApplyPresenter extends BasePresenterImpl<IRoomApplyView> {

    private MeetingModel meetingModel;

    public RoomApplyPresenter(Context context) {
        super(context);
        // The model is built once per presenter and reused by every bookMeetingRoom call.
        meetingModel = new RoomFinderModel(getContext());
    }

    public void init() {
        setData();
    }


    public void setData() {
        // With no room on the view, neither the location nor the times are filled in.
        if (getView().getItems() != null) {
            MeetingRoomBean roomBean = getView().getItems();
            LogUtils.e("----地址" + roomBean.getBuildingName());
            getView().setLocation(roomBean.getBuildingName());
            // Both times must be non-empty before either is formatted. They are parsed as epoch
            // longs, so non-numeric text throws NumberFormatException.
            if (!TextUtils.isEmpty(getView().getStartTime()) && !TextUtils.isEmpty(getView().getEndTime())) {
                getView().setStartTime(TimeUtils.getRoomData(getContext(), Long.parseLong(getView().getStartTime())));
                getView().setEndTime(TimeUtils.getRoomData(getContext(), Long.parseLong(getView().getEndTime())));
            }
        }
    }

    public void bookMeetingRoom() {
        // A missing room or an empty description returns silently, before any dialog appears.
        if (getView().getItems() == null) {
            return;
        }
        if (TextUtils.isEmpty(getView().getDescription())) {
            return;
        }
        LodingUtil.showCompressDialog(getContext());
        meetingModel.bookMeetingRoom(getView().getisAllDay(), 1, getView().getStartTime(), getView().getEndTime(),
                getView().getItems().getId(), getView().getDescription(), new OnResponseListener<RoomIntent>() {
            @Override
            public void onSuccess(RoomIntent bean) {
                LodingUtil.dismissCompressDialog();
                // Types 1 and 2 make the same call. A null response passes an empty string as the
                // user id.
                if (getView().getType() == 1) {
                    getView().finshResultActivity(false, "", bean != null ? bean.getMeetingRoomUserId() : "", getView().getItems().getId(), getView().getItems().getName(),
                            getView().getItems(), getView().getStartTime(), getView().getEndTime(),getView().getisAllDay(),getView().getMeetingLocation());
                } else if (getView().getType() == 2) {
                    getView().finshResultActivity(false, "", bean != null ? bean.getMeetingRoomUserId() : "", getView().getItems().getId(), getView().getItems().getName(),
                            getView().getItems(), getView().getStartTime(), getView().getEndTime(),getView().getisAllDay(),getView().getMeetingLocation());
                } else {
                    JumpActivityUtils.getInstance(getContext()).jumpMyBookingActivity();
                    getView().scheduleFinishActivity();
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                // The failure message and tag are not shown; only the dialog is dismissed.
                LodingUtil.dismissCompressDialog();
            }
        });
    }


}
