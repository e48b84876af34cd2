/*
 * Drives a create-or-edit meeting screen: it holds the participant list, the meeting's room, time
 * and title data, and the chosen online-meeting device number. It fills them from the view's room
 * or reservation data or, when editing, from a server lookup of the schedule. init must run first
 * because it creates the two list adapters that most other methods write to. creatMeeting and
 * updateSchedule send the collected state through ScheduleModeImpl and, on success, push an
 * invitation to each participant other than the current user. A device tap is checked through
 * MeetingModel.setDeviceAvailable, and only a number that check accepts is stored in deviceNo,
 * apart from values loaded from a schedule or passed to setDeviceNo.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.CreateMeetingAdapter;
import com.lenovo.smb.smartoffice.adapter.SkypeContainerAdapter;
import com.lenovo.smb.smartoffice.bean.EntryListBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;
import com.lenovo.smb.smartoffice.bean.SelectedDeviceBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.MeetingModel;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.model.impl.ScheduleModeImpl;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ICreateMeetingView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

import java.util.ArrayList;
import java.util.List;

public class CreateMeetingPresenter extends BasePresenterImpl<ICreateMeetingView> {
    /**
     * Participant list shown by mAdapter; the adapter only ever gets its first five entries (a
     * subList view when longer), and a footer reports the full count.
     */
    private List<LoginUserInfoBean> mItems = new ArrayList<>();
    private List<LoginUserInfoBean> oldItems = new ArrayList<>();
    private CreateMeetingAdapter mAdapter;
    private SkypeContainerAdapter skypeContainerAdapter;
    private List<LoginUserInfoBean> mZuItems;
    /**
     * Room, name, place and order id default to empty strings, so the save requests send "" rather
     * than null when no room data was supplied.
     */
    private String mRoomId = "";
    private String meetName = "";
    private String meetplase = "";
    /**
     * Start and end come either from the view's strings parsed as long or from the reservation
     * bean; setmData treats 0 as "not set" and shows a blank label.
     */
    private long startTime;
    private long endTime;
    private String orderId = "";
    private boolean isAllDay = false;
    private boolean isFirst = false;
    private String deviceNo = "";
    /**
     * Sent as the schedule type on save or update; editing replaces it with the loaded schedule's
     * type.
     */
    private String type = "meeting";
    private ScheduleModeImpl scheduleMode;
    /**
     * Passed as the first argument to both saveSchedule and updateSchedule; 15 is used unless the
     * view calls the setter.
     */
    private int mRemindTime=15;
    /**
     * Only read and written through its getter and setter; neither save call takes it.
     */
    private int mRepeatTime=0;
    /**
     * Last schedule returned by getBookDetails.
     */
    private ScheduleBean mBean;
    /**
     * Field initializers run after the superclass constructor returns, so getContext() is called
     * once super(context) has finished.
     */
    private MeetingModel meetingModel= new RoomFinderModel(getContext());

    public CreateMeetingPresenter(Context context) {
        super(context);
        scheduleMode=new ScheduleModeImpl(context);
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

    public void init() {
        mAdapter = new CreateMeetingAdapter(R.layout.item_create_meeting, null);
        // The adapter starts with no data; addSelf or getBookDetails fills it later.
        getView().setAdapter(mAdapter);

        skypeContainerAdapter = new SkypeContainerAdapter();
        getView().setDeviceAdapter(skypeContainerAdapter);
        // For a view type other than 0 with a schedule id, this starts the asynchronous details
        // load that fills mItems for editing.
        setRoomDetas();
        //判断是新建还是编辑
        if (TextUtils.isEmpty(getView().getScheduleId())) {
            // An empty schedule id means a new meeting, so the current user is seeded as
            // organizer; in edit mode the list comes from the loaded schedule instead.
            addSelf();
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page for the tapped participant using that row's id and name.
                JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(mAdapter.getItem(position).getLenovoId(), mAdapter.getItem(position).getName());
            }
        });
        skypeContainerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only taps on the device container view are handled; other child views are
                // ignored.
                if (view.getId() == R.id.ll_skype_container ) {

                    // A tap on an unselected device selects it first. A tap on an already selected
                    // one keeps it selected but still runs the availability check again.
                    if (!skypeContainerAdapter.getItem(position).isSelect()){
                        skypeContainerAdapter.updataSelectedState(position,!skypeContainerAdapter.getItem(position).isSelect());
                    }

                    List<SelectedDeviceBean> data = skypeContainerAdapter.getData();
                    SelectedDeviceBean selectedDeviceBean = data.get(position);

                    // The custom entry is recognised by its display name matching the
                    // custom-device string, not by its customize flag.
                    if (selectedDeviceBean.getDeviceName().equals(getContext().getResources().getString(R.string.text_custom_device_number))) {

                        // The custom entry has no number yet, so the user enters one in the dialog
                        // before any check runs.
                        showCustomDeviceNumberDialog(position);

                    }else{
                        // On failure getDetection flips this selection back and clears deviceNo.
                        getDetection(skypeContainerAdapter.getItem(position).getDeviceNumber(),position);
                    }
                }
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                //不能删除管理员
                if (mAdapter.getItem(position) == null || mAdapter.getItem(position).getLenovoId() == null
                        || !mAdapter.getItem(position).getLenovoId().contains(Constants.getLenovoId(getContext()))) {
                    new ActionSheet(getContext()).addMenuItem(getString(R.string.delete),
                            ActionSheet.SheetItemColor.Red).setMenuListener(new ActionSheet.MenuListener() {
                        @Override
                        public void onItemSelected(int site, String item) {
                            if (item.equals(getString(R.string.delete))) {
                                // position indexes the adapter, which mirrors the first five items
                                // of mItems, so the same index removes the same person from
                                // mItems.
                                mItems.remove(position);
                                List<LoginUserInfoBean> mBeans = new ArrayList<>();
                                // A copy is passed because updateData clears mItems before reading
                                // its argument; passing mItems itself would leave the list empty.
                                mBeans.addAll(mItems);
                                updateData(mBeans);
                            }
                        }
                    }).show();
                    return true;
                }
                // Returning false for protected rows leaves the long press unconsumed.
                return false;
            }
        });
    }

    public void jumpOnlineMeetingActivity(){
        // Hands the current device number, times, order id, place and the view's room, reservation
        // and online-type data to the online-meeting screen with request code 5000.
        JumpActivityUtils.getInstance(getContext()).jumpOnlineMeetingActivity(deviceNo,"meeting",getView().isLyncMeeting(),startTime,endTime,orderId,meetplase,getView().getMeetingRoomBean(),getView().getResevedBean(),getView().getonlineType(),5000);
    }

    //**************************** 取出所有设备，点击可选择 ******************************************
    private void getDeviceData(List<SelectedDeviceBean> list){

        LogUtils.e("-----设备数据---" + list.size());
        List<SelectedDeviceBean> devicelist = new ArrayList<>();

        if (list != null && list.size()>0) {
            for (int i=0;i<list.size();i++) {

                if (!TextUtils.isEmpty(list.get(i).getDeviceNumber())){
                    if (i == 0) {
                        list.get(i).setSelect(true);
                    }

                    devicelist.add(list.get(i));
                }
            }
        }

        SelectedDeviceBean customDevicenumber = new SelectedDeviceBean();
        customDevicenumber.setDeviceNumber("");
        customDevicenumber.setDeviceName(getContext().getResources().getString(R.string.text_custom_device_number));
        customDevicenumber.setIscustomize(true);
        customDevicenumber.setSelect(false);
        devicelist.add(customDevicenumber);

        LogUtils.e("-----设备数据---" + devicelist.size());
        skypeContainerAdapter.setNewData(devicelist);
        // Runs the availability check for the first selected device only, which is at most the
        // original first device.
        for (int i = 0; i < skypeContainerAdapter.getData().size(); i++){
            if (skypeContainerAdapter.getData().get(i).isSelect()){
                getDetection(skypeContainerAdapter.getItem(i).getDeviceNumber(),i);
                break;
            }
        }

    }

    public void setRoomDetas() {
        // Type 0 takes times and room from the view directly; any other type reads them from a
        // reservation bean and, in edit mode, also loads the schedule.
        if (getView().getType() == 0) {
            if (!TextUtils.isEmpty(getView().getStartTime()) && !TextUtils.isEmpty(getView().getEndTime()) && getView()
                    .getMeetingRoomBean()!=null) {
                MeetingRoomBean meetingRoomBean = getView().getMeetingRoomBean();
                // Start and end arrive as numeric strings; Long.parseLong throws
                // NumberFormatException if they are not numbers.
                getView().setTvStartTime(TimeUtils.getRoomData(getContext(), Long.parseLong(getView().getStartTime()),
                        false));
                getView().setTvEndTime(TimeUtils.getRoomData(getContext(), Long.parseLong(getView().getEndTime()), false));
                // Location label is "building - layer - room", e.g. building B1, layer 3, room 301
                // gives "B1 - 3 - 301".
                getView().setLoction(meetingRoomBean.getBuildingName() + " - " + meetingRoomBean.getLayer() + " - " +
                        meetingRoomBean.getRoomNumber());
                mRoomId = meetingRoomBean.getId();
                startTime = Long.parseLong(getView().getStartTime());
                endTime = Long.parseLong(getView().getEndTime());
                // The labels are set a second time with the same values that were parsed above.
                getView().setTvStartTime(TimeUtils.getRoomData(getContext(), startTime, false));
                getView().setTvEndTime(TimeUtils.getRoomData(getContext(), endTime, false));
                isAllDay = getView().getAllDay();
                meetName = meetingRoomBean.getName();
                orderId = getView().getOrderId();
                // The place is read back from the view after setLoction, so it holds whatever the
                // view returns for the label just set.
                meetplase = getView().getLoction();
                LogUtils.e("---直接通知参会人---" + getView().getType()+meetName+orderId+mRoomId+startTime);
            }
        } else {
            if (!TextUtils.isEmpty(getView().getScheduleId())) {
                // This load is asynchronous; the reservation fields below are applied before it
                // returns, and its callback then overwrites all-day, type and device data.
                getBookDetails();
            }
            if (getView().getResevedBean()!=null) {
                ReservedBean resevedBean = getView().getResevedBean();
                getView().setTvStartTime(TimeUtils.getRoomData(getContext(), resevedBean.getStartTime()));
                getView().setTvEndTime(TimeUtils.getRoomData(getContext(), resevedBean.getEndTime()));
                getView().setLoction(resevedBean.getMeetingRoom().getBuildingName() + " - " + resevedBean
                        .getMeetingRoom().getLayer() + " - " + resevedBean.getMeetingRoom().getRoomNumber());
                // The room id here comes from get_id on the reservation's room, while the type-0
                // branch uses getId on MeetingRoomBean.
                mRoomId = resevedBean.getMeetingRoom().get_id();
                startTime = resevedBean.getStartTime();
                endTime = resevedBean.getEndTime();
                LogUtils.e("----时间"+startTime+"---"+endTime+resevedBean.getMeetingRoom().getName());
                getView().setTvStartTime(TimeUtils.getRoomData(getContext(), startTime, false));
                getView().setTvEndTime(TimeUtils.getRoomData(getContext(), endTime, false));
                isAllDay = resevedBean.isAllDay();
                meetName = resevedBean.getMeetingRoom().getName();
                orderId = resevedBean.getId();
                meetplase = getView().getLoction();
            }
        }
    }

    //**************************** 自定义设备号 码弹框 ******************************************
    private void  showCustomDeviceNumberDialog (final int position){
        // The left button does nothing, so cancelling leaves the custom entry's number and
        // selection as they were.
        DialogUtils.showEntereviceBulletoxDialog(getContext(), new DialogUtils.DialogInterface1() {
            @Override
            public void left() {


            }

            @Override
            public void right(String number) {
                // Stores the entered number on the entry named as the custom device, then checks
                // the entry at the tapped position, which is that same entry.
                skypeContainerAdapter.updataData(getContext().getResources().getString(R.string.text_custom_device_number),number);
                getDetection(skypeContainerAdapter.getItem(position).getDeviceNumber(),position);
            }
        });
    }

    /**
     * Builds an organizer entry for the current user. If the list is non-empty and its first
     * item's id differs from the user id, the entry goes to the front. Otherwise it is appended,
     * which also covers an empty list. This check uses getId against Constants.getUserId, while
     * other methods match on getLenovoId.
     */
    private void addSelf() {
        LoginUserInfoBean loginUserInfoBean = new LoginUserInfoBean();
        loginUserInfoBean.setLenovoId(Constants.getLenovoId(getContext()));
        loginUserInfoBean.setName(Constants.getUsername(getContext()));
        loginUserInfoBean.setOrganizer(true);
        if (mItems != null && !mItems.isEmpty() && !mItems.get(0).getId().equals(Constants.getUserId(getContext()))) {
            mItems.add(0, loginUserInfoBean);
        } else if (mItems != null) {
            mItems.add(loginUserInfoBean);
        }
        // Shows at most five participants, e.g. 7 items display items 0 to 4.
        if (mItems != null && mItems.size() > 5) {
            mAdapter.setNewData(mItems.subList(0, 5));
        } else {
            mAdapter.setNewData(mItems);
        }
    }

    public void setmZuItems(List<LoginUserInfoBean> beans) {
        // The new list is replaced right away, so mZuItems ends up as the caller's own list, not a
        // copy.
        mZuItems = new ArrayList<>();
        mZuItems = beans;
    }

    public void updateData(List<LoginUserInfoBean> beans) {
        boolean haveSelect = false;
        // Moves the first entry matching the current user's id to the front of beans. This changes
        // the caller's list too.
        isFirst = false;
        mItems.clear();
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getLenovoId().equals(Constants.getLenovoId(getContext()))) {
                haveSelect = true;
                LoginUserInfoBean userInfoBean = beans.remove(i);
                beans.add(0, userInfoBean);
                break;
            }
        }
        mItems.addAll(beans);

        // If the user was not found, addSelf adds them. Example: 7 others and no user; the first
        // item is not the user, so they are inserted at index 0, giving 8 items, 5 shown and a
        // footer reading 8.
        if (!haveSelect) {
            addSelf();
        } else {
            if (mItems.size() > 5) {
                mAdapter.setNewData(mItems.subList(0, 5));
            } else {
                mAdapter.setNewData(mItems);
            }
        }
        if (mItems.size() > 5) {
            // Footers are always removed first so that addFooter leaves exactly one.
            mAdapter.removeAllFooterView();
            addFooter(mItems.size());
        } else {
            mAdapter.removeAllFooterView();
        }
    }

    public void jumpChooseMemberActivity() {
        if (mItems != null && mItems.size() > 0) {
            // Passes the current list so the chooser starts with these people selected; 1000 and
            // 2001 are the request values it receives.
            JumpActivityUtils.getInstance(getContext()).jumpChoosePeopleActivity(mItems, "meeting", 1000, 2001);
        } else {
            JumpActivityUtils.getInstance(getContext()).jumpChoosePeopleActivity("meeting", 1000, 2001);
        }
    }

    /**
     * Does not remove existing footers itself; updateData clears them before calling it, but
     * getBookDetails does not.
     */
    public void addFooter(int number) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_meeting_details_footer, null);
        TextView tvName = (TextView) inflate.findViewById(R.id.tv_name);
        tvName.setText(String.format(getString(R.string.text_all_join_person), number));
        mAdapter.addFooterView(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the full list as JSON, not just the five shown, with request code 2001.
                JumpActivityUtils.getInstance(getContext()).jumpAllParticipantActivity(JsonUtils.toJsonArray(mItems).toString(), 2001);
            }
        });
    }

    //编辑会议
    public void getBookDetails() {
        LodingUtil.showCompressDialog(getContext());
        // Loads the schedule for the view's id and replaces the participant list with its entry
        // list.
        scheduleMode.queryScheduleDetails(getView().getScheduleId(), new OnResponseListener<ScheduleBean>() {
            @Override
            public void onSuccess(ScheduleBean bean) {
                LodingUtil.dismissCompressDialog();
                mBean = bean;
                mItems.clear();
                if (mBean != null) {
                    mItems.clear();
                    for (EntryListBean renbean : mBean.getEntryList()) {
                        LoginUserInfoBean resultBean = new LoginUserInfoBean();
                        resultBean.setLenovoId(renbean.getLenovoId());
                        resultBean.setName(renbean.getUserName());
                        // Marks as organizer each entry whose id equals the meeting sponsor.
                        // Entries keep the server's order, so the current user is not moved to the
                        // front here.
                        if (mBean.getMeetingSponsor().equals(renbean.getLenovoId())) {
                            resultBean.setOrganizer(true);
                        }
                        mItems.add(resultBean);
                    }
                    if (mItems.size() > 5) {
                        mAdapter.setNewData(mItems.subList(0, 5));
                    } else {
                        mAdapter.setNewData(mItems);
                    }
                    if (mItems.size() > 5) {
                        addFooter(mItems.size());
                    } else {
                        mAdapter.removeAllFooterView();
                    }
                    isAllDay = bean.isAllDaySchedule();
                    type = bean.getType();
                    getView().setTitleTxt(bean.getScheduleName());
                    getView().setDescriptionTxt(bean.getMeetingDesc());
                    LogUtils.e("----网络会议--"+bean.isNetMeeting());
                    getView().setSkypeStatus(bean.isNetMeeting());
                    // Online type and device number are taken only for network meetings; otherwise
                    // deviceNo keeps its earlier value.
                    if (bean.isNetMeeting()){
                        getView().setonlineType(bean.getCreateMeetingType());
                        deviceNo = bean.getDeviceNo();
                    }


                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                LodingUtil.dismissCompressDialog();
                // The dialog is dismissed on both paths, so a failed load does not leave it
                // showing.
                getView().showFailing(msg);
            }
        });
    }

    public void jumpEditActivity() {
    }

    /**
     * Builds one object per participant, in list order and including the current user, with the
     * user id and "userName" keys that the save calls and the invitation push both read.
     */
    public JSONArray getAddressDatas() {
        List<LoginUserInfoBean> beans = mItems;
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < beans.size(); i++) {
            LoginUserInfoBean itemBean = beans.get(i);
            JSONObject object = new JSONObject();
            object.put("lenovoId", itemBean.getLenovoId());
            object.put("userName", itemBean.getName());
            jsonArray.add(object);
        }
        return jsonArray;
    }

    public void setDeviceNo(String deviceNo){
        this.deviceNo = deviceNo;
    }

    public void setmData(boolean isAllDay, long startTime, long endTime, String meetName, String meetplase, String
            mRoomId, String orderId) {
        this.isAllDay = isAllDay;
        this.startTime = startTime;
        this.endTime = endTime;
        this.meetplase = meetplase;
        this.mRoomId = mRoomId;
        this.meetName = meetName;
        this.orderId = orderId;
        LogUtils.e("时间---" + startTime + endTime);
        getView().setLoction(meetplase);
        // A zero time shows an empty label instead of a formatted time.
        getView().setTvStartTime(startTime == 0 ? "" : TimeUtils.getRoomData(getContext(), startTime, false));
        getView().setTvEndTime(endTime == 0 ? "" : TimeUtils.getRoomData(getContext(), endTime, false));
    }

    public void creatMeeting() {
        // A title is required; without one a dialog is shown and no request is sent.
        if (TextUtils.isEmpty(getView().getTitletv())) {
            getView().showFailDialog(getString(R.string.text_input_conference_name),false);
            return;
        }
        LodingUtil.showCompressDialog(getContext());
        // The fourth argument is always false and the eighth is always "" here; the participant
        // JSON comes from getAddressDatas at the moment of the call.
        scheduleMode.saveSchedule(mRemindTime, getView().getonlineType(), isAllDay, false, startTime, endTime,
                getAddressDatas(), "", getView().getTvDiscribe(), meetplase, Constants.getLenovoId(getContext()), mRoomId,
                getView().isLyncMeeting(), getView().getTitletv(), meetName, orderId, type, deviceNo,new OnResponseListener<ScheduleBean>() {
                    @Override
                    public void onSuccess(ScheduleBean bean) {
                        // Times are sent to the push as decimal strings of the stored long values.
                        scheduleInvitationPush(bean.getId(),getView().getTitletv(),""+startTime,""+endTime);//推送参会人
                        LodingUtil.dismissCompressDialog();
                        // Type 0 opens the bookings list and finishes the screen; other types
                        // finish with a result for the caller.
                        if (getView().getType()==0){
                            JumpActivityUtils.getInstance(getContext()).jumpMyBookingActivity();
                            getView().finishActivity();
                        }else{
                            getView().finshResultActivity();
                        }
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        LodingUtil.dismissCompressDialog();
                        // Tag "999" gets a dedicated online-account dialog; any other tag shows
                        // the server message.
                        if (TextUtils.equals(tag, "999")) {
                            AlertDialogUtils.showNoneorizitionDialog(getContext(), getString(R.string
                                    .txt_online_account_errordialogtitle), getString(R.string
                                    .txt_online_account_errordialogcontent));
                        } else {
                            getView().showFailing(msg);
                        }
                    }
                });
    }

    /**
     * Same flow as creatMeeting but sends the view's schedule id, and on success always finishes
     * with a result.
     */
    public void updateSchedule() {
        if (TextUtils.isEmpty(getView().getTitletv())) {
            getView().showFailDialog(getString(R.string.text_input_conference_name),false);
            return;
        }
        LodingUtil.showCompressDialog(getContext());
        scheduleMode.updateSchedule( mRemindTime,getView().getonlineType(), isAllDay, false, startTime, endTime,
                getAddressDatas(), getView().getScheduleId(), getView().getTvDiscribe(), meetplase, Constants
                        .getLenovoId(getContext()), mRoomId, getView().isLyncMeeting(), getView().getTitletv(), meetName, orderId, type, deviceNo,new
                OnResponseListener<ScheduleBean>() {
                    @Override
                    public void onSuccess(ScheduleBean bean) {
                        scheduleInvitationPush(bean.getId(),getView().getTitletv(),""+startTime,""+endTime);//推送参会人
                        LodingUtil.dismissCompressDialog();
                        getView().finshResultActivity();
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        LodingUtil.dismissCompressDialog();
                        // Unlike creatMeeting, this also calls the view's hideLoading on failure.
                        getView().hideLoading();
                        if (TextUtils.equals(tag, "999")) {
                            AlertDialogUtils.showNoneorizitionDialog(getContext(), getString(R.string
                                    .txt_online_account_errordialogtitle), getString(R.string
                                    .txt_online_account_errordialogcontent));
                        } else {
                            getView().showFailing(msg);
                        }
                    }
                });

    }


    //检测设备是否可用
    private void getDetection(final String deviceId, final int position){
        // Asks the server whether the device number can be used; the result arrives
        // asynchronously, so with several quick taps deviceNo ends up as whichever response comes
        // back last.
        meetingModel.setDeviceAvailable(deviceId, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // Only a number the server accepts becomes the device sent with the meeting.
                deviceNo = deviceId;
            }

            @Override
            public void onFailed(String msg, String tag) {

                // A rejected custom entry has its number cleared, so the next tap on it opens the
                // input dialog again.
                if (TextUtils.equals(skypeContainerAdapter.getItem(position).getDeviceName(), getString(R.string.text_custom_device_number))){
                    skypeContainerAdapter.updataData(getContext().getResources().getString(R.string.text_custom_device_number),"");
                }

                deviceNo ="";
                // The caller selected this entry before checking, so flipping its state here turns
                // it back off.
                skypeContainerAdapter.updataSelectedState(position,!skypeContainerAdapter.getItem(position).isSelect());
                ToastUtils.showText(getContext(),R.string.txt_this_device_error);

            }
        });
    }
    //推送消息给参会人邀请加入
    private void scheduleInvitationPush(String id, String theme, String startTime, String endTime){
        // Builds the recipient ids from the same participant JSON sent with the schedule.
        JSONArray jsonArray = getAddressDatas();//推送参会人
        List<String> lenovoIds = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            String lenovoId=jsonArray.getJSONObject(i).getString("lenovoId");
            // The current user is left out, so only other participants receive the invitation.
            if (!lenovoId.equals(Constants.getLenovoId(getContext()))){
                lenovoIds.add(lenovoId);
            }
        }
        // Sends the invitation notice with the join-invite status, the new schedule id, title and
        // times.
        PushThinkPlusMsgUtils.senCalendarInviteNotice(getContext(), ThinkPlusLittleAssistantBean.AppLystatusEnum.INVITEJOIN, id, theme, startTime, endTime, lenovoIds);
    }
}
