/*
 * Searches for bookable meeting rooms, filtered by an all-day switch or a date and time range, a
 * building and a floor. It then opens the booking screen for a chosen room. The presenter holds
 * the query state and runs the search, while this fragment exposes the form fields and arguments
 * through IRoomFinderView. Building, floor and booking are picked in separate activities launched
 * for a result with request codes 1000, 2000 and 3000, and onActivityResult feeds each choice back
 * and refreshes the search. A finished booking is handed to the hosting RoomFinderActivity only
 * when the fragment's type argument is non-zero.
 */
package com.lenovo.smb.smartoffice.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.meeting.SelectBuildingNameActivity;
import com.lenovo.smb.smartoffice.activity.meeting.SelectFloorActivity;
import com.lenovo.smb.smartoffice.activity.meeting.TimePeriodSelectionActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.RoomFinderActivity;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.bean.BudilingNameBean;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.presenter.RoomFinderPresenter;
import com.lenovo.smb.smartoffice.utils.GsonUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.view.IRoomFinderView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomFinderFragment  extends BaseFragment<IRoomFinderView,RoomFinderPresenter> implements IRoomFinderView, View.OnClickListener{


    private static final String DATAKEY = "position";
    /**
     * 是否全天
     */
    private LinearLayout allDayLinearLayout;

    private LinearLayout allTimeLinearLayout;
    private TextView allTimeTextView;
    /**
     *  全天切换
     */
    private ToggleButton toggleButton;

    /**
     * 开始日期
     */
    private LinearLayout startTimeLinearLayout;

    /**
     * 结束日期
     */
    private LinearLayout endTimeLinearLayout;
    /**
     * 楼名
     */
    private LinearLayout nameLinearLayout;
    /**
     * 楼层
     */
    private LinearLayout floorLinearLayout;

    private TextView startTimeTextView;
    private TextView endTimeTextView;
    private TextView nameTextView;
    private TextView floorTextView;

    private TextView resetTextView;
    private TextView searchTextView;

    /**
     * Index of the chosen floor, or -1 when none is chosen. It is sent to the floor picker and
     * cleared when the building changes or the form is reset.
     */
    private int floorposition = -1;

    private RecyclerView lv;

    /**
     * Mirrors the all-day switch so that gettbDayLong and the dialogs can read it without querying
     * the widget.
     */
    private boolean isChecked;

    /**
     * Packs everything the getters below read back. The fragment must be built here, since they
     * call getArguments() without a null check.
     */
    public static RoomFinderFragment instantiation(int position, boolean isAllDay, long startTime, long endTime, int type) {
        RoomFinderFragment fragment = new RoomFinderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("isAllDay",isAllDay);
        bundle.putLong("startTime",startTime);
        bundle.putLong("endTime",endTime);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected RoomFinderPresenter initPresenter() {
        return new RoomFinderPresenter(getContext());
    }

    @Override
    public void initSubViews() {
        // 查找控件

        allDayLinearLayout = mView.findViewById(R.id.ll_notallday);
        allTimeLinearLayout = mView.findViewById(R.id.ll_all_time);
        allTimeTextView = mView.findViewById(R.id.tv_all_time);


        toggleButton = mView.findViewById(R.id.tb_day_long);

        startTimeLinearLayout = mView.findViewById(R.id.ll_start_time);
        endTimeLinearLayout = mView.findViewById(R.id.ll_end_time);

        nameLinearLayout = mView.findViewById(R.id.ll_building_name);
        floorLinearLayout = mView.findViewById(R.id.ll_floor);

        startTimeTextView = mView.findViewById(R.id.tv_start_time);
        endTimeTextView = mView.findViewById(R.id.tv_end_time);
        nameTextView = mView.findViewById(R.id.tv_building_name);
        floorTextView = mView.findViewById(R.id.tv_floor);
        resetTextView = mView.findViewById(R.id.tv_reset);
        searchTextView = mView.findViewById(R.id.tv_search);
        lv =  mView.findViewById(R.id.lv);
        // Called after every view is bound, because the presenter can call back into the setters
        // straight away.
        mPresenter.init();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_meeting;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // 设置点击事件
        startTimeLinearLayout.setOnClickListener(this);
        endTimeLinearLayout.setOnClickListener(this);
        nameLinearLayout.setOnClickListener(this);
        floorLinearLayout.setOnClickListener(this);
        resetTextView.setOnClickListener(this);
        searchTextView.setOnClickListener(this);
        allTimeLinearLayout.setOnClickListener(this);

        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the new state before anything else, so presenter calls made below see it
                // through gettbDayLong.
                RoomFinderFragment.this.isChecked = isChecked;
                setAlldayVisib(isChecked);
                if(isChecked){
                    // Turning all-day on restores the presenter's last chosen day. That value is
                    // parsed with Long.parseLong, so it must be a decimal long string.
                    mPresenter.setAllDataTime(Long.parseLong(mPresenter.getAllLastSelectedTime()));
                }
                // The search re-runs on every toggle, in both directions.
                mPresenter.getMeetingRoom();
            }
        });

    }

    @Override
    public View getRootView() {
        return mView;
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        // The layout manager is set before the adapter is attached.
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public void reset() {
        setBuildingText("");
        setFloorText("");
        setStartDateText("");
        setEndDateText("");
        floorposition = -1;
        // The views and floor index are cleared first, then the presenter clears its own query
        // state.
        mPresenter.setReset();
    }

    @Override
    public void setAlldayVisib(boolean checked) {
        if(checked){
            allDayLinearLayout.setVisibility(View.GONE);
        }else {
            allDayLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setBuildingText(String budilding) {
        nameTextView.setText(budilding);
    }

    @Override
    public void settbDayLong(boolean isdaylong) {
        // The field is set before setChecked. If the state actually changes, setChecked fires the
        // listener above, which also re-runs the search.
        this.isChecked = isdaylong;
        toggleButton.setChecked(isdaylong);
    }

    @Override
    public String getBuildingText() {
        // All getters return trimmed text, so blank fields read as empty strings.
        return nameTextView.getText().toString().trim();
    }

    @Override
    public void setFloorText(String floor) {
        floorTextView.setText(floor);
    }

    @Override
    public String getFloorText() {
        return floorTextView.getText().toString().trim();
    }

    @Override
    public void setStartDateText(String startDate) {
        startTimeTextView.setText(startDate);
    }

    @Override
    public String getStartDateText() {
        return startTimeTextView.getText().toString().trim();
    }

    @Override
    public void setEndDateText(String endDate) {
        endTimeTextView.setText(endDate);
    }

    @Override
    public void setAllDay(String allDay) {
        allTimeTextView.setText(allDay);
    }
    @Override
    public String getEndDateText() {
        return endTimeTextView.getText().toString().trim();
    }

    @Override
    public boolean gettbDayLong() {
        return isChecked;
    }

    @Override
    public FragmentManager getChilFragmentManager() {
        // Hands the child fragment manager to users of the view interface, so dialogs are attached
        // to this fragment.
        return getChildFragmentManager();
    }

    @Override
    public void jumpSelectBuildingNameActivity() {
        Intent intent = new Intent(mContext, SelectBuildingNameActivity.class);
        Bundle bundle = new Bundle();
        // The presenter's building list is sent inside the "bundleParam" bundle. The picker
        // returns its choice and the list under request code 1000.
        bundle.putSerializable("BuildinList", (Serializable) mPresenter.getmBudinglist());
        intent.putExtra("bundleParam",bundle);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void jumpSelectFloorActivity() {
        Intent intent = new Intent(mContext, SelectFloorActivity.class);
        Bundle bundle = new Bundle();
        // Sends the floor names together with the current index, so the picker can mark the
        // previous choice. Its result arrives under code 2000.
        bundle.putStringArrayList("floorList", (ArrayList) mPresenter.getFloorData());
        bundle.putInt("position", floorposition);
        intent.putExtra("bundleParam",bundle);
        startActivityForResult(intent, 2000);
    }

    @Override
    public void jumpRoomDetailsActivity(int type, MeetingRoomBean items, String starttime, String endtime) {
        Intent intent = new Intent(mContext, TimePeriodSelectionActivity.class);
        Bundle bundle = new Bundle();
        // Setting update to false with a null reservedBean asks for a new booking rather than an
        // edit. The result comes back under code 3000.
        bundle.putBoolean("update", false);
        bundle.putSerializable("items", items);
        bundle.putSerializable("reservedBean", null);
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        bundle.putInt("type",type );
        intent.putExtra("bundleParam",bundle);
        startActivityForResult(intent, 3000);
    }

    @Override
    public int getType() {
        // Reads from the arguments written by instantiation. A missing key gives 0, false or 0L.
        return  getArguments().getInt("type");
    }

    @Override
    public boolean getIsAllDay() {
        return  getArguments().getBoolean("isAllDay");
    }

    @Override
    public long getTypeStartTime() {
        return  getArguments().getLong("startTime");

    }

    @Override
    public long getTypeEndTime() {
        return  getArguments().getLong("endTime");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                // Opens the date dialog starting from the current day time, in the child fragment
                // manager, in all-day or ranged mode.
                mPresenter.showDialog(TimeUtils.getDayTime(), getChildFragmentManager(), isChecked);
                break;
            case R.id.ll_end_time:
                break;
            case R.id.ll_building_name:
                jumpSelectBuildingNameActivity();
                break;
            case R.id.ll_floor:
                // Floors depend on the building, so a building must be picked first. Otherwise a
                // prompt asks the user to choose one.
                if (!TextUtils.isEmpty(getBuildingText())) {
                    jumpSelectFloorActivity();
                } else {

                    showFailDialog("先选择楼名",false);
                }
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_search:
                mPresenter.getMeetingRoom();
                break;
            case R.id.ll_all_time:
                // Opens the day picker used when all-day is on.
                mPresenter.showDataDialog(isChecked);
                break;
            default:
                Log.e("default", "onClick: ");
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers leave the form unchanged.
        if(resultCode == Activity.RESULT_OK ){
            switch (requestCode){
                case 1000:
                    if(data != null){
                        String budilding = data.getStringExtra("resultame");
                        // Picking a different building clears the floor and its index, because
                        // they belonged to the previous building.
                        if(!TextUtils.equals(budilding,getBuildingText())){
                            setFloorText("");
                            floorposition = -1;
                        }
                        setBuildingText(budilding);
                        mPresenter.getMeetingRoom();
                        // The picker returns the building list as JSON. It is parsed with Gson and
                        // stored in the presenter for the next time the picker opens.
                        String budildList = data.getStringExtra("BuildinList");
                        List<BudilingNameBean> list = GsonUtil.getBeanList(budildList,BudilingNameBean.class);
                        mPresenter.setBudinglist(list);
                    }
                    break;
                case 2000:
                    if(data != null){
                        String floor = data.getStringExtra("resultame");
                        setFloorText(floor);
                        mPresenter.getMeetingRoom();
                        // If the picker sends no position, the index defaults to 0.
                        floorposition = data.getIntExtra("position",0);
                    }
                    break;
                case 3000:
                    LogUtils.e("---收到-RoomFinderFragment--"+getType());
                    if(data != null){
                        String meetingId = data.getStringExtra("meetingId");
                        String meetingName = data.getStringExtra("meetingName");
                        String orderId = data.getStringExtra("orderId");
                        MeetingRoomBean meetingRoomBean = (MeetingRoomBean) data.getSerializableExtra("deviceBean");
                        String meetingStartTime = data.getStringExtra("meetingStartTime");
                        String meetingEndTime = data.getStringExtra("meetingEndTime");
                        boolean allMeet = data.getBooleanExtra("isAllDayMeeting",false);
                        String location = data.getStringExtra("meetingLocation");
                        // With type 0 the booking result is only logged. Any other type assumes
                        // the host is a RoomFinderActivity and passes every booking detail to it
                        // to close with a result.
                        if(getType() != 0){
                            RoomFinderActivity activity = (RoomFinderActivity) getActivity();
                            activity.finishResultActivity(false,"",orderId,meetingId,meetingName,meetingRoomBean,meetingStartTime,meetingEndTime,allMeet,location);
                        }

                    }
                    break;
                default:
                    Log.e("default", "onClick: ");
                    break;
            }
        }
    }
}
