/*
 * Drives an online-meeting screen: it copies meeting details from whichever source the view holds
 * (a room bean, a reservation or a schedule) into the view, then checks either a room's smart
 * device or a phone-style account through the MeetingModel, depending on the view's selected type.
 * The one piece of state shared across calls is the current room bean, which setMeetingData fills
 * from the view and which setResultMeetingData reads first. Network replies arrive through
 * OnResponseListener callbacks that write the prompt text and its visibility back to the view. A
 * schedule-only device lookup feeds its result back through setMeetingRoomBean, which reruns the
 * device check. The account methods take a flag that, when it equals 1, closes the screen on
 * success.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;
import com.lenovo.smb.smartoffice.bean.SelectedDeviceBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.MeetingModel;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IOnlineMeetingView;

import java.util.List;

/**
 * Presenter bound to IOnlineMeetingView; every method reads its inputs from getView() and writes
 * results back to it without a null check, so calls assume a view is attached.
 */
public class OnlineMeetingPresenter extends BasePresenterImpl<IOnlineMeetingView> {

    /**
     * Current meeting room. setMeetingData fills it from the view, setMeetingRoomBean replaces it
     * (also with the room from the schedule lookup), and a successful revoke sets it to null. When
     * it is non-null it wins over the reservation and the schedule in setResultMeetingData.
     */
    private MeetingRoomBean mRoombean;

    /**
     * Backend access; the concrete RoomFinderModel is built in the constructor with the
     * presenter's context.
     */
    private MeetingModel meetingModel;

    /**
     * Becomes true only after deleteReservedMeetingRoom succeeds; nothing here resets it.
     */
    private boolean isDelete = false;

    public OnlineMeetingPresenter(Context context) {
        super(context);
        meetingModel = new RoomFinderModel(getContext());
    }

    public void init() {
        getView().setisOnline(getView().getisOnline());
        LogUtils.e("---数据-getonlineType---00" + getView().getonlineType() + getView().getisOnline());
        getView().setSelectOnlineBg(getView().getonlineType());
        // Order matters: setMeetingData may store the room bean that setResultMeetingData then
        // inspects, and the device or account check runs only for online meetings.
        setMeetingData();
        if (getView().getisOnline())
            setResultMeetingData();

    }

    /**
     * Picks the data source by jump type. For "meeting", a room bean wins over a reservation.
     * Otherwise a room bean wins over a schedule, and with neither only the times and the view's
     * address are set. TextUtils.equals accepts a null jump type, which takes the non-meeting
     * path.
     */
    public void setMeetingData() {

        LogUtils.e("---getjumpType--" + getView().getjumpType());

        if (TextUtils.equals(getView().getjumpType(), "meeting")) {
            if (getView().getMeetingRoomBean() != null) {
                LogUtils.e("--33-getjumpType--" + getView().getjumpType());
                mRoombean = getView().getMeetingRoomBean();
                getView().setMeetingName(mRoombean.getName());
                getView().setMeetingId(mRoombean.getId());
                getView().setmeetingLocation(mRoombean.getBuildingName() + " - " + mRoombean.getLayer() + " - " + mRoombean.getRoomNumber());
                getView().setOrderId(getView().getOrderId());

                //设置原预约会议地址
                getView().setmeetingLocation(getView().getMeetplase());
                getView().setStartTime("" + getView().getStartTime());
                getView().setEndTime("" + getView().getEndTime());


            } else {
                LogUtils.e("--44-getjumpType--" + getView().getjumpType());
                if (getView().getResevedBean() != null) {
                    LogUtils.e("--44-getjumpType--" + getView().getjumpType());
                    // Precondition: the reservation carries a meeting room, since its name and id
                    // are read with no null check.
                    ReservedBean bean = getView().getResevedBean();
                    getView().setMeetingName(bean.getMeetingRoom().getName());
                    getView().setMeetingId(bean.getMeetingRoom().get_id());
                    getView().setOrderId(bean.getId());

                    //设置原预约会议地址
                    getView().setmeetingLocation(getView().getMeetplase());
                    getView().setStartTime("" + getView().getStartTime());
                    getView().setEndTime("" + getView().getEndTime());
                }
            }
        } else {
            LogUtils.e("--55-getjumpType--" + getView().getjumpType());
            if (getView().getMeetingRoomBean() != null) {
                mRoombean = getView().getMeetingRoomBean();
                LogUtils.e("--55-getjumpType--" + mRoombean.getName());
                getView().setMeetingName(mRoombean.getName());
                getView().setMeetingId(mRoombean.getId());
                //获取地址
                getView().setmeetingLocation(mRoombean.getBuildingName() + " - " + mRoombean.getLayer() + " - " + mRoombean.getRoomNumber());
                getView().setOrderId(getView().getOrderId());
                getView().setStartTime("" + getView().getStartTime());
                getView().setEndTime("" + getView().getEndTime());


            } else if (getView().getScheduleBean() != null) {

                ScheduleBean scheduleBean = getView().getScheduleBean();
                getView().setMeetingName(scheduleBean.getMeetingName());
                // In the schedule case the meeting id given to the view is the schedule's mesId,
                // which setResultMeetingData later uses to look up the room's devices.
                getView().setMeetingId(scheduleBean.getMesId());
                LogUtils.e("---编辑地址---" + scheduleBean.getMeetingPlace());
                getView().setmeetingLocation(getView().getAddress());
                getView().setOrderId(scheduleBean.getOrderId());
                getView().setStartTime("" + scheduleBean.getStartDateTime());
                getView().setEndTime("" + scheduleBean.getEndDateTime());

            } else {
                // With neither a room nor a schedule, the name, meeting id and order id stay as
                // the view already has them.
                getView().setStartTime("" + getView().getStartTime());
                getView().setEndTime("" + getView().getEndTime());
                getView().setmeetingLocation(getView().getAddress());

            }
        }

    }


    public MeetingRoomBean getMeetingRoomBean() {
        return mRoombean;
    }

    /**
     * Replacing the room also reruns the result check, so a room returned by getDeviceNo at once
     * takes the room-bean branch.
     */
    public void setMeetingRoomBean(MeetingRoomBean mRoombean) {
        this.mRoombean = mRoombean;
        setResultMeetingData();
    }


    /**
     * Hides the prompt first, then picks one source in priority order: stored room, reservation,
     * schedule, or none. Within each source, the selected type "device" runs a smart-device check
     * and "phone" copies the view's device number into the account field. Any other selected type,
     * including an empty one, leaves the prompt hidden.
     */
    public void setResultMeetingData() {
        getView().setPromptVisib(false);
        if (mRoombean != null) {
            LogUtils.e("------走这里mRoombean");
            if (!TextUtils.isEmpty(getView().getSelectedTyp()) && TextUtils.equals(getView().getSelectedTyp(), "device")) {
                getView().setMeetingName(mRoombean.getName());
                List<SelectedDeviceBean> selectedDevices = mRoombean.getSelectedDevice();
                // A null or empty device list does nothing further, so the prompt stays hidden.
                if (selectedDevices != null && !selectedDevices.isEmpty()) {
                    // The JSON text search is only a coarse filter. The loop then needs a device
                    // whose name equals the fixed name exactly, and it stops at the first match.
                    // Example: with two devices where only the second has that name, getDetection
                    // gets the second device's number. If the name shows up only inside some other
                    // field, no check runs and the prompt stays hidden.
                    if (JsonUtils.toJsonArray(selectedDevices).toString().contains("智能设备")) {
                        for (int j = 0; j < selectedDevices.size(); j++) {
                            if (TextUtils.equals(selectedDevices.get(j).getDeviceName(), "智能设备")) {
                                getDetection(selectedDevices.get(j).getDeviceNumber());
                                break;
                            }
                        }
                    } else {
                        // This failure-style prompt (first argument false) appears when no device
                        // in the list carries the fixed name.
                        getView().setPromptVisib(true);
                        getView().setPromptText(false, getString(R.string.text_online_device_null));
                    }


                }


            } else if (!TextUtils.isEmpty(getView().getSelectedTyp()) && TextUtils.equals(getView().getSelectedTyp(), "phone")) {
                // For the phone choice the account field is seeded from the view's device number;
                // getShanAvailable later checks that account.
                getView().setShanDevice(getView().getdeviceNo());

            }
        } else if (mRoombean == null && getView().getResevedBean() != null) {
            LogUtils.e("------走这里getResevedBean");
            ReservedBean bean = getView().getResevedBean();
            if (!TextUtils.isEmpty(getView().getSelectedTyp()) && TextUtils.equals(getView().getSelectedTyp(), "device")) {
                getView().setMeetingName(bean.getMeetingRoom().getName());
                getView().setMeetingId(bean.getMeetingRoom().get_id());
                getView().setOrderId(bean.getId());

                //设置原预约会议地址
                getView().setmeetingLocation(getView().getMeetplase());
                getView().setStartTime("" + getView().getStartTime());
                getView().setEndTime("" + getView().getEndTime());

                // Unlike the room branch, this one first rewrites the view's name, id, order id,
                // place and times, then checks the devices of the reservation's nested room the
                // same way.
                List<SelectedDeviceBean> selectedDevices = bean.getMeetingRoom().getSelectedDevice();

                if (selectedDevices != null && !selectedDevices.isEmpty()) {
                    if (JsonUtils.toJsonArray(selectedDevices).toString().contains("智能设备")) {
                        for (int j = 0; j < selectedDevices.size(); j++) {
                            if (TextUtils.equals(selectedDevices.get(j).getDeviceName(), "智能设备")) {
                                getDetection(selectedDevices.get(j).getDeviceNumber());
                                break;
                            }
                        }
                    } else {
                        getView().setPromptVisib(true);
                        getView().setPromptText(false, getString(R.string.text_online_device_null));
                    }


                }
            } else if (!TextUtils.isEmpty(getView().getSelectedTyp()) && TextUtils.equals(getView().getSelectedTyp(), "phone")) {
                getView().setShanDevice(getView().getdeviceNo());
            }
        } else if (getView().getScheduleBean() != null) {
            // Reached only when there is no stored room and no reservation.
            LogUtils.e("------走这里getScheduleBean");
            if (!TextUtils.isEmpty(getView().getSelectedTyp()) && TextUtils.equals(getView().getSelectedTyp(), "device")) {
                ScheduleBean bean = getView().getScheduleBean();
                getView().setMeetingName(bean.getMeetingName());

                // An empty mesId skips the lookup, so the device prompt stays hidden. Otherwise
                // the room returned by getDeviceNo comes back through setMeetingRoomBean.
                if (!TextUtils.isEmpty(bean.getMesId()))
                    getDeviceNo(bean.getMesId());

            } else if (!TextUtils.isEmpty(getView().getSelectedTyp()) && TextUtils.equals(getView().getSelectedTyp(), "phone")) {
                LogUtils.e("----编辑日程--" + getView().getSelectedTyp() + getView().getdeviceNo());
                getView().setShanDevice(getView().getdeviceNo());
            }
        } else {
            LogUtils.e("------走这里");
            if (!TextUtils.isEmpty(getView().getSelectedTyp()) && TextUtils.equals(getView().getSelectedTyp(), "device")) {
                //没有会议室、预约或日程时，设备选择不做处理

            } else if (!TextUtils.isEmpty(getView().getSelectedTyp()) && TextUtils.equals(getView().getSelectedTyp(), "phone")) {
                LogUtils.e("----编辑日程--" + getView().getSelectedTyp() + getView().getdeviceNo());
                getView().setShanDevice(getView().getdeviceNo());
            }
        }
    }

    /**
     * Asks the model for the room tied to a schedule id. A null result or a failure is ignored,
     * which leaves the view unchanged.
     */
    private void getDeviceNo(String getMesId) {
        meetingModel.getDeviceNo(getMesId, new OnResponseListener<MeetingRoomBean>() {
            @Override
            public void onSuccess(MeetingRoomBean data) {
                if (data != null) {

                    setMeetingRoomBean(data);

                }

            }

            @Override
            public void onFailed(String err, String errorCode) {

            }
        });
    }


    /**
     * Shows a loading dialog and revokes the booking, passing an empty second argument; the dialog
     * is dismissed on both outcomes. On success it also drops the stored room, so later result
     * checks fall through to the reservation or schedule sources, and it tells the view to clear
     * its data.
     */
    public void deleteReservedMeetingRoom(String id) {
        LodingUtil.showCompressDialog(getContext());
        meetingModel.setRevokeBook(id, "", new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                mRoombean = null;
                isDelete = true;
                getView().setEmptyData();
                LodingUtil.dismissCompressDialog();
            }

            @Override
            public void onFailed(String err, String errorCode) {
                LodingUtil.dismissCompressDialog();
            }
        });
    }


    /**
     * 获取联动设备状态
     */
    private void getDetection(final String deviceId) {
        // An empty device number shows the same "no device" prompt as a missing smart device, and
        // no network call is made.
        if (TextUtils.isEmpty(deviceId)) {
            getView().setPromptVisib(true);
            getView().setPromptText(false, getString(R.string.text_online_device_null));
            return;
        }
        // deviceId is final so that the callback can hand it to the view once the device is
        // confirmed available.
        meetingModel.setDeviceAvailable(deviceId, new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                getView().setMeetingDevice(deviceId);
                getView().setPromptVisib(true);
                getView().setPromptText(true, getString(R.string.text_online_device_success));

            }

            @Override
            public void onFailed(String err, String errorCode) {
                //设备检测失败，设置为空。不要选中设置设备
                getView().setMeetingDevice("");
                getView().setPromptVisib(true);
                // The server's error text is shown as it arrives.
                getView().setPromptText(false, err);


            }
        });

    }

    /**
     * A fin value of 1 marks a submit: success then closes the screen with result 1, and failure
     * adds a toast asking for a correct account. Any other value only updates the prompt. An empty
     * account just hides the prompt and makes no call.
     */
    public void getShanAvailable(int fin) {
        if (TextUtils.isEmpty(getView().getShanDevice())) {
            getView().setPromptVisib(false);
            return;
        }
        //检测闪会通账号是否可用
        meetingModel.setAccountAvailable(getView().getShanDevice(), new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                getView().setPromptVisib(true);
                getView().setPromptText(true, getString(R.string.text_online_shan_success));//账号检测正常
                if (fin == 1) {
                    getView().finishResultActivity(1);
                }
            }

            @Override
            public void onFailed(String err, String errorCode) {
                getView().setPromptVisib(true);
                getView().setPromptText(false, err);//账号检测失败
                if (fin == 1)
                    ToastUtils.showText(getContext(), "请填写正确的闪会通账号");

            }
        });

    }

    /**
     * Sends the account's booked time range to the backend. The account, start and end must all be
     * non-empty. Start and end go through Long.parseLong, so they must be numeric strings or a
     * NumberFormatException is thrown, and are then formatted with the pattern yyyy-MM-dd
     * HH:mm:ss. Example: a non-empty account with an empty end time hides the prompt and sends
     * nothing.
     */
    public void setAccountSnyTime(int fin) {
        if (TextUtils.isEmpty(getView().getShanDevice()) || TextUtils.isEmpty(getView().getmStartTime()) || TextUtils.isEmpty(getView().getmEndTime())) {
            getView().setPromptVisib(false);
            return;
        }
        meetingModel.setAccountSnyTime(getView().getShanDevice(), TimeUtils.getFormatTime(Long.parseLong(getView().getmStartTime()), "yyyy-MM-dd HH:mm:ss"), TimeUtils.getFormatTime(Long.parseLong(getView().getmEndTime()), "yyyy-MM-dd HH:mm:ss"), new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // Only a submit (fin equal to 1) closes the screen; for other values a success
                // changes nothing visible.
                if (fin == 1)
                    getView().finishResultActivity(1);
            }

            @Override
            public void onFailed(String err, String errorCode) {
                //账号时间上传失败
                AlertDialogUtils.showNoneorizitionDialog(getContext(), getString(R.string.txt_online_account_errordialogtitle), getString(R.string.txt_online_account_errordialogcontent));
            }
        });

    }


}
