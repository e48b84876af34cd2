/*
 * Presents the create/edit schedule screen, keeping the participant list, the event times, the
 * reminder minutes and the chosen device number, and pushing them to the view. init must run
 * first: it builds both adapters and then either loads the bean being edited or adds the current
 * user. Timed events use startTime/endTime and all-day events use start/end; the view's all-day
 * flag picks the pair at every read. The time picker calls back into getStarTime/getEndTime, which
 * route through conversionime to the setters. Saving can run getShanAvailable, then
 * setAccountSnyTime, then createMeeting or updateMeeting; a successful save pushes invitations to
 * the other participants and closes the screen.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.CreateMeetingAdapter;
import com.lenovo.smb.smartoffice.adapter.SkypeContainerAdapter;
import com.lenovo.smb.smartoffice.bean.EntryListBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;
import com.lenovo.smb.smartoffice.bean.SelectedDeviceBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.MeetingModel;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.model.impl.ScheduleModeImpl;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.ClickUtil;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ICreateScheduleView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.GetTimeListener;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.schedule.ScheduleTimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements GetTimeListener so the picker opened by showDialog can return chosen times through
 * getStarTime and getEndTime.
 */
public class CreateSchedulePresenter extends BasePresenterImpl<ICreateScheduleView> implements GetTimeListener {
    private SkypeContainerAdapter skypeContainerAdapter;
    private Dialog alertDialog;
    /**
     * An empty value means no device is chosen. getDetection sets it on success and clears it on
     * failure, and the two account checks return at once while it is empty.
     */
    private String deviceNo = "";
    /**
     * Sent with every save or update. initData replaces it with the edited bean's type.
     */
    private String type = "schedule";

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public int getmRemindTime() {
        return mRemindTime;
    }

    public void setmRemindTime(int mRemindTime) {
        this.mRemindTime = mRemindTime;
    }

    public int getmRepeatTime() {
        return mRepeatTime;
    }

    public void setmRepeatTime(int mRepeatTime) {
        this.mRepeatTime = mRepeatTime;
    }
    private ScheduleModeImpl scheduleMode;
    private boolean isFirst = false;
    /**
     * Stored in minutes. initData gives labels to 0, 5, 15, 30, 720, 1440, 2880 and 10080, and
     * setRemindTime switches between 15 and 720.
     */
    private int mRemindTime = 15;//默认15分钟提醒
    private int mRepeatTime = 0;//默认不重复
    /**
     * Set only by initData on the edit path. updateMeeting and getDeviceNo dereference it, so they
     * depend on that path having run.
     */
    private ScheduleBean mBean;
    /**
     * Full participant list. The adapter only ever shows its first five entries, and a footer
     * gives the total when there are more.
     */
    private List<LoginUserInfoBean> mItems = new ArrayList<>();
    private CreateMeetingAdapter mAdapter;
    private List<LoginUserInfoBean> mZuItems = new ArrayList<>();
    /**
     * Bounds of a timed event in epoch milliseconds. Zero means unset, which createMeeting
     * rejects.
     */
    private long startTime = 0, endTime = 0;
    /**
     * Bounds of an all-day event in epoch milliseconds, read instead of startTime/endTime whenever
     * the view reports all-day status.
     */
    private long start = 0, end = 0;
    /**
     * Java runs field initializers after the superclass constructor returns, so getContext() here
     * runs after super(context).
     */
    private MeetingModel meetingModel = new RoomFinderModel(getContext());

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public CreateSchedulePresenter(Context context) {
        super(context);
        scheduleMode = new ScheduleModeImpl(context);
    }

    /**
     * 初始化子项适配器
     */
    public void init() {
        // The adapter starts with no data. Every later method that touches mAdapter relies on this
        // line having run.
        mAdapter = new CreateMeetingAdapter(R.layout.item_create_meeting, null);
        getView().setAdatper(mAdapter);
        //设备adapter
        skypeContainerAdapter = new SkypeContainerAdapter();
        getView().setSkypeContainerAdapter(skypeContainerAdapter);

        // Edit path: initData rebuilds mItems from the edited bean, and then at most five rows are
        // shown.
        if (getView().isIntentEdit()) {
            initData();
            if (mItems.size() > 5) {
                mAdapter.setNewData(mItems.subList(0, 5));
            } else {
                mAdapter.setNewData(mItems);
            }
        } else {
            // New schedule: the only participant is the current user, marked as organizer.
            addSelf();
        }

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Delete is offered only for rows whose id does not contain the current user's id,
                // so the user cannot remove themselves. The listener returns true only when the
                // sheet is shown.
                if (mAdapter.getItem(position) == null || mAdapter.getItem(position).getLenovoId() == null || !mAdapter.getItem(position).getLenovoId().contains(Constants.getLenovoId(getContext()))) {
                    ActionSheet actionSheet = new ActionSheet(getContext())
                            .addMenuItem(getString(R.string.delete), ActionSheet.SheetItemColor.Red)
                            .setMenuListener(new ActionSheet.MenuListener() {
                                @Override
                                public void onItemSelected(int site, String item) {
                                    if (item.equals(getString(R.string.delete))) {
                                        mItems.remove(position);
                                        List<LoginUserInfoBean> list = new ArrayList<>();
                                        list.addAll(mItems);
                                        updateData(list);
                                    }
                                }
                            });
                    actionSheet.show();
                    return true;
                }
                return false;
            }
        });
        // A tap opens the person detail screen with the tapped visible row's id and name.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(mAdapter.getItem(position).getLenovoId(), mAdapter.getItem(position).getName());
            }
        });

        //设备选项点击
        skypeContainerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the container view reacts. An unselected device is selected before it is
                // checked.
                if (view.getId() == R.id.ll_skype_container) {
                    if (!skypeContainerAdapter.getItem(position).isSelect()) {
                        skypeContainerAdapter.updataSelectedState(position, !skypeContainerAdapter.getItem(position).isSelect());
                    }
                    //点击条目
                    List<SelectedDeviceBean> mbeans = skypeContainerAdapter.getData();
                    SelectedDeviceBean clickedDevice = mbeans.get(position);
                    // The custom entry is recognised by its display name matching the string
                    // resource. It opens an input dialog, while any other device is checked for
                    // availability at once.
                    if (clickedDevice.getDeviceName().equals(getContext().getResources().getString(R.string.text_custom_device_number))) {
                        showCustomDeviceNumberDialog(position);
                    } else {
                        //检测设备可用性
                        getDetection(skypeContainerAdapter.getItem(position).getDeviceNumber(), position);
                    }
                }
            }
        });
        // Runs after initData, so when the intent also carries a calendar date, the rounded
        // default times replace the edited bean's times.
        timeBroughtInCalendarViewProcess();

    }


    /**
     * 日程创建会议室触发类型
     */
    public void scheduleCreateMeetingRoomTrigger() {
        // With no meeting id the booking UI is shown, the meeting time is cleared, and the room
        // field shows the booking prompt.
        if (TextUtils.isEmpty(getView().getMeetingId())) {
            showOrhideScheduledMeetingRoomUi(true);
            getView().clearMeetingTime();
            getView().setScheduledMeetingRoomName(getContext().getResources().getString(R.string.text_booking_business_conference_room_no_force));
        } else {
            // With a meeting id and a room bean, the room name, location and times are copied in.
            // The all-day flag decides whether start/end or startTime/endTime are filled.
            if (getView().getMeetingRoomBean() != null) {
                getView().setSkypeStatus(getView().isSkypeStatus());
                MeetingRoomBean bean = getView().getMeetingRoomBean();
                getView().setScheduledMeetingRoomName(bean.getName());
                showOrhideScheduledMeetingRoomUi(false);
                getView().setMeetingAddress(getView().getMeetingLocation());//事件地点赋值
                //会议开始时间结束时间赋值
                if (!TextUtils.isEmpty(getView().getMeetingStartTime()) && !TextUtils.isEmpty(getView().getMeetingEndTime())) {
                    if (getView().isAllDayMeeting()) {
                        allDayStartTime(getView().getMeetingStartTime());
                        allEndTime(getView().getMeetingEndTime());
                    } else {
                        noAllStartTime(getView().getMeetingStartTime());
                        noAllEndTime(getView().getMeetingEndTime());
                    }
                }
            }
        }
    }

    /**
     * 日程创建会议室页面UI变更
     */
    public void showOrhideScheduledMeetingRoomUi(boolean flag) {
        getView().modifyScheduledMeetingRoomUi(flag);
    }

    /**
     * Rebuilds the device list from the room bean and then checks the first selected device. A
     * null bean leaves the list unchanged.
     */
    public void getData(MeetingRoomBean bean) {
        if (bean != null) {
            List<SelectedDeviceBean> list = bean.getSelectedDevice();
            devicelist = new ArrayList<>();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i).getDeviceNumber())) {
                        // Only index 0 can be preselected, and only if its number is non-empty.
                        // For [A(""), B("12"), C("34")], A is skipped and B sits at index 1, so
                        // nothing is selected, the list becomes [B, C, custom] and no check runs.
                        if (i == 0)
                            list.get(i).setSelect(true);
                        devicelist.add(list.get(i));
                    }
                }
            }
            // The custom entry is always appended last with an empty number. Its display name is
            // what the click handler matches on.
            SelectedDeviceBean customDevice = new SelectedDeviceBean();
            customDevice.setDeviceNumber("");
            customDevice.setDeviceName(getContext().getResources().getString(R.string.text_custom_device_number));
            customDevice.setIscustomize(true);
            customDevice.setSelect(false);
            devicelist.add(customDevice);
            skypeContainerAdapter.setNewData(devicelist);
            // Stops at the first selected device, so at most one availability check starts here.
            for (int i = 0; i < skypeContainerAdapter.getData().size(); i++) {
                if (skypeContainerAdapter.getData().get(i).isSelect()) {
                    getDetection(skypeContainerAdapter.getItem(i).getDeviceNumber(), i);
                    break;
                }
            }
        }
    }


    /**
     * 初始化传递数据
     */
    private void initData() {
        // Requires the view to return a non-null edit bean, because its fields are read right
        // away.
        mBean = getView().getIntentEditMeeting();
        getView().setScheduleName(mBean.getScheduleName());
        //时间赋值
        if (mBean.isAllDaySchedule()) {
            conversionime(true, true, mBean.getStartDateTime() + "");
            conversionime(true, false, mBean.getEndDateTime() + "");
        } else {
            conversionime(false, true, mBean.getStartDateTime() + "");
            conversionime(false, false, mBean.getEndDateTime() + "");
        }
        getView().setDayLongStatus(mBean.isAllDaySchedule());
        getView().setMeetingDescribe(mBean.getMeetingDesc());
        LogUtils.e("----编辑地点--" + mBean.getMeetingPlace());
        getView().setMeetingId(mBean.getMesId());
        getView().setMeetingAddress(mBean.getMeetingPlace());
        getView().setOrderId(mBean.getOrderId());
        getView().setSkypeStatus(mBean.isNetMeeting());
        if (!TextUtils.isEmpty(mBean.getOrderId())) {
            getView().setMeetingName(mBean.getMeetingName());
        }
        // Overwrites the timed pair with the raw bean times even for all-day events, so both pairs
        // end up set: conversionime filled start/end above.
        startTime = mBean.getStartDateTime();
        endTime = mBean.getEndDateTime();
        // The stored minutes are kept as they are. Any value outside the listed cases only shows
        // the "none" label.
        mRemindTime = mBean.getRemind();
        if (mBean.getRemind() == 0) {
            getView().setRemindTime(getString(R.string.txt_remind_start));
        } else if (mBean.getRemind() == 5) {
            getView().setRemindTime("5" + getString(R.string.txt_remind_minute));
        } else if (mBean.getRemind() == 15) {
            getView().setRemindTime("15" + getString(R.string.txt_remind_minute));
        } else if (mBean.getRemind() == 30) {
            getView().setRemindTime("30" + getString(R.string.txt_remind_minute));
        } else if (mBean.getRemind() == 1440) {
            // The 1440-minute label gets the 9:00 suffix only for all-day events.
            if (mBean.isAllDaySchedule()) {
                getView().setRemindTime("1" + getString(R.string.txt_remind_day) + "（9:00）");
            } else {
                getView().setRemindTime("1" + getString(R.string.txt_remind_day));
            }
        } else if (mBean.getRemind() == 720) {
            getView().setRemindTime("1" + getString(R.string.txt_remind_day_first) + "（9:00）");
        } else if (mBean.getRemind() == 2880) {
            getView().setRemindTime("2" + getString(R.string.txt_remind_day) + "（9:00）");
        } else if (mBean.getRemind() == 10080) {
            getView().setRemindTime(getString(R.string.txt_remind_week) + "（9:00）");
        } else {
            getView().setRemindTime(getString(R.string.txt_remind_null));

        }
        // The device number is copied only for online meetings and only when it is non-empty, so
        // an empty bean value keeps the current one.
        if (mBean.isNetMeeting()) {
            if (!TextUtils.isEmpty(mBean.getDeviceNo()))
                deviceNo = mBean.getDeviceNo();
            getView().setonlineType(mBean.getCreateMeetingType());
        }
        getView().setScheduledMeetingRoomName(mBean.getMeetingName());
        // Without an order id no room is booked, so the booking UI is shown.
        if (TextUtils.isEmpty(mBean.getOrderId())) {
            showOrhideScheduledMeetingRoomUi(true);
        } else {
            showOrhideScheduledMeetingRoomUi(false);
        }
        type = mBean.getType();
        mItems.clear();
        // Each entry becomes a participant, and the one whose id equals the sponsor id is flagged
        // as organizer.
        for (EntryListBean bean : mBean.getEntryList()) {
            LoginUserInfoBean loginUserInfoBean = new LoginUserInfoBean();
            loginUserInfoBean.setLenovoId(bean.getLenovoId());
            loginUserInfoBean.setName(bean.getUserName());
            if (mBean.getMeetingSponsor().equals(bean.getLenovoId())) {
                LogUtils.e("----组织者--" + mBean.getMeetingSponsor() + bean.getLenovoId());
                loginUserInfoBean.setOrganizer(true);
            }
            mItems.add(loginUserInfoBean);
        }
        // mAdapter already exists here because init builds it before calling initData.
        if (mItems.size() > 5) {
            addFooter(mItems.size());
        } else {
            mAdapter.removeAllFooterView();
        }

    }

    /**
     * All-day events default to 720 minutes (12*60), shown with the 9:00 label. Timed events
     * default to 15 minutes.
     */
    public void setRemindTime(boolean isAllDay) {
        if (isAllDay) {
            mRemindTime = 12 * 60;
        } else {
            mRemindTime = 15;
        }
        if (mRemindTime == 15) {
            getView().setRemindTime("15" + getString(R.string.txt_remind_minute));
        } else {
            getView().setRemindTime(getString(R.string.txt_remind_day_first) + "（9:00）");

        }

    }

    /**
     * The current list is passed only when it is non-empty, so the picker starts preselected. The
     * "schedule" tag and both integer codes are passed unchanged either way.
     */
    public void jumpChooseMemberActivity() {
        //设置请求类型
        if (mItems != null && mItems.size() > 0) {
            JumpActivityUtils.getInstance(getContext()).jumpChoosePeopleActivity(mItems, "schedule", 1000, 2001);
        } else {
            JumpActivityUtils.getInstance(getContext()).jumpChoosePeopleActivity("schedule", 1000, 2001);
        }
    }

    public void setmZuItems(List<LoginUserInfoBean> data) {
        mZuItems = new ArrayList<>();
        mZuItems = data;
    }

    /**
     * Moves the current user's entry to index 0 of the passed list, which mutates that list, and
     * copies the result into mItems. For [X, Me, Y], mItems becomes [Me, X, Y]. Each entry needs a
     * non-null id, because equals is called on it.
     */
    public void updateData(List<LoginUserInfoBean> data) {
        isFirst = true;
        mItems.clear();
        boolean isHave = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getLenovoId().equals(Constants.getLenovoId(getContext()))) {
                isHave = true;
                LoginUserInfoBean self = data.remove(i);
                data.add(0, self);
                break;
            }
        }
        mItems.addAll(data);
        // If the user is missing, addSelf inserts them and refreshes the adapter itself, so only
        // the other branch refreshes here.
        if (!isHave) {
            addSelf();
        } else {
            if (mItems.size() > 5) {
                mAdapter.setNewData(mItems.subList(0, 5));
            } else {
                mAdapter.setNewData(mItems);
            }
        }

        // Existing footers are removed before adding one, so the list never shows two totals.
        if (mItems.size() > 5) {
            mAdapter.removeAllFooterView();
            addFooter(mItems.size());
        } else {
            mAdapter.removeAllFooterView();
        }

    }

    /**
     * Inflates a footer showing the participant count. Tapping it opens the full participant
     * screen with mItems as JSON and code 2000. It does not remove earlier footers.
     */
    public void addFooter(int size) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_meeting_details_footer, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        // The size fills the format placeholder, so seven participants put 7 into the
        // text_all_join_person string.
        textView.setText(String.format(getString(R.string.text_all_join_person), size));
        mAdapter.addFooterView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivityUtils.getInstance(getContext()).jumpAllParticipantActivity(JsonUtils.toJsonArray(mItems).toString(), 2000);
            }
        });

    }





    /**
     * 创建日程
     */
    public void createMeeting() {
        if (TextUtils.isEmpty(getView().getScheduleName())) {
            getView().showFailDialog(getString(R.string.text_input_conference_name), false);
            return;
        }

        // The first check catches null or empty names, and this one catches names of only spaces
        // such as "  ".
        if (TextUtils.isEmpty(getView().getScheduleName().trim())) {
            getView().showFailDialog(getString(R.string.text_input_conference_name), false);
            return;
        }
        // Checks the visible adapter data rather than mItems.
        if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
            getView().showFailDialog(getString(R.string.please_select_person), false);
            return;
        }

        // Only the pair matching the all-day flag is checked for zero.
        if (getView().isDayLongStatus()) {
            if (start == 0) {
                getView().showFailDialog(getString(R.string.please_select_start_time), false);
                return;
            }
            if (end == 0) {
                getView().showFailDialog(getString(R.string.please_select_end_time), false);
                return;
            }
        } else {
            if (startTime == 0) {
                getView().showFailDialog(getString(R.string.please_select_start_time), false);
                return;
            }
            if (endTime == 0) {
                getView().showFailDialog(getString(R.string.please_select_end_time), false);
                return;
            }

        }
        Log.e("xxxxx", String.format("start=%s,end=%s,startTime=%s,endTime=%s",
                start, end,
                startTime, endTime));


        getView().showLoading();
        // All-day bounds are widened to whole days by getStandardTime. A missing meeting id or
        // meeting name is sent as an empty string.
        scheduleMode.saveSchedule(mRemindTime, getView().getonlineType(), getView().isDayLongStatus(), false, getStandardTime(getView().isDayLongStatus(), true, start, startTime),
                getStandardTime(getView().isDayLongStatus(), false, end, endTime), getAddressDatas(),
                "", getView().getMeetingDescribe(), getView().getMeetingLocal(), Constants.getLenovoId(getContext()),
                TextUtils.isEmpty(getView().getMeetingId()) ? "" : getView().getMeetingId(), getView().isSkypeStatus(), getView().getScheduleName(), TextUtils.isEmpty(getView().getMeetingName()) ? "" : getView().getMeetingName(),
                getView().getOrderId(), type, deviceNo,
                new OnResponseListener<ScheduleBean>() {
                    @Override
                    public void onSuccess(ScheduleBean data) {
                        // Invitations are pushed before the screen closes, using the id and times
                        // returned by the server.
                        scheduleInvitationPush(data.getId(), getView().getScheduleName(), "" + data.getStartDateTime(), "" + data.getEndDateTime());
                        getView().hideLoading();
                        getView().finishResultActivity();
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().hideLoading();
                        // The tag "999" gets the account error dialog, and any other failure shows
                        // the server message.
                        if (TextUtils.equals(tag, "999")) {
                            AlertDialogUtils.showNoneorizitionDialog(getContext(),
                                    getString(R.string.txt_online_account_errordialogtitle),
                                    getString(R.string.txt_online_account_errordialogcontent));
                        } else {
                            getView().showFailing(msg);
                        }

                    }
                });
    }

    /**
     * For all-day events it returns local midnight of the day for a start, or the next midnight
     * minus 1 ms for an end. A time of 15:20 gives 00:00:00.000 or 23:59:59.999 of that day.
     * Otherwise normalTime is returned unchanged.
     */
    private long getStandardTime(boolean isAllDay, boolean start, long alldayTime, long normalTime) {
        if (isAllDay) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(alldayTime);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // clear() followed by set(year, month, day) leaves every time-of-day field zero.
            calendar.clear();
            calendar.set(year, month, day);
            long result = start ? calendar.getTimeInMillis() : calendar.getTimeInMillis() + 86400000L - 1;
            calendar.clear();
            Log.e("xxxxx", "getStandardTime: " + result);
            return result;
        }

        return normalTime;
    }

    /**
     * Turns each participant into an object with the keys "lenovoId" and "userName", in list
     * order. scheduleInvitationPush reads the same key back.
     */
    private JSONArray getAddressDatas() {
        List<LoginUserInfoBean> data = mItems;
        JSONArray array = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            LoginUserInfoBean participant = data.get(i);
            JSONObject json = new JSONObject();
            json.put("lenovoId", participant.getLenovoId());
            json.put("userName", participant.getName());

            array.add(json);
        }
        return array;
    }

    /**
     * Builds an organizer entry for the current user from Constants and then shows up to five
     * rows.
     */
    private void addSelf() {
        LoginUserInfoBean data = new LoginUserInfoBean();
        data.setOrganizer(true);
        data.setLenovoId(Constants.getLenovoId(getContext()));
        data.setName(Constants.getUsername(getContext()));
        // The entry is appended when the list is empty or when the first entry's id equals the
        // current user id. In every other case it goes to the front.
        if (mItems == null || mItems.isEmpty() || mItems.get(0).getId().equals(Constants.getUserId(getContext()))) {
            if (mItems != null) {
                mItems.add(data);
            }
        } else {
            mItems.add(0, data);
        }
        if (mItems != null && mItems.size() > 5) {
            mAdapter.setNewData(mItems.subList(0, 5));
        } else {
            mAdapter.setNewData(mItems);
        }
    }

    /**
     * 编辑日程
     */
    public void updateMeeting() {
        // Validates only that the name is non-empty. All-day bounds go out raw, without the
        // getStandardTime widening that createMeeting applies. The id, sponsor and cancelled flag
        // come from mBean.
        if (TextUtils.isEmpty(getView().getScheduleName())) {
            getView().showFailDialog(getString(R.string.text_input_conference_name), false);
            return;
        }
        getView().showLoading();

        scheduleMode.updateSchedule(mRemindTime, getView().getonlineType(), getView().isDayLongStatus(), mBean.isCancelled(), getView().isDayLongStatus() ? start : startTime,
                getView().isDayLongStatus() ? end : endTime, getAddressDatas(),
                mBean.getId(), getView().getMeetingDescribe(),
                getView().getMeetingLocal(),
                mBean.getMeetingSponsor(),
                getView().getMeetingId(), getView().isSkypeStatus(), getView().getScheduleName(), getView().getMeetingName(),
                getView().getOrderId(), type, deviceNo,
                new OnResponseListener<ScheduleBean>() {
                    @Override
                    public void onSuccess(ScheduleBean beann) {
                        scheduleInvitationPush(beann.getId(), getView().getScheduleName(), "" + beann.getStartDateTime(), "" + beann.getEndDateTime());
                        getView().hideLoading();
                        getView().finishResultActivity();
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().hideLoading();
                        if (TextUtils.equals(tag, "999")) {
                            AlertDialogUtils.showNoneorizitionDialog(getContext(),
                                    getString(R.string.txt_online_account_errordialogtitle),
                                    getString(R.string.txt_online_account_errordialogcontent));
                        } else {
                            getView().showFailing(msg);
                        }
                    }
                });
    }

    //网络会议服务号
    private void showCustomDeviceNumberDialog(int position) {
        // The left button does nothing. The right button stores the typed text as the custom
        // device's number and then checks that device.
        DialogUtils.showEntereviceBulletoxDialog(getContext(), new DialogUtils.DialogInterface1() {
            @Override
            public void left() {
            }

            @Override
            public void right(String str) {
                skypeContainerAdapter.updataData(getContext().getResources().getString(R.string.text_custom_device_number), str);
                getDetection(skypeContainerAdapter.getItem(position).getDeviceNumber(), position);
            }
        });

    }

    /**
     * When a room is booked, a tap offers to cancel the booking instead. Otherwise the picker
     * opens only when ClickUtil.isFastDoubleClick(500) returns true, seeded with the pair that
     * matches the all-day flag.
     */
    public void showDialog(FragmentManager supportFragmentManager, int type, boolean alldayMeeting) {
        if (!TextUtils.isEmpty(getView().getOrderId())) {
            showDeleteMenu(getString(R.string.text_cancelled_prompt));
        } else if (ClickUtil.isFastDoubleClick(500)) {
            ScheduleTimePickerDialog pickerDialog = ScheduleTimePickerDialog.newInstance();
            pickerDialog.currentType(type);
            pickerDialog.setIfAllMeeting(alldayMeeting);
            pickerDialog.setDate(getView().isDayLongStatus() ? start + "" : startTime + "", getView().isDayLongStatus() ? end + "" : endTime + "");
            pickerDialog.selectTimeToListen(this);
            pickerDialog.setAnimStyle(0)
                    .setOutCancel(true)
                    .setMargin(40)
                    .setSize(0, 360)
                    .show(supportFragmentManager);
        }
    }

    @Override
    public void getStarTime(String time) {
        if (TextUtils.isEmpty(time)) {
            getView().setStartTime("");
        } else {
            if (getView().isDayLongStatus()) {
                conversionime(true, true, time);
            } else {
                conversionime(false, true, time);
            }
        }
    }

    @Override
    public void getEndTime(String time) {
        if (TextUtils.isEmpty(time)) {
            getView().setEndTime("");
        } else {
            if (getView().isDayLongStatus()) {
                conversionime(true, false, time);
            } else {
                conversionime(false, false, time);
            }
        }
    }

    /**
     * statues selects the all-day setters and isStart selects start or end. "0" only clears the
     * label and leaves the stored field as it was. Any other text must parse as decimal
     * milliseconds, or Long.parseLong throws.
     */
    public void conversionime(boolean statues, boolean isStart, String time) {
        if (statues) {
            if (isStart) {
                if (time.equals("0")) {
                    getView().setStartTime("");
                } else {
                    allDayStartTime(time);
                }
            } else {
                if (time.equals("0")) {
                    getView().setEndTime("");
                } else {
                    allEndTime(time);
                }
            }
        } else {
            if (isStart) {
                if (time.equals("0")) {
                    getView().setStartTime("");
                } else {
                    noAllStartTime(time);
                }
            } else {
                if (time.equals("0")) {
                    getView().setEndTime("");
                } else {
                    noAllEndTime(time);
                }
            }
        }
    }

    /**
     * Timed setters store into endTime/startTime and format through TimeUtils.getRoomData.
     */
    private void noAllEndTime(String time) {
        Date data = new Date(Long.parseLong(time));
        endTime = data.getTime();
        getView().setEndTime(TimeUtils.getRoomData(getContext(), endTime, false));
    }

    private void noAllStartTime(String time) {
        Date data = new Date(Long.parseLong(time));
        startTime = data.getTime();
        getView().setStartTime(TimeUtils.getRoomData(getContext(), startTime, false));
    }

    /**
     * All-day setters store into end/start and show the date alone, formatted as yyyy-MM-dd.
     */
    private void allEndTime(String time) {
        Date data = new Date(Long.parseLong(time));
        end = data.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
        getView().setEndTime(sdf.format(data));
    }

    private void allDayStartTime(String time) {
        Date data = new Date(Long.parseLong(time));
        start = data.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
        getView().setStartTime(sdf.format(data));
    }

    //预订页面会议删除dialog

    public void showDeleteMenu(String message) {
        alertDialog = DialogUtils.showDialog(getContext(), message, getString(R.string.txt_cancel),
                getString(R.string.text_cancel_reservation), R.color.c_FFA29FB3, R.color.c_ff3697fd, new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                        alertDialog.dismiss();
                    }
                }, new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                        deleteReservedMeetingRoom(getView().getOrderId());
                    }
                });
    }

    //未预订会议室时点击网络会议dialog
    public void showNocheduledMeetingRoomClickWebConferenceMenu() {
        // The left button dismisses the dialog and turns online meeting off. The right button has
        // no action.
        alertDialog = DialogUtils.showDialog(getContext(),
                getString(R.string.text_no_scheduled_meeting_room_click_web_Conference),
                getString(R.string.txt_cancel), getString(R.string.text_go_to_book), R.color.c_FFA29FB3, R.color.c_ff3697fd, new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                        alertDialog.dismiss();
                        getView().setSkypeStatus(false);
                    }
                }, new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                    }
                });
    }

    /**
     * 不支持网络会议提示dialog
     */
    public void showDoesNotSupportWebConferencingMenu() {
        // The left button dismisses the dialog. The right button has no action.
        alertDialog = DialogUtils.showDialog(getContext(),
                getString(R.string.text_does_not_support_web_conferencing),
                getString(R.string.txt_cancel), getString(R.string.text_custom_device_number), R.color.c_FFA29FB3, R.color.c_ff3697fd, new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                        alertDialog.dismiss();
                    }
                }, new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                    }
                });
    }

    /**
     * 删除预定会议室
     */
    private void deleteReservedMeetingRoom(String orderId) {
        // On success the room, the times and the address are cleared, and the room UI is
        // re-derived through scheduleCreateMeetingRoomTrigger. On failure only the loading dialog
        // is closed.
        LodingUtil.showCompressDialog(getContext());
        meetingModel.setRevokeBook(orderId, "", new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                LodingUtil.dismissCompressDialog();
                getView().setMeetingRoomBean(null);
                getView().clearMeetingTime();
                getView().setMeetingAddress("");
                scheduleCreateMeetingRoomTrigger();
            }

            @Override
            public void onFailed(String msg, String tag) {
                LodingUtil.dismissCompressDialog();
            }
        });
    }

    /**
     * 判断账户是否可用
     */

    public void getShanAvailable(final boolean isEdit) {
        // First step of the save chain. With no device number it returns without saving. A failed
        // check shows the account error message.
        if (TextUtils.isEmpty(deviceNo))
            return;
        meetingModel.setAccountAvailable(deviceNo, new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                setAccountSnyTime(isEdit);
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailDialog("请填写正确的闪会通账号", false);
            }
        });
    }

    /**
     * 判断账户是否忙、 闲
     */

    public void setAccountSnyTime(final boolean isEdit) {
        // Second step: checks that the account is free over the pair chosen by the all-day flag,
        // then calls updateMeeting or createMeeting depending on isEdit.
        if (TextUtils.isEmpty(deviceNo))
            return;
        meetingModel.setAccountSnyTime(deviceNo, getView().isDayLongStatus() ? start + "" : startTime + "", getView().isDayLongStatus() ? end + "" : endTime + "", new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                if (isEdit)
                    updateMeeting();
                else
                    createMeeting();
            }

            @Override
            public void onFailed(String msg, String tag) {
                AlertDialogUtils.showNoneorizitionDialog(getContext(),
                        getString(R.string.txt_online_account_errordialogtitle),
                        getString(R.string.txt_online_account_errordialogcontent));
            }
        });
    }
    /**
     * Rebuilt by getData and handed to the device adapter as its data.
     */
    private List<SelectedDeviceBean> devicelist;

    /**
     * 检测设备是否可用
     */

    private void getDetection(final String deviceNo, final int position) {
        // The parameter shadows the field, so success writes the field through
        // CreateSchedulePresenter.this.
        meetingModel.setDeviceAvailable(deviceNo, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                CreateSchedulePresenter.this.deviceNo = deviceNo;
            }

            @Override
            public void onFailed(String msg, String tag) {
                // A rejected custom entry has its typed number wiped so it can be entered again.
                if (TextUtils.equals(skypeContainerAdapter.getItem(position).getDeviceName(), getString(R.string.text_custom_device_number)))
                    skypeContainerAdapter.updataData(getContext().getResources().getString(R.string.text_custom_device_number), "");
                CreateSchedulePresenter.this.deviceNo = "";
                // Flips the selection state. The device was selected before the check in both
                // callers, so this deselects it.
                skypeContainerAdapter.updataSelectedState(position, !skypeContainerAdapter.getItem(position).isSelect());
                ToastUtils.showText(getContext(), R.string.txt_this_device_error);
            }
        });
    }

    private void getDeviceNo(String lenovo_Id) {
        // Loads the room's devices for the id through getData, then selects each entry whose
        // number matches the edited bean's. This needs mBean set. Failures are ignored.
        meetingModel.getDeviceNo(lenovo_Id, new OnResponseListener<MeetingRoomBean>() {
            @Override
            public void onSuccess(MeetingRoomBean bean) {
                if (bean != null) {
                    getData(bean);
                    if (skypeContainerAdapter != null && !TextUtils.isEmpty(mBean.getDeviceNo())) {
                        for (int i = 0; i < skypeContainerAdapter.getData().size(); i++) {
                            if (TextUtils.equals(mBean.getDeviceNo(), skypeContainerAdapter.getData().get(i).getDeviceNumber())) {
                                skypeContainerAdapter.updataSelectedState(i, true);
                            }
                        }
                    }

                }

            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    public void timeBroughtInCalendarViewProcess() {//日程
        // Uses the calendar date from the intent with the current time of day, rounded up to the
        // next half hour. Seconds and milliseconds are zeroed first, so 10:00:40 stays 10:00,
        // 10:17 becomes 10:30 and 10:45 becomes 11:00.
        if (!TextUtils.isEmpty(getView().getIntentCurrentDate())) {
            String value = getView().getIntentCurrentDate();
            Calendar c = null;
            c = Calendar.getInstance();
            c.setTimeInMillis(Long.parseLong(value));// 以毫秒为单位
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            now.set(Calendar.YEAR, c.get(Calendar.YEAR));
            now.set(Calendar.MONTH, c.get(Calendar.MONTH));
            now.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);
            int minutes = now.get(Calendar.MINUTE);
            if (minutes == 0 || minutes == 30) {
                now.set(Calendar.MINUTE, minutes);
            } else if (minutes > 0 && minutes < 30) {
                now.add(Calendar.MINUTE, 30 - minutes);
            } else {
                // Calendar.add carries over, so 23:45 becomes 00:00 of the following day.
                now.add(Calendar.HOUR_OF_DAY, 1);
                now.set(Calendar.MINUTE, 0);
            }
            startTime = now.getTimeInMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTime);
            // The default length is 30 minutes, and both the timed and the all-day pair get the
            // same values.
            calendar.add(Calendar.MINUTE, 30);
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);
            endTime = calendar.getTimeInMillis();
            start = now.getTimeInMillis();
            end = calendar.getTimeInMillis();
            getView().setStartTime(TimeUtils.getRoomData(getContext(), startTime, false));
            getView().setEndTime(TimeUtils.getRoomData(getContext(), endTime, false));
        }

    }

    /**
     * Collects every participant id except the current user's and sends an INVITEJOIN notice with
     * the schedule id, name and millisecond-string times.
     */
    private void scheduleInvitationPush(String id, String scheduleName, String starTime, String endTime) {
        List<String> targerIds = new ArrayList<>();
        JSONArray array = getAddressDatas();
        for (int i = 0; i < array.size(); i++) {
            String targerId = array.getJSONObject(i).getString("lenovoId");
            if (!targerId.equals(Constants.getLenovoId(getContext())))
                targerIds.add(targerId);
        }
        PushThinkPlusMsgUtils.senCalendarInviteNotice(getContext(), ThinkPlusLittleAssistantBean.AppLystatusEnum.INVITEJOIN, id, scheduleName, starTime, endTime, targerIds);
    }
}
