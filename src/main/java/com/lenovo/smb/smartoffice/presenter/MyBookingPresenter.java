/*
 * Loads the user's room bookings and shows them in two lists, upcoming and ended, each with its
 * own adapter, and handles the actions on their rows. init() must run first: it creates both
 * adapters and starts the fetch, and the fetch callback (setData) writes into those adapters. Row
 * clicks lead to confirm dialogs, and those dialogs call the network actions. The presenter keeps
 * bookList and endBookList as the lists behind the adapters, so each successful revoke or delete
 * removes the row's index from the matching list and gives that list back to its adapter. Syncing
 * a booking to a device first fetches the linked schedule, then posts a payload built from both
 * beans.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.MyBookingScheduledAdapter;
import com.lenovo.smb.smartoffice.bean.EntryListBean;
import com.lenovo.smb.smartoffice.bean.MyBookingBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;
import com.lenovo.smb.smartoffice.interfaces.IChangePartCallBack;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.MeetingModel;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.model.impl.ScheduleModeImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IMyBookingView;
import com.lenovo.smb.smartoffice.widget.BottomDialog;
import com.lenovo.smb.smartoffice.widget.ViewEmpty;

import java.util.ArrayList;
import java.util.List;

public class MyBookingPresenter extends BasePresenterImpl<IMyBookingView> {
    /**
     * Field initializers run after super(context) returns, which is why getContext() can be called
     * here.
     */
    private MeetingModel meetingModel = new RoomFinderModel(getContext());
    private List<ReservedBean> bookList;
    private List<ReservedBean> endBookList;
    private MyBookingScheduledAdapter myBookingScheduledAdapter;
    private MyBookingScheduledAdapter myBookingHasEndedAdapter;
    /**
     * Used only to delete the linked calendar schedule after a revoke. scheduleMode, a separate
     * instance of the same type, handles the detail lookup in getBookDetails.
     */
    private final ScheduleModeImpl meetingDetailsModel;
    private ScheduleModeImpl scheduleMode;

    public MyBookingPresenter(Context context) {
        super(context);
        scheduleMode = new ScheduleModeImpl(context);
        meetingDetailsModel = new ScheduleModeImpl(context);
    }

    public void init(){
        // The adapters must exist before the fetch starts, because the success callback hands data
        // straight to them.
        initAdapter();
        getMyRoomList();
    }

    private void initAdapter() {
        myBookingScheduledAdapter = new MyBookingScheduledAdapter();
        myBookingHasEndedAdapter = new MyBookingScheduledAdapter();
        getView().setScheduledAdapter(myBookingScheduledAdapter);
        getView().setHasEndedAdapter(myBookingHasEndedAdapter);
        myBookingScheduledAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_cancellation_of_reservation:
                    case R.id.tv_meeting_has_ended_revoke:
                        LogUtils.e("---撤销--" + myBookingScheduledAdapter.getData()
                                .get(position)
                                .getId());
                        // A booking with no scheduleId has only the room reservation to cancel, so
                        // a plain confirm dialog is enough. A linked schedule instead offers the
                        // two-choice sheet in snyRevokeDialog.
                        if (TextUtils.isEmpty(myBookingScheduledAdapter.getData()
                                .get(position)
                                .getScheduleId())) {
                            revokeDialog(myBookingScheduledAdapter.getData()
                                    .get(position)
                                    .getId(), position);
                        } else {
                            snyRevokeDialog( position);
                        }
                        break;
                    case R.id.tv_revision_reservation: // 修改预订
                        // Opens room details in edit mode for this booking; 1000 is the request
                        // code the calling screen receives the result under.
                        JumpActivityUtils.getInstance(getContext())
                                .jumpRoomDetailsActivity(myBookingScheduledAdapter.getData()
                                        .get(position), true, 1000);
                        break;
                    case R.id.tv_notify_attendees: // 通知与会
                        // Passes the booking, mode 1 and its scheduleId to the create-meeting
                        // screen under request code 2000.
                        JumpActivityUtils.getInstance(getContext())
                                .jumpCreateMeetingActivity(myBookingScheduledAdapter.getData()
                                                .get(position),
                                        1,
                                        myBookingScheduledAdapter.getData()
                                                .get(position)
                                                .getScheduleId(), 2000);
                        break;

                    case R.id.tv_sync_to_device:
                        // getItem is used here while the other cases use getData().get(position);
                        // both read the same row.
                        getView().jumpScheduleDetailsActivity(myBookingScheduledAdapter.getItem(position)
                                .getScheduleId());
                        break;

                }
            }
        });
        myBookingHasEndedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_meeting_has_ended_delete: // 删除
                        // Only the delete action is wired for ended rows. The reservation id and
                        // the adapter position are carried into the confirm dialog.
                        deleteDialog(myBookingHasEndedAdapter.getData()
                                .get(position)
                                .getId(), position);
                        break;
                }
            }
        });
    }

    public void getMyRoomList() {
        getView().showLoading();
        meetingModel.getMyMeeting(new OnResponseListener<MyBookingBean>() {
            @Override
            public void onSuccess(MyBookingBean list) {
                getView().hideLoading();
                // Loading is hidden before the lists are filled, so an exception in setData leaves
                // no spinner behind.
                setData(list);
            }

            @Override
            public void onFailed(String msg,String tag) {
                getView().showFailing(msg);
                getView().hideLoading();
            }
        });
    }



    /**
     * Assumes getReserved() and getEnded() return non-null lists. An empty list also clears its
     * adapter and sets the empty view.
     */
    private void setData(MyBookingBean bookingBean) {
        bookList = bookingBean.getReserved();
        endBookList = bookingBean.getEnded();
        // Row type comes from approveStatus first and from type second. Status 1 gives type 3 and
        // status 3 gives type 5, whatever the type string says. Otherwise "notStart" gives 2 and
        // anything else gives 1. Example: status 2 with type "notStart" becomes 2, while status 1
        // with "notStart" becomes 3.
        if (bookList.size() > 0 && myBookingScheduledAdapter != null) {
            for (int i = 0; i < bookList.size(); i++) {
                if (bookList.get(i).getApproveStatus() == 1) {
                    bookList.get(i).setItemType(3);
                } else if (bookList.get(i).getApproveStatus() == 3) {
                    bookList.get(i).setItemType(5);
                } else if (TextUtils.equals(bookList.get(i).getType(), "notStart")) {
                    bookList.get(i).setItemType(2);
                } else {
                    bookList.get(i).setItemType(1);
                }
            }
            myBookingScheduledAdapter.setNewData(bookList);
        } else {
            // The list is still set when empty, so rows left from an earlier load are cleared
            // before the empty view is attached.
            myBookingScheduledAdapter.setNewData(bookList);
            getEmptyViewVisib(0);
        }

        if (endBookList.size() > 0 && myBookingHasEndedAdapter != null) {
            for (int i = 0; i < endBookList.size(); i++) {
                // Every ended booking uses row type 4; status and type are not consulted.
                endBookList.get(i)
                        .setItemType(4);
            }

            myBookingHasEndedAdapter.setNewData(endBookList);
        } else {
            myBookingHasEndedAdapter.setNewData(endBookList);
            getEmptyViewVisib(1);
        }
    }

    /**
     * 0 selects the upcoming adapter and any other value the ended one; both get the same empty
     * image and text.
     */
    private void getEmptyViewVisib(int i) {
        if (i == 0) {
            myBookingScheduledAdapter.setEmptyView(ViewEmpty.getEmpty(getContext(), R.mipmap.icon_nodatameet_img, R.string.text_no_datameeting));
        } else {
            myBookingHasEndedAdapter.setEmptyView(ViewEmpty.getEmpty(getContext(), R.mipmap.icon_nodatameet_img, R.string.text_no_datameeting));
        }

    }

    public void getBookDetails(ReservedBean reservedBean) {
        // Without a scheduleId there is no schedule to fetch, so the user only gets a toast and no
        // loading dialog is opened.
        if (TextUtils.isEmpty(reservedBean.getScheduleId())) {
            ToastUtils.showText(getContext(), R.string.txt_created_for_schedule);
            return;
        }
        // This dialog is dismissed on failure here, or by setSynchronizeData on its null-schedule
        // path or when the sync request finishes.
        LodingUtil.showCompressDialog(getContext());
        scheduleMode.queryScheduleDetails(reservedBean.getScheduleId(), new OnResponseListener<ScheduleBean>() {
            @Override
            public void onSuccess(ScheduleBean scheduleBean) {
                setSynchronizeData(scheduleBean, reservedBean);
            }

            @Override
            public void onFailed(String msg,String tag) {
                LodingUtil.dismissCompressDialog();
                getView().showFailing(msg);
            }
        });

    }

    /**
     * Both beans must be non-null for anything to be sent; otherwise nothing is sent.
     */
    private void setSynchronizeData(ScheduleBean scheduleBean, ReservedBean reservedBean) {
        if (scheduleBean == null) {
            LodingUtil.dismissCompressDialog();
        } else if (reservedBean == null) {

        } else {
            // Collects the getLenovoId value of each schedule entry, in entry order, to send as
            // the attendee list.
            List<String> collect = new ArrayList<>();
            for (int i = 0; i < scheduleBean.getEntryList()
                    .size(); i++) {
                collect.add(scheduleBean.getEntryList()
                        .get(i)
                        .getLenovoId());
            }

            // Device number, name, meeting type, place, sponsor and description come from the
            // schedule; reservation id, start and end time, room name, room id and all-day flag
            // come from the reservation. The device number is passed twice, and both times are
            // formatted with the pattern "yyyy-MM-dd HH:mm:ss".
            meetingModel.setSynchronizeData(scheduleBean.getDeviceNo(),
                    scheduleBean.getScheduleName(),
                    reservedBean.getId(),
                    scheduleBean.isNetMeeting(),
                    TimeUtils.getFormatTimeDefault(reservedBean.getStartTime(), "yyyy-MM-dd HH:mm:ss"),
                    TimeUtils.getFormatTimeDefault(reservedBean.getEndTime(), "yyyy-MM-dd HH:mm:ss"),
                    scheduleBean.getType(),
                    scheduleBean.getMeetingPlace(),
                    reservedBean.getMeetingRoom()
                            .getName(),
                    scheduleBean.getMeetingSponsor(),
                    "false", collect, reservedBean.getMeetingRoom()
                            .get_id(),
                    reservedBean.isAllDay(),
                    scheduleBean.getDeviceNo(),
                    scheduleBean.getMeetingDesc(),
                    new OnResponseListener() {
                        @Override
                        public void onSuccess(Object result) {
                            // A toast reports the outcome in both branches, and the loading dialog
                            // is closed in both.
                            ToastUtils.showText(MyBookingPresenter.this.getContext(), R.string.txt_synchronize_device);
                            LodingUtil.dismissCompressDialog();
                        }

                        @Override
                        public void onFailed(String msg, String tag) {
                            ToastUtils.showText(MyBookingPresenter.this.getContext(), msg);
                            LodingUtil.dismissCompressDialog();
                        }
                    });
        }

    }

    /**
     * Inflates a full-width header whose label reads "reserved" when b is true and "over"
     * otherwise, then adds it to the given adapter.
     */
    public void addHead(MyBookingScheduledAdapter adapter, boolean b) {
        View headerView = View.inflate(getContext(), R.layout.item_scheduled_or_has_ended_head, null);
        TextView tv_book_state = (TextView) headerView.findViewById(R.id.tv_book_state);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams);
        if (b) {
            tv_book_state.setText(getContext().getResources()
                    .getString(R.string.text_reserved));
        } else {
            tv_book_state.setText(getContext().getResources()
                    .getString(R.string.text_over));
        }
        adapter.addHeaderView(headerView);
    }

    public void removeHead(MyBookingScheduledAdapter adapter) {
        // Removes every header from the adapter, not only the one added by addHead.
        adapter.removeAllHeaderView();
    }

    public void deleteDialog(String id, int position) {
        // The first listener does nothing, so that button just closes the dialog; only the second
        // one runs deleteBook.
        DialogUtils.showDialog(getContext(), getString(R.string.txt_meetdelte_title), getString(R.string.txt_meetdelte_no), getString(R.string.txt_meetdelte_yes), R.color.c_A29FB3, R.color.c_3697df, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
            }
        }, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
                deleteBook(id, position);
            }
        });
    }

    public void deleteBook(String id, int position) {
        LodingUtil.showCompressDialog(getContext());
        meetingModel.deleteBook(id, new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                LodingUtil.dismissCompressDialog();
                // position is the adapter position captured at click time. It is used as an index
                // into endBookList, the list setData gave that adapter.
                endBookList.remove(position);
                myBookingHasEndedAdapter.setNewData(endBookList);
                if (endBookList.isEmpty()) {
                    getEmptyViewVisib(1);
                }
            }

            @Override
            public void onFailed(String msg,String tag) {
                LodingUtil.dismissCompressDialog();
                getView().showFailing(msg);
            }
        });
    }

    /**
     * Confirming calls setRevokeBook with an empty sequence, so only the reservation is revoked
     * and no calendar schedule is deleted.
     */
    public void revokeDialog(String id, int position) {
        DialogUtils.showDialog(getContext(),
                getString(R.string.txt_meetrevoke_title),
                getString(R.string.txt_meetrevoke_no),
                getString(R.string.txt_meetrevoke_yes),
                R.color.c_A29FB3,
                R.color.c_3697df,
                new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                    }
                },
                new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                        setRevokeBook(id, position,"");
                    }
                });
    }
    private void snyRevokeDialog(int position) {
        // The sheet's entries are matched back by their label text in the callback, so the two
        // strings must stay distinct.
        final List<String> meetingRoomList = new ArrayList<>();
        meetingRoomList.add(getString(R.string.txt_snymeetrevoke_meet));
        meetingRoomList.add(getString(R.string.txt_snymeetrevoke_meetting));
        BottomDialog.showRecycleBottomDialog(getContext(),
                getString(R.string.txt_snymeetrevoke_title),
                0,meetingRoomList,
                new IChangePartCallBack<String>() {
            @Override
            public void onCallBack(String s) {
                if (TextUtils.equals(getString(R.string.txt_snymeetrevoke_meet),s)){
                    // The first option passes the row's scheduleId as sequence, so the linked
                    // calendar schedule is deleted after the revoke. The second passes "" and
                    // revokes only the reservation.
                    setRevokeBook(myBookingScheduledAdapter.getData()
                            .get(position)
                            .getId(), position, myBookingScheduledAdapter.getData().get(position).getScheduleId());
                }else if (TextUtils.equals(getString(R.string.txt_snymeetrevoke_meetting),s)){
                    setRevokeBook(myBookingScheduledAdapter.getData()
                            .get(position)
                            .getId(), position,"");
                }
            }
        });
    }

    public void setRevokeBook(String booked, int position,String sequence) {
        LodingUtil.showCompressDialog(getContext());
        // The scheduleId is read from the adapter before the row is removed. Reading it after
        // removal would give the next row's value.
        meetingModel.setRevokeBook(booked, myBookingScheduledAdapter.getData()
                .get(position)
                .getScheduleId(), new OnResponseListener() {

            @Override
            public void onSuccess(Object result) {
                LodingUtil.dismissCompressDialog();
                // Removes by index from bookList, the list the upcoming adapter holds. The empty
                // view appears once the last row is gone.
                bookList.remove(position);
                myBookingScheduledAdapter.setNewData(bookList);
                if (bookList.isEmpty()) {
                    getEmptyViewVisib(0);
                }
                if (!TextUtils.isEmpty(sequence)){
                    // Runs only after the revoke succeeds, so a failed revoke never touches the
                    // calendar schedule.
                    deleteCalender(sequence);
                }
            }

            @Override
            public void onFailed(String msg,String tag) {
                LodingUtil.dismissCompressDialog();
                getView().showFailing(msg);
            }
        });
    }

    private void deleteCalender(String scheduleUid) {
        // A successful delete is silent; only a failure is shown to the user.
        meetingDetailsModel.delSchedule(scheduleUid, new OnResponseListener() {
            @Override
            public void onSuccess(Object beans) {
            }

            @Override
            public void onFailed(String msg,String tag) {
                getView().showFailing(msg);
            }
        });
    }

}
