/*
 * Backs a meeting-room search screen: it fills a list adapter with rooms fetched through the model
 * for the chosen building, floor and time, and it opens the detail, date and time pickers. Two
 * time modes share the presenter, and the view's tbDayLong toggle picks one on every read:
 * whole-day bounds kept in start and end, or a chosen range kept in startTime and endTime.
 * allLastSelectedTime holds the selected day as epoch millis text and feeds both pickers, while
 * lastSelectedTime holds the "start,end" range handed back to the time picker. Picker callbacks
 * update these fields, refresh the view labels and then fetch again. init must run before any
 * fetch, because the fetch callbacks write to the adapter it creates.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.RoomFinderAdapter;
import com.lenovo.smb.smartoffice.bean.BudilingNameBean;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.MeetingModel;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.utils.ClickUtil;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.view.IRoomFinderView;
import com.lenovo.smb.smartoffice.widget.ViewEmpty;
import com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.MeetingRoomTimePickerDialog;
import com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.interfaces.GetTimeListener;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.CalendarAndTimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RoomFinderPresenter extends BasePresenterImpl<IRoomFinderView> implements GetTimeListener {

    private RoomFinderAdapter mAdapter;

    /**
     * Range-mode bounds as epoch millis text; empty means no range is chosen, and in that case the
     * model receives empty strings.
     */
    private String startTime="";
    private String endTime="";
    /**
     * Whole-day bounds as epoch millis text, from 00:00:00.000 to 23:59:59.000 of the selected
     * day.
     */
    private String start="";
    private String end="";
    /**
     * Range as "startMillis,endMillis", the same form getStartAndEndTimePeriod receives and the
     * time picker gets back as its last selection.
     */
    private String lastSelectedTime="";
    /**
     * Selected day as epoch millis text, starting at construction time; it must stay parseable by
     * Long.parseLong because init, setReset and showDataDialog parse it.
     */
    private String allLastSelectedTime=""+System.currentTimeMillis();
    private List<BudilingNameBean> mBudinglist=new ArrayList<>();
    private List<String> floorList;
    private MeetingModel meetingModel;
    private CalendarAndTimePickerView calendarAndTimePickerView;
    public RoomFinderPresenter(Context context) {
        super(context);
        meetingModel=new RoomFinderModel(getContext());
    }
    public String getAllLastSelectedTime() {
        return allLastSelectedTime;
    }

    public void init() {
        mAdapter = new RoomFinderAdapter();
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click passes whichever pair the toggle selects; in range mode with no range
                // chosen, the selected day's millis is sent as the start and the end stays empty.
                getView().jumpRoomDetailsActivity(getView().getType(),mAdapter.getData().get(position),getView().gettbDayLong()?start:(TextUtils.isEmpty(startTime)?allLastSelectedTime:startTime),getView().gettbDayLong()?end:endTime);
            }
        });
        // Computes today's whole-day bounds, and this call already starts one fetch; the fetch at
        // the end of init runs again after any passed-in times are applied.
        setAllDataTime(Long.parseLong(allLastSelectedTime));
        getView().setAllDay( TimeUtils.assembleTime1(getContext(),allLastSelectedTime)+" "+ TimeUtils.getStringWeek(getContext(),Long.parseLong(allLastSelectedTime)));

        //非默认类型时使用传入的时间
        if(getView().getType()!=0){
            // Non-zero types take the mode from the view and, when both passed times are non-zero,
            // those times too; in all-day mode the passed end is used as is, not recomputed to
            // 23:59:59.
            getView().settbDayLong(getView().getIsAllDay());
            getView().setAlldayVisib(getView().getIsAllDay());
            if(getView().getTypeStartTime()!=0 && getView().getTypeEndTime()!=0){
                getView().settbDayLong(getView().getIsAllDay());
                if(getView().getIsAllDay()){//全天
                    start=""+getView().getTypeStartTime();
                    end=""+getView().getTypeEndTime();
                    allLastSelectedTime=""+getView().getTypeStartTime();
                    getView().setAllDay( TimeUtils.assembleTime1(getContext(),start)+" "+ TimeUtils.getStringWeek(getContext(),Long.parseLong(start)));
                    LogUtils.e("----时间",start+"--"+end);
                }else{
                    startTime=""+getView().getTypeStartTime();
                    endTime=""+getView().getTypeEndTime();
                    lastSelectedTime=startTime+","+endTime;
                    getView().setAllDay( TimeUtils.assembleTime1(getContext(),startTime)+" "+ TimeUtils.getStringWeek(getContext(),Long.parseLong(startTime)));
                    getView().setStartDateText( TimeUtils.getRoomDataTime(getContext(),Long.parseLong(startTime),false)+" - "+TimeUtils.getRoomDataTime(getContext(),Long.parseLong(endTime),false));
                    LogUtils.e("----时间",startTime+"--"+endTime);
                }
            }
        }

        getMeetingRoom();
    }

    /**
     * Returns to today with no range chosen and refetches; both pairs are emptied, so an all-day
     * fetch here sends empty bounds until setAllDataTime or a day pick fills them again.
     */
    public void setReset(){
         start="";
         startTime="";
         end="";
         endTime="";
        lastSelectedTime="";
        allLastSelectedTime=""+System.currentTimeMillis();
        getView().setAllDay( TimeUtils.assembleTime1(getContext(),allLastSelectedTime)+" "+ TimeUtils.getStringWeek(getContext(),Long.parseLong(allLastSelectedTime)));
        getMeetingRoom();
    }


    /**
     * 会议室预定
     */
    public void getMeetingRoom() {
        // The toggle is read when the request starts, so the pair sent matches the mode shown at
        // that moment; building and floor come from the view's current texts.
        getView().showLoading();
        meetingModel.getMeetingRoom(getView().gettbDayLong()?start:startTime,getView().gettbDayLong()?end:endTime,
                getView().getBuildingText(), getView().getFloorText(), new OnResponseListener<List<MeetingRoomBean>>() {
                    @Override
                    public void onSuccess(List<MeetingRoomBean> meetingBeans) {
                        getView().hideLoading();
                        // A null or empty result shows the no-meeting empty view and clears the
                        // rows; a failure does the same and does not show the message.
                        if (meetingBeans != null && meetingBeans.size() > 0) {
                            mAdapter.setNewData(meetingBeans);
                        } else {
                            mAdapter.setEmptyView(ViewEmpty.getEmpty(getContext(), R.mipmap.icon_nodatameet_img, R.string.text_no_datameeting));
                            mAdapter.setNewData(null);
                        }
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(ViewEmpty.getEmpty(getContext(), R.mipmap.icon_nodatameet_img, R.string.text_no_datameeting));
                        getView().hideLoading();
                    }
                });
    }

    public void showDialog(String time, final FragmentManager fragmentManager, boolean isChecked) {
        // The dialog opens only when ClickUtil.isFastDoubleClick(500) returns true.
        if (ClickUtil.isFastDoubleClick(500)) {
            MeetingRoomTimePickerDialog meetingRoomTimePickerDialog = MeetingRoomTimePickerDialog.newInstance();
            // In all-day mode the picker gets the selected day as its last selection, otherwise
            // the "start,end" range; the selected day is also given as the server's current time.
            // The picker reports back through getAllMeetingRoomTime or getStartAndEndTimePeriod on
            // this presenter.
            meetingRoomTimePickerDialog.selectTimeToListen(this).setIfAllMeeting(isChecked)
                    .setServerCurrentTime(allLastSelectedTime)
                    .setLastSelectedTime(isChecked?allLastSelectedTime:lastSelectedTime)
                    .setAnimStyle(R.style.TimePickerAnimation)
                    .setOutCancel(true).setSize(0, 480).setShowBottom(true).show(fragmentManager);
        }
    }

    public void showDataDialog(boolean isChecked) {
        calendarAndTimePickerView = new CalendarAndTimePickerView(getContext());
        calendarAndTimePickerView.setCyclic(false);
        calendarAndTimePickerView.setCancelable(true);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int date = c.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so month + 1 gives the picker's month number; the range
        // runs from today to the same month a year later, with the day field raised by 30.
        calendarAndTimePickerView.setSelectCalendarRange(year, month + 1, date, year + 1, month + 1, date + 30);
        calendarAndTimePickerView.getExpiredData(System.currentTimeMillis(), 1);
        LogUtils.e("--指定日期--33-" + "" + allLastSelectedTime);
        // The picker opens on the last chosen day.
        calendarAndTimePickerView.setDataTime(Long.parseLong(allLastSelectedTime));
        calendarAndTimePickerView.show();
        //时间选择后回调
        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, String halfType) {
                allLastSelectedTime = "" + date.getTime();
                getView().setAllDay(TimeUtils.assembleTime1(getContext(), allLastSelectedTime) + " " + TimeUtils.getStringWeek(getContext(), Long.parseLong(allLastSelectedTime)));
                // isChecked is captured when the dialog opens, so a toggle change while it is open
                // does not change the branch. All-day recomputes the bounds for the new day, and
                // setAllDataTime fetches by itself; range mode first moves the chosen hours onto
                // the new day, then fetches.
                if (isChecked) {
                    setAllDataTime(date.getTime());
                    LogUtils.e("--指定日期--11-" + date.getTime());
                }else{
                    getDataTime();
                    getMeetingRoom();
                    LogUtils.e("--指定日期--22-" + date.getTime());
                }
                calendarAndTimePickerView.dismiss();
            }
        });
    }

    /**
     * Empties both time pairs, the building list and the rows, and removes the adapter headers;
     * lastSelectedTime and the selected day are kept, and no fetch follows.
     */
    public  void clearAdapter(){
        start="";
        end="";
        startTime="";
        endTime="";
        mBudinglist=new ArrayList<>();
        mAdapter.removeAllHeaderView();
        mAdapter.setNewData(new ArrayList<>());
    }

    /**
     * 解析设备楼栋分层
     */
    private void getRoomBudiling() {
        getView().showLoading();
        // A null or empty reply leaves the previous building list in place; on failure the message
        // goes to the view.
        meetingModel.getRoomBudiling(new OnResponseListener<List<BudilingNameBean>>() {
            @Override
            public void onSuccess(List<BudilingNameBean> budilingbeans) {
                getView().hideLoading();
                if (budilingbeans != null && budilingbeans.size() > 0) {
                    mBudinglist=budilingbeans;
                }
            }
            @Override
            public void onFailed(String msg, String tag) {
                    getView().showFailing(msg);
                    getView().hideLoading();
            }
        });
    }

    public List<BudilingNameBean> getmBudinglist() {
        return mBudinglist;
    }

    /**
     * A null list is ignored, so this never sets mBudinglist to null, which getFloorData relies on
     * when it calls size().
     */
    public void setBudinglist(List<BudilingNameBean> buildingList) {
        if(buildingList!=null){
        this.mBudinglist=buildingList;
        }
    }

    /**
     * Builds a new list on each call with the floors of the first selected building only; when no
     * building is selected it returns an empty list.
     */
    public List<String> getFloorData(){
        floorList = new ArrayList<>();
        for (int i = 0; i < mBudinglist.size(); i++) {
            if(mBudinglist.get(i).isSelect() ){
                floorList.addAll(mBudinglist.get(i).getLayer());
                return floorList;
            }
        }
        return floorList;
    }

    /**
     * 全天会议时间
     */
    @Override
    public void getAllMeetingRoomTime( String time) {
        LogUtils.e("timesss","-----全天会议--"+time);
        // An empty string does nothing; otherwise the text must split on "-" into at least three
        // integer fields (year, month, day), or parsing throws.
        if (!TextUtils.isEmpty(time)) {
            String[] time_list = time.split("-");
            Calendar calendar = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            int year = Integer.parseInt(time_list[0]);
            int month = Integer.parseInt(time_list[1]);
            int day = Integer.parseInt(time_list[2]);
            // Month 3 in the string becomes Calendar index 2. MILLISECOND is cleared, so both
            // bounds fall on whole seconds.
            calendar.set(year, month - 1, day,0,0,0);
            calendar1.set(year, month - 1, day,23,59,59);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar1.set(Calendar.MILLISECOND, 0);
            // With no daylight-saving shift that day, end is 86,399,000 ms after start (23 h 59
            // min 59 s). Unlike setAllDataTime, this also stores start as the selected day and
            // updates the day label.
            start=""+calendar.getTimeInMillis();
            end=""+calendar1.getTimeInMillis();
            allLastSelectedTime=start;
            getView().setAllDay( TimeUtils.assembleTime1(getContext(),start)+" "+ TimeUtils.getStringWeek(getContext(),Long.parseLong(start)));
            getMeetingRoom();
        }
    }

    /**
     * 全天会议之间（默认为当前日期）
     */
    public void setAllDataTime( long  time) {
        LogUtils.e("timesss","-----全天会议--"+time);
        // Zero counts as no time and is skipped. The millis are formatted back to a yyyy-MM-dd
        // string so the bounds go through the same day parsing as getAllMeetingRoomTime;
        // allLastSelectedTime and the day label are left to the caller.
        if (time!=0) {
            String[] time_list = TimeUtils.getFormatTimeDefault(time, "yyyy-MM-dd").split("-");
            Calendar calendar = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            int year = Integer.parseInt(time_list[0]);
            int month = Integer.parseInt(time_list[1]);
            int day = Integer.parseInt(time_list[2]);
            calendar.set(year, month - 1, day,0,0,0);
            calendar1.set( year, month - 1, day,23,59,59);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar1.set(Calendar.MILLISECOND, 0);
            start=""+calendar.getTimeInMillis();
            end=""+calendar1.getTimeInMillis();
            getMeetingRoom();
        }
    }

    /**
     * 开始结束范围时间
     */
    @Override
    public void getStartAndEndTimePeriod(String times) {
        LogUtils.e("timesss","-开始结束范围--"+times);
        if (!TextUtils.isEmpty(times)) {
            // Expects "start,end" in epoch millis; text without a comma makes time_list[1] throw.
            // The whole string is kept as lastSelectedTime so the picker reopens on this range.
            String[] time_list = times.split(",");
            startTime = time_list[0];
            endTime = time_list[1];
            lastSelectedTime=times;
            getView().setStartDateText( TimeUtils.getRoomDataTime(getContext(),Long.parseLong(startTime),false)+" - "+ TimeUtils.getRoomDataTime(getContext(),Long.parseLong(endTime),false));
            getMeetingRoom();
        }
    }

    @Override
    public void setOnClickData() {
        // Opens the date picker in the mode the toggle shows at click time.
        showDataDialog(getView().gettbDayLong());
    }

    /**
     * Moves the chosen range onto the selected day: hours and minutes come from startTime and
     * endTime, the year, month and day come from allLastSelectedTime, and seconds and millis are
     * zeroed. For example, a 14:30 to 15:00 range becomes 14:30 to 15:00 on the newly picked day.
     * Only the start is checked against now; if it is not in the future, the range and its label
     * are cleared. When no range is chosen, nothing changes.
     */
    private void getDataTime(){
        int mYear = 0;
        int mMonth = 0;
        int mDay = 0;
        int mStartHour = 0;
        int mStartMin = 0;
        int mEndHour = 0;
        int mEndtMin = 0;
        if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(startTime));
            mStartHour = calendar.get(Calendar.HOUR_OF_DAY);
            mStartMin = calendar.get(Calendar.MINUTE);

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(Long.parseLong(endTime));
            mEndHour = calendar1.get(Calendar.HOUR_OF_DAY);
            mEndtMin = calendar1.get(Calendar.MINUTE);
        }
        if(!TextUtils.isEmpty(allLastSelectedTime)) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(Long.parseLong(allLastSelectedTime));
            mYear = calendar2.get(Calendar.YEAR);
            mMonth = calendar2.get(Calendar.MONTH);
            mDay = calendar2.get(Calendar.DAY_OF_MONTH);
            LogUtils.e( "----最后确定时间--"+mYear+mMonth+mDay);
        }

        if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            Calendar defaTime= Calendar.getInstance();
            defaTime.set(mYear,mMonth,mDay,mStartHour,mStartMin,0);
            defaTime.set(Calendar.MILLISECOND, 0);
            Calendar defaTime1= Calendar.getInstance();
            defaTime1.set(mYear,mMonth,mDay,mEndHour,mEndtMin,0);
            defaTime1.set(Calendar.MILLISECOND, 0);
            startTime = ""+defaTime.getTimeInMillis();
            endTime = ""+defaTime1.getTimeInMillis();
            if (defaTime.getTimeInMillis()<=System.currentTimeMillis()){
                startTime="";
                endTime="";
                getView().setStartDateText("");
                lastSelectedTime="";
            }else{
                lastSelectedTime=startTime+","+endTime;
            }
            LogUtils.e("----最后确定时间--" + lastSelectedTime);
        }
    }
}
