/*
 * Drives a screen for picking a time range on one day to book or rebook a meeting room. `init`
 * fills the header from either a new room or an existing reservation, then builds a grid of
 * 15-minute slots for that day. It then fetches the room's meetings for the day, marks the slots
 * they cover as occupied, and preselects the `startTime`–`endTime` range when it overlaps no
 * meeting. Taps on slot icons grow or shrink the selection, and `refreshBottomText` turns the
 * first and last selected slots back into `startTime` and `endTime`. Those two strings are what
 * `updateMeetRoom`, `bookMeetingRoom` and `getAllDay` later send or test. `init` must run before
 * the other methods, because it creates the adapter and layout manager they use.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.RoomFinderActivity;
import com.lenovo.smb.smartoffice.adapter.RoomDetailsAdapter;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;
import com.lenovo.smb.smartoffice.bean.RoomIntent;
import com.lenovo.smb.smartoffice.bean.RoomMeetBean;
import com.lenovo.smb.smartoffice.bean.TimeStatusBean;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IRoomDetailsModel;
import com.lenovo.smb.smartoffice.model.MeetingModel;
import com.lenovo.smb.smartoffice.model.impl.RoomDetailsModelImpl;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.view.ITimePeriodSelectionView;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.CalendarAndTimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TimePeriodSelectionPresenter extends BasePresenterImpl<ITimePeriodSelectionView> {

    private LinearLayoutManager layoutManager;
    private RoomDetailsAdapter roomDetailsAdapter;
    private CalendarAndTimePickerView calendarAndTimePickerView;
    private IRoomDetailsModel roomDetailsModel;
    /**
     * Epoch milliseconds as a decimal string; an empty string means no start is known yet. It is
     * overwritten by `refreshBottomText` whenever at least one free slot is selected.
     */
    private String startTime = "";
    /**
     * Same form as `startTime`, but exclusive. When the range ends at the next midnight it holds
     * one minute earlier.
     */
    String endTime = "";
    private String roomId = "";
    /**
     * Set only when rebooking an existing reservation; `refreshAdapter` uses it to drop that
     * reservation from the occupancy it paints.
     */
    private String orderId = "";
    /**
     * Millisecond string of the day the grid was last built for. It is set by every `initData`
     * call and compared by `getRoomStatus` to discard answers for a day no longer shown.
     */
    private String calendarTime = "";
    private MeetingModel meetingModel;

    /**
     * Both models get this presenter's context: one reads a room's meetings for a day, the other
     * books or updates a reservation.
     */
    public TimePeriodSelectionPresenter(Context context) {
        super(context);
        roomDetailsModel = new RoomDetailsModelImpl(getContext());

        meetingModel = new RoomFinderModel(getContext());
    }

    /**
     * Order matters here: `setRoomDeatil` sets `startTime` before `initData` builds the grid for
     * that day, and the adapter must exist before the click listener, scrolling and the status
     * fetch use it.
     */
    public void init() {
        setRoomDeatil();
        roomDetailsAdapter = new RoomDetailsAdapter(initData(startTime));
        layoutManager = LayoutManagerUtils.getLayoutVertical(getContext());
        getView().setAdapter(roomDetailsAdapter, layoutManager);


        // A tap on the status icon edits the selection; a tap on the name area opens the profile
        // of the user who holds the meeting in that slot. Either way, the bottom text is
        // recomputed afterwards.
        roomDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TimeStatusBean bean = (TimeStatusBean) adapter.getItem(position);

                if (view.getId() == R.id.iv_status) {
                    // `hasSelected` is taken before the change; a value of -1 is read as nothing
                    // selected, and anything else as the anchor the new range grows from.
                    int selectedIndex = roomDetailsAdapter.hasSelected();
                    LogUtils.e("---点击了这里");
                    // Tapping a selected slot deselects only that slot and clears its interval
                    // label; the other selected slots stay as they are.
                    if (bean.isSelected()) {
                        roomDetailsAdapter.getData().get(position).setSelected(false);
                        roomDetailsAdapter.getData().get(position).setTimeInterval("");
                        roomDetailsAdapter.notifyDataSetChanged();
                    } else {
                        if (selectedIndex > -1) {
                            // A range is filled only when no slot between the anchor and the
                            // tapped slot is occupied; otherwise the selection is left unchanged
                            // and a dialog is shown.
                            if (!getHaveMeeting(position, selectedIndex)) {
                                setAdapterStatus(position, selectedIndex);
                            } else {
                                getView().showFailDialog(getString(R.string.txt_meeting_havemeet), false);
                            }
                        } else {
                            roomDetailsAdapter.getData().get(position).setSelected(true);
                            roomDetailsAdapter.notifyDataSetChanged();
                        }
                    }
                    // Re-read after the change, so the bottom bar follows the new selection state.
                    int selectedIndex2 = roomDetailsAdapter.hasSelected();
                    getView().setBottomVisible(selectedIndex2 > -1);

                } else if (view.getId() == R.id.ll_name) {
                    // The bean is expected to carry conference data here, since only occupied
                    // slots show the name area.
                    if (bean != null) {
                        JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(
                                bean.getHasConferenceData().getUserId(), bean.getHasConferenceData().getUserName());
                    }
                }
                refreshBottomText();
            }
        });

        scrollToCurrentTime();

        // Fetches occupancy for the day of `startTime`, or for today when no start was passed.
        getRoomStatus(TextUtils.isEmpty(startTime) ? System.currentTimeMillis() + "" : startTime);
    }

    /**
     * Selects every slot between the anchor and the tapped slot, including the tapped one, without
     * touching the anchor. For example, with the anchor at 10, a tap on 14 selects 11 to 14, and a
     * tap on 6 selects 6 to 9.
     */
    private void setAdapterStatus(int position, int selectedIndex) {
        List<TimeStatusBean> data = roomDetailsAdapter.getData();


        if (selectedIndex > position) {
            for (int i = 0; i < data.size(); i++) {
                if (i >= position && i < selectedIndex) {
                    roomDetailsAdapter.getData().get(i).setSelected(true);
                }
            }
            roomDetailsAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < data.size(); i++) {
                if (i <= position && i > selectedIndex) {
                    roomDetailsAdapter.getData().get(i).setSelected(true);
                }
            }
            roomDetailsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks exactly the index range that `setAdapterStatus` would select, so both must change
     * together. The anchor slot itself is not checked.
     */
    private boolean getHaveMeeting(int position, int selectedIndex) {

        List<TimeStatusBean> data = roomDetailsAdapter.getData();
        if (selectedIndex > position) {
            for (int i = 0; i < data.size(); i++) {
                if (i >= position && i < selectedIndex) {
                    if (data.get(i).isOccupied())
                        return true;
                }
            }
        } else {
            for (int i = 0; i < data.size(); i++) {
                if (i <= position && i > selectedIndex) {
                    if (data.get(i).isOccupied())
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the room and times from one of two sources. For a new booking it uses the passed
     * `MeetingRoomBean` and the view's start and end strings. For a rebooking it uses the
     * `ReservedBean`, whose numeric times are turned into strings and whose id becomes `orderId`.
     */
    public void setRoomDeatil() {
        if (!getView().isUpdateBook()) {
            MeetingRoomBean roomBean = getView().getItems();
            getView().setTvRoomName(roomBean.getName());
            getView().setTvLocation(roomBean.getBuildingName() + " - " + roomBean.getLayer() + " - " + roomBean.getRoomNumber());
            getView().setApprovalStatus(roomBean.isApproval());

            startTime = getView().getStartTime();
            endTime = getView().getEndTime();
            roomId = roomBean.getId();
            LogUtils.e("----传的时间" + startTime + endTime);
        } else {
            ReservedBean resevedBean = getView().getResevedBean();
            getView().setTvRoomName(resevedBean.getMeetingRoom().getName());
            getView().setTvLocation(resevedBean.getMeetingRoom().getBuildingName() + " - " + resevedBean.getMeetingRoom().getLayer() + " - " + resevedBean.getMeetingRoom().getRoomNumber());
            getView().setApprovalStatus(resevedBean.getMeetingRoom().isApproval());
            startTime = resevedBean.getStartTime() + "";
            endTime = resevedBean.getEndTime() + "";
            roomId = resevedBean.getMeetingRoom().get_id();
            orderId = resevedBean.getId();
        }
        // The header shows a start–end span when both times exist, only the day when just a start
        // exists, and today otherwise. `Long.parseLong` here requires both strings to be plain
        // millisecond numbers.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            getView().setRoomdata(TimeUtils.assembleTime1(getContext(), startTime) + " " + TimeUtils.getStringWeek(getContext(), Long.parseLong(startTime)));
            getView().setTvTime(TimeUtils.getTimemeeting(getContext(), Long.parseLong(startTime)) + " - " +
                    TimeUtils.getRoomDataTime(getContext(), Long.parseLong(endTime), false));
        } else if (!TextUtils.isEmpty(startTime)) {
            getView().setRoomdata(TimeUtils.assembleTime1(getContext(), startTime) + " " + TimeUtils.getStringWeek(getContext(), Long.parseLong(startTime)));
            getView().setTvTime(TimeUtils.getTimemeetingData(getContext(), Long.parseLong(startTime)));
        } else {
            getView().setRoomdata(TimeUtils.assembleTime1(getContext(), System.currentTimeMillis() + "") + " " + TimeUtils.getStringWeek(getContext(), System.currentTimeMillis()));
            getView().setTvTime(TimeUtils.getTimemeetingData(getContext(), System.currentTimeMillis()));
        }

        LogUtils.e("----时sss间", startTime + "--" + endTime);
    }

    /**
     * 获取会议室状态
     */
    public void getRoomStatus(String mTime) {
        // The query window runs from local midnight of `mTime`'s day to the same clock time one
        // calendar day later, as the request's start and end millisecond strings.
        Calendar calendar = dateToCalendar(mTime);

        String startDate = String.valueOf(calendar.getTimeInMillis());

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String endDate = String.valueOf(calendar.getTimeInMillis());

        // The loading view is hidden in both callbacks, so each request must end in exactly one of
        // them.
        getView().showLoading();
        roomDetailsModel.getThisRoomMeeting(startDate, endDate, roomId, new OnResponseListener<List<RoomMeetBean>>() {
            @Override
            public void onSuccess(List<RoomMeetBean> bean) {
                getView().hideLoading();
                // The grid is rebuilt for mTime's day only while that is still the day last
                // built; answers for an earlier chosen day are ignored.
                if (!TextUtils.equals(startDate, String.valueOf(dateToCalendar(calendarTime).getTimeInMillis()))) {
                    return;
                }
                refreshAdapter(bean, mTime);
            }

            @Override
            public void onFailed(String msg, String tag) {
                // On failure the grid keeps what it had; no occupancy is applied and the error is
                // shown.
                getView().hideLoading();
                getView().showFailDialog(msg, false);
            }
        });
    }

    /**
     * Rebuilds the grid for `time`'s day and paints each meeting onto the slots it touches. It
     * then reapplies the `startTime`/`endTime` selection through `setSelectedtime`.
     */
    private void refreshAdapter(List<RoomMeetBean> items, String time) {
        if (items != null && items.size() > 0) {
            // When rebooking, the reservation being edited is removed from the list, so its own
            // slots stay free to select. Only the first match is removed, and the loop stops
            // there, so index shifting never matters.
            if (!TextUtils.isEmpty(orderId)) {
                for (int i = 0; i < items.size(); i++) {
                    if (TextUtils.equals(items.get(i).getId(), orderId)) {
                        items.remove(i);
                        break;
                    }
                }
            }
        }
        // With no meetings left, every slot is free; the selection is still reapplied before
        // returning.
        if (items == null || items.isEmpty()) {
            roomDetailsAdapter.setNewData(initData(time));
            List<TimeStatusBean> data = roomDetailsAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setOccupied(false);
            }
            setSelectedtime();
            return;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSSZ");
        sdf.setTimeZone(TimeZone.getDefault());
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM:dd HH:mm:ss.SSSZ");
        sdf1.setTimeZone(TimeZone.getDefault());
        // `initData` also resets `calendarTime` to this day, and a fresh list drops any earlier
        // selection and occupancy.
        roomDetailsAdapter.setNewData(initData(time));

        List<TimeStatusBean> data = roomDetailsAdapter.getData();
        // 15 minutes, 900,000 ms, the length of one slot.
        int minute15 = 15 * 60 * 1000;

        // `hasAdd` is per meeting, so only the first slot a meeting marks shows its text; later
        // slots of the same meeting hide it. A later overlapping meeting overwrites a slot's
        // conference data.
        for (RoomMeetBean meet : items) {
            long startTime = meet.getStartTime();
            long endTime = meet.getEndTime();

            boolean hasAdd = false;
            for (int i = 0; i < data.size(); i++) {
                TimeStatusBean timeStatusBean = data.get(i);

                Calendar calendar = timeStatusBean.getCalendar();

                if (calendar != null) {
                    long integerTime = calendar.getTimeInMillis();

                    // A slot strictly inside the meeting is occupied; a slot starting exactly at
                    // the meeting's end is not.
                    if (integerTime > startTime && integerTime < endTime) {
                        timeStatusBean.setOccupied(true);
                        timeStatusBean.setHasConferenceData(meet);
                        if (!hasAdd) {
                            timeStatusBean.setShouldShowText(true);
                            hasAdd = true;
                        } else {
                            timeStatusBean.setShouldShowText(false);
                        }
                    } else if (integerTime < startTime) {
                        // A slot starting less than 15 minutes before the meeting contains its
                        // start. For a meeting from 10:05 to 10:50, the 10:00 slot is caught here,
                        // and 10:15, 10:30 and 10:45 are caught by the branch above.
                        if (startTime - integerTime < minute15) {
                            timeStatusBean.setOccupied(true);
                            timeStatusBean.setHasConferenceData(meet);
                            if (!hasAdd) {
                                timeStatusBean.setShouldShowText(true);
                                hasAdd = true;
                            } else {
                                timeStatusBean.setShouldShowText(false);
                            }
                        }
                    } else if (integerTime == startTime) {
                        // A slot starting exactly at the meeting start is occupied.
                        timeStatusBean.setOccupied(true);
                        timeStatusBean.setHasConferenceData(meet);
                        if (!hasAdd) {
                            timeStatusBean.setShouldShowText(true);
                            hasAdd = true;
                        } else {
                            timeStatusBean.setShouldShowText(false);
                        }
                    }

                }
            }
        }
        // The selection is reapplied only after occupancy is final, so `setSelectedtime` can
        // reject a range that now overlaps a meeting.
        roomDetailsAdapter.notifyDataSetChanged();

        setSelectedtime();
    }

    /**
     * `TimeUtils.getDayTime` is split on "/" into year, month and day, and the result is rebuilt
     * as local midnight. Three parts are required, or the indexing fails. The month is 1-based in
     * that text and 0-based in `Calendar`, so a month of 3 becomes index 2.
     */
    public Calendar dateToCalendar(String dateString) {
        String time = TimeUtils.getDayTime(Long.parseLong(dateString));

        String[] split = time.split("/");


        LogUtils.e("-----数组" + time + "----" + split.length);

        String year = split[0];
        String month = split[1];
        String day = split[2];

        Calendar calendar = Calendar.getInstance();
        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }


    /**
     * Besides finding the first selected free slot, this clears every item's interval label, so
     * only the start item gets one again in `refreshBottomText`.
     */
    private int getSelectedStartIndex(List<TimeStatusBean> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setTimeInterval("");
        }
        for (int i = 0; i < data.size(); i++) {
            TimeStatusBean timeStatusBean = data.get(i);
            if (timeStatusBean.getCalendar() != null) {
                if (timeStatusBean.isSelected() && !timeStatusBean.isOccupied()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Searches from the end with the same test as `getSelectedStartIndex`, so it returns a bean
     * whenever that method found an index.
     */
    private TimeStatusBean getSelectedEndIndex(List<TimeStatusBean> data) {
        for (int i = data.size() - 1; i >= 0; i--) {
            TimeStatusBean timeStatusBean = data.get(i);
            if (timeStatusBean.getCalendar() != null) {
                if (timeStatusBean.isSelected() && !timeStatusBean.isOccupied()) {
                    return timeStatusBean;
                }
            }
        }
        return null;
    }

    /**
     * Derives the range from the outermost selected free slots; any unselected slots between them
     * are ignored. With nothing selected, the bar hides and the header falls back to the shown
     * day, while `startTime` and `endTime` keep their previous values.
     */
    private void refreshBottomText() {
        int position = getSelectedStartIndex(roomDetailsAdapter.getData());

        if (position == -1) {

            getView().setBottomVisible(false);

            getView().setTvTime(TimeUtils.getTimemeetingData(getContext(), TextUtils.isEmpty(calendarTime) ? System.currentTimeMillis() : Long.parseLong(calendarTime)));
            return;
        }

        TimeStatusBean startItem = roomDetailsAdapter.getData().get(position);
        Calendar startBeanCalendar = startItem.getCalendar();
        // The clone keeps the slot's own calendar unchanged when 15 minutes are added to reach the
        // exclusive end; with slots 9:00 to 9:45 selected, the end becomes 10:00.
        Calendar endBeanCalendarCopy = (Calendar) getSelectedEndIndex(roomDetailsAdapter.getData()).getCalendar().clone();
        endBeanCalendarCopy.add(Calendar.MINUTE, 15);

        startTime = startBeanCalendar.getTimeInMillis() + "";
        endTime = endBeanCalendarCopy.getTimeInMillis() + "";

        // End at midnight of the next day is shown as one minute earlier
        if (endBeanCalendarCopy.getTimeInMillis() == TimeUtils.getNextDay(startTime)) {
            // For example, a last selected slot of 23:45 gives an end at the next midnight, which
            // is stored and shown as 23:59.
            endTime = (endBeanCalendarCopy.getTimeInMillis() - 60 * 1000) + "";
        }

        LogUtils.e("----开始" + startTime + "----结束" + endTime + "---最后时间" + TimeUtils.getNextDay(startTime));
        getView().setTvTime(TimeUtils.getTimemeeting(getContext(), Long.parseLong(startTime)) + " - " +
                TimeUtils.getRoomDataTime(getContext(), Long.parseLong(endTime), false));

        getView().setTvSecondTime(
                TimeUtils.getRoomDataTime(getContext(), Long.parseLong(startTime), false) + " - "
                        + TimeUtils.getRoomDataTime(getContext(), Long.parseLong(endTime), false));

        roomDetailsAdapter.getData().get(position).setTimeInterval(TimeUtils.getRoomDataTime(getContext(), Long.parseLong(startTime), false) + " - "
                + TimeUtils.getRoomDataTime(getContext(), Long.parseLong(endTime), false));

        // The duration uses the untrimmed end, so a range ending at midnight still counts its last
        // 15 minutes. For 75 minutes, hour is 1 and minute is 15, giving both parts; 60 minutes
        // shows hours only; anything under 60 shows minutes only.
        long minutes = ((endBeanCalendarCopy.getTimeInMillis() - startBeanCalendar.getTimeInMillis()) / 1000) / 60;


        long hour = minutes / 60;

        long minute = minutes % 60;

        if (hour > 0) {
            if (minute > 0) {
                getView().setTvTimeInterval("时长: " + hour + " 小时, " + minute + " 分钟");
            } else {
                getView().setTvTimeInterval("时长: " + hour + " 小时");
            }

        } else {
            getView().setTvTimeInterval("时长: " + minute + " 分钟");
        }
    }

    /**
     * An empty `startTime` means today. Every call also records the day in `calendarTime`, which
     * the stale-response check in `getRoomStatus` depends on.
     */
    private List<TimeStatusBean> initData(String startTime) {
        if (TextUtils.isEmpty(startTime)) {
            startTime = System.currentTimeMillis() + "";

        }
        calendarTime = startTime;
        LogUtils.e("----传的时间--" + startTime);
        Calendar calendar = dateToCalendar(startTime);

        // First item has no calendar; the rest are 15-minute slots of the day
        List<TimeStatusBean> timeStatusBeans = new ArrayList<>();
        // This makes 98 items: index 0 has no calendar, and indexes 1 to 97 start at 0 to 1440
        // minutes after midnight. So index 37 is 09:00, and index 97 is the next day's midnight.
        for (int i = 0; i < 24 * 4 + 2; i++) {
            TimeStatusBean timeStatusBean = new TimeStatusBean();

            if (i == 0) {
                timeStatusBeans.add(timeStatusBean);
            } else {
                Calendar calendarForBean = (Calendar) calendar.clone();
                calendarForBean.add(Calendar.MINUTE, (i - 1) * 15);
                timeStatusBean.setCalendar(calendarForBean);

                timeStatusBeans.add(timeStatusBean);
            }
        }
        return timeStatusBeans;
    }

    /**
     * 滚动到当前时间
     */
    private void scrollToCurrentTime() {
        LogUtils.e("----滚动" + startTime);
        String startTimestamp = TextUtils.isEmpty(startTime) ? System.currentTimeMillis() + "" : startTime;
        long hod = Long.parseLong(startTimestamp);

        List<TimeStatusBean> data = roomDetailsAdapter.getData();

        for (int j = 0; j < data.size(); j++) {
            Calendar calendar1 = data.get(j).getCalendar();
            if (calendar1 != null) {
                long listHour = calendar1.getTimeInMillis();

                if (listHour >= hod) {
                    layoutManager.scrollToPosition(j);
                    break;
                }
            }
        }
    }

    /**
     * Rebooking always goes to `updateMeetRoom`. A room needing approval opens the apply screen
     * with the current range and whole-day flag. Any other room is booked directly.
     */
    public void jumpBookingDetailsActivity() {

        if (getView().isUpdateBook()) {
            updateMeetRoom();
            return;
        }
        MeetingRoomBean roomBean = getView().getItems();
        if (roomBean.isApproval()) {
            JumpActivityUtils.getInstance(getContext())
                    .jumpRoomApplyActivity(getView().getItems(), startTime, endTime, getAllDay(), getView().getType(), 2001);

        } else {
            bookMeetingRoom();
        }
    }


    /**
     * Nothing happens without a reservation. The progress dialog is dismissed in both callbacks
     * before the screen finishes or the error is shown.
     */
    public void updateMeetRoom() {
        if (getView().getResevedBean() != null) {
            LodingUtil.showCompressDialog(getContext());
            meetingModel.updateMeetRoom(startTime, endTime, orderId, getAllDay(), new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    LodingUtil.dismissCompressDialog();
                    getView().finshResultActivity();
                }

                @Override
                public void onFailed(String msg, String tag) {
                    LodingUtil.dismissCompressDialog();
                    getView().showFailDialog(msg, false);

                }
            });
        }
    }

    /**
     * View types 1 and 2 return the new booking to the caller with identical arguments. Any other
     * type shows a success dialog whose two buttons open either the booking list or meeting
     * creation, and both close `RoomFinderActivity` and this screen.
     */
    public void bookMeetingRoom() {
        if (getView().getItems() == null) {
            return;
        }
        LodingUtil.showCompressDialog(getContext());
        meetingModel.bookMeetingRoom(getAllDay(), 0, startTime, endTime, getView().getItems().getId(), "", new OnResponseListener<RoomIntent>() {
            @Override
            public void onSuccess(RoomIntent bean) {
                LodingUtil.dismissCompressDialog();
                LogUtils.e("------测试id" + bean.getMeetingRoomUserId() + "----" + getView().getType());
                if (getView().getType() == 1) {
                    getView().finshResultActivity(false, "", bean.getMeetingRoomUserId(),
                            getView().getItems().getId(), getView().getItems().getName(), getView().getItems(),
                            startTime, endTime, getAllDay(), getView().getMeetingLocation());
                    return;
                } else if (getView().getType() == 2) {
                    getView().finshResultActivity(false, "", bean.getMeetingRoomUserId(),
                            getView().getItems().getId(), getView().getItems().getName(), getView().getItems(),
                            startTime, endTime, getAllDay(), getView().getMeetingLocation());
                    return;
                }
                DialogUtils.showDialog(getContext(), getString(R.string.text_meeting_success), getString(R.string.complete),
                        getString(R.string.text_meeting_participant), R.color.c_3697df, R.color.c_3697df, new OnBottomDialogListener() {
                            @Override
                            public void onClicked() {
                                JumpActivityUtils.getInstance(getContext()).jumpMyBookingActivity();
                                ActivityUtils.finishSingleActivityByClass(RoomFinderActivity.class);
                                getView().finishActivity();
                            }
                        }, new OnBottomDialogListener() {
                            @Override
                            public void onClicked() {
                                JumpActivityUtils.getInstance(getContext()).jumpCreateMeetingActivity(getView().getItems(), startTime, endTime,
                                        0, getAllDay(), bean != null ? bean.getMeetingRoomUserId() : "");
                                ActivityUtils.finishSingleActivityByClass(RoomFinderActivity.class);
                                getView().finishActivity();
                            }
                        });
            }

            @Override
            public void onFailed(String msg, String tag) {
                LodingUtil.dismissCompressDialog();
                getView().showFailDialog(msg, false);
            }
        });
    }

    /**
     * Selects the slots covering `startTime` to `endTime` with the same slot rules as the
     * occupancy pass in `refreshAdapter`. A range of 9:00 to 10:00 selects 9:00, 9:15, 9:30 and
     * 9:45. It does nothing unless both times are set.
     */
    private void setSelectedtime() {
        LogUtils.e("----房间信息时间" + startTime + endTime);
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return;
        }
        List<TimeStatusBean> data = roomDetailsAdapter.getData();
        int minute15 = 15 * 60 * 1000;
        long start = Long.parseLong(startTime);
        long end = Long.parseLong(endTime);

        LogUtils.e("---房间信息开始时间---" + startTime);
        LogUtils.e("---房间信息结束时间---" + endTime);
        for (int i = 0; i < data.size(); i++) {
            TimeStatusBean timeStatusBean = data.get(i);
            Calendar calendar = timeStatusBean.getCalendar();
            if (calendar != null) {
                long integerTime = calendar.getTimeInMillis();
                LogUtils.e("----日历时间" + integerTime);
                if (integerTime > start && integerTime < end) {
                    // If any slot the range needs is occupied, the whole selection is dropped and
                    // the method returns. The bottom bar and text are then left as they were.
                    if (data.get(i).isOccupied()) {
                        LogUtils.e("---111房间信息条目时间为false");
                        setAllDataRemake();
                        return;
                    }


                    LogUtils.e("---111房间信息条目时间为true");
                    timeStatusBean.setSelected(true);

                } else if (integerTime < start) {
                    if (start - integerTime < minute15) {
                        if (data.get(i).isOccupied()) {
                            LogUtils.e("--222房间信息条目时间为false");
                            setAllDataRemake();
                            return;
                        }


                        LogUtils.e("--222房间信息条目时间为true");
                        timeStatusBean.setSelected(true);
                    }
                } else if (integerTime == start) {
                    // Only this branch skips the last item, so a start equal to the next day's
                    // midnight selects no slot.
                    if (i != data.size() - 1) {
                        if (data.get(i).isOccupied()) {

                            LogUtils.e("--333房间信息条目时间为false");
                            setAllDataRemake();
                            return;
                        }

                        LogUtils.e("--333房间信息条目时间为true");
                        timeStatusBean.setSelected(true);
                    }
                }
            }

        }
        // The bottom bar and text are rebuilt from the slots just selected, which also rewrites
        // `startTime` and `endTime` from them.
        roomDetailsAdapter.notifyDataSetChanged();
        getView().setBottomVisible(roomDetailsAdapter.hasSelected() > -1);
        refreshBottomText();
    }


    /**
     * 是否是全天时间
     */
    public boolean getAllDay() {
        // Requires `startTime` and `endTime` to hold millisecond numbers, since `Long.parseLong`
        // throws on an empty string. The result is true only when the start is at or before local
        // midnight of its day and the end is strictly after 23:30 that day. So 00:00 to 23:59 is a
        // whole day, while 00:00 to 23:30 is not.
        String[] split = TimeUtils.getDayTime(Long.parseLong(startTime)).split("/");

        String year = split[0];
        String month = split[1];
        String day = split[2];
        LogUtils.e("devname:" + year + "年" + month + "月" + day + "日");
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day), 0, 0, 0);
        calendar1.set(Calendar.MILLISECOND, 0);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day), 23, 30, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        long start = calendar1.getTimeInMillis();
        long end = calendar2.getTimeInMillis();
        return start >= Long.parseLong(startTime) && end < Long.parseLong(endTime);
    }


    /**
     * 展示时间选择器
     */
    public void showDataDialog() {
        // A new picker is built on each call, opened at the shown day or at today.
        calendarAndTimePickerView = new CalendarAndTimePickerView(getContext());
        calendarAndTimePickerView.setCyclic(false);
        calendarAndTimePickerView.setCancelable(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        //设置上下年分限制
        calendarAndTimePickerView.setSelectCalendarRange(year, month + 1, day, year + 1, month + 1, day + 30);
        //最后时间
        calendarAndTimePickerView.getExpiredData(System.currentTimeMillis(), 1);
        //当前时间
        calendarAndTimePickerView.setDataTime(TextUtils.isEmpty(calendarTime) ? System.currentTimeMillis() : Long.parseLong(calendarTime));
        calendarAndTimePickerView.show();
        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, String type) {
                // Picking a date rebuilds an unselected grid for it, which also updates
                // `calendarTime`, before the fetch. This lets a late answer for the previous day
                // be ignored.
                roomDetailsAdapter.setNewData(initData(date.getTime() + ""));

                getRoomStatus(date.getTime() + "");

                getView().setRoomdata(TimeUtils.assembleTime1(getContext(), date.getTime() + "") + " " + TimeUtils.getStringWeek(getContext(), date.getTime()));
                getView().setTvTime(TimeUtils.getTimemeetingData(getContext(), date.getTime()));
                calendarAndTimePickerView.dismiss();
            }
        });
    }


    /**
     * Clears only the selection; occupancy and conference data stay, so the grid still shows the
     * meetings.
     */
    private void setAllDataRemake() {
        List<TimeStatusBean> data = roomDetailsAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(false);
        }
        roomDetailsAdapter.notifyDataSetChanged();
    }

}
