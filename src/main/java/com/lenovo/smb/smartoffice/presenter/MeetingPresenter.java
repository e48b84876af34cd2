/*
 * Drives the meeting home screen: it fills a two-entry menu list, binds it to the view's list
 * adapter and routes taps. Alongside that it asks the model for meeting rooms and keeps only a
 * yes/no flag from the answer. Tapping the first entry either opens the room finder or shows a
 * no-room notice, depending on that flag and on whether the user is an admin. Tapping any other
 * entry opens the user's bookings.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.IMertingAdapter;
import com.lenovo.smb.smartoffice.bean.MeetingHome;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.MeetingModel;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IMeetingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议主页面p
 */
public class MeetingPresenter extends BasePresenterImpl<IMeetingView> {
    /**
     * Menu entries in display order; index 0 is the booking entry and index 1 the my-reservations
     * entry, and the click handler relies on that order.
     */
    private List<MeetingHome> homeList=new ArrayList<>();
    private IMertingAdapter mertingAdapter;
    /**
     * Starts true, so a tap on the first entry before the room query answers goes to the room
     * finder; the query callbacks overwrite it.
     */
    private boolean ismeeting=true;
    private MeetingModel meetingModel;
    public MeetingPresenter(Context context) {
        super(context);
        meetingModel=new RoomFinderModel(getContext());
    }

    public void init() {
        setData();
        // The query is asynchronous, and its result only updates ismeeting; it never touches the
        // menu list.
        getMeetingRoom();
        mertingAdapter=new IMertingAdapter();
        getView().setAdapter(mertingAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        // Hands over homeList, which setData has already filled above.
        mertingAdapter.setNewData(homeList);
        mertingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the first entry added by setData; every other position opens the
                // booking list.
                if(position==0){
                    showDialog();
                }else {
                    JumpActivityUtils.getInstance(getContext()).jumpMyBookingActivity();
                }
            }
        });
    }


    public void setData(){
        MeetingHome meetingHome = new MeetingHome(getString(R.string.text_meeting_yuding),
                getString(R.string.text_meeting_yuding_content), R.mipmap.icon_meet_yuding);
        homeList.add(meetingHome);
        MeetingHome meetingHome2 = new MeetingHome(getString(R.string.text_meeting_reservation),
                getString(R.string.text_meeting_reservation_content), R.mipmap.icon_meet_myyuding);
        homeList.add(meetingHome2);
    }


    /**
     * 弹出dialog
     */
    private void showDialog(){
        if(ismeeting){
            JumpActivityUtils.getInstance(getContext()).jumpRoomFinderActivity();
        }else {
            // Admins and other users get different no-room messages; the admin variant also passes
            // 17 and the full message length to the dialog helper.
            if(Constants.isAdminUserids(getContext())){
                AlertDialogUtils.showNoneorizitionDialog(getContext(),getString(R.string.text_nomeeting_room),17,getString(R.string.text_nomeeting_room).length());
            }else {
                AlertDialogUtils.showNoneorizitionDialog(getContext(),getString(R.string.text_nomeeting_rooms));
            }

        }
    }


    /**
     * 是否存在会议室
     */
    public void getMeetingRoom(){
        // Queries rooms with all four string filters empty.
        meetingModel.getMeetingRoom("","","","",
                new OnResponseListener<List<MeetingRoomBean>>() {
                    @Override
                    public void onSuccess(List<MeetingRoomBean> meetingRoomBeanList) {
                        getView().hideLoading();
                        // A null or empty list counts as no rooms.
                        if(meetingRoomBeanList!=null&&meetingRoomBeanList.size()>0){
                            ismeeting=true;
                        }else {
                            ismeeting=false;
                        }
                    }

                    @Override
                    public void onFailed(String str, String code) {
                        // A failed query is treated like an empty result, so the first entry then
                        // shows the no-room notice.
                        ismeeting=false;
                    }
                });
    }
}
