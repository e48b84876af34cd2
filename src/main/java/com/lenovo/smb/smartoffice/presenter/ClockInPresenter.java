/*
 * Drives a clock-in screen: getShift asks the clock model for today's shift and the server's punch
 * records, builds two or four ClockBean rows (start and end of one or two shifts), and setClockOne
 * marks each row from those records and the current time. When the shift lists GPS areas, a
 * repeating AMap location request feeds the handler, which turns punching on in the adapter once a
 * fix lies inside an area's radius. Tapping a row either punches at once or opens a ClockDialog
 * that can attach a photo; clockin uploads that photo first when one is set, then posts the punch
 * and reloads the shift. init must run before any callback arrives, because it creates the adapter
 * that the shift callback, the handler and the click listener all use.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ClockAdapter;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.ClockBean;
import com.lenovo.smb.smartoffice.bean.Company;
import com.lenovo.smb.smartoffice.bean.LocationsBean;
import com.lenovo.smb.smartoffice.bean.PhotoPath;
import com.lenovo.smb.smartoffice.bean.ShiftsBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dialog.ClockDialog;
import com.lenovo.smb.smartoffice.dialog.ClockSuccessDialog;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IClockModel;
import com.lenovo.smb.smartoffice.model.impl.ClockModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupCreateNoticeModelImpl;
import com.lenovo.smb.smartoffice.utils.DakaReminderUtils;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.utils.PhotoUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IClockInView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClockInPresenter extends BasePresenterImpl<IClockInView> {

    private IconHelper iconHelper;
    /**
     * Fetches the shift and submits punches.
     */
    private IClockModel iClockModel;
    private ClockAdapter clockAdapter;
    /**
     * Used here just for its image upload, which runs before a punch that carries a photo.
     */
    private GroupCreateNoticeModelImpl groupCreateNoticeModel;
    /**
     * Parsed "shifts" object from the last successful getShift; setElastic and setClockOne read
     * it, so they must run after it is assigned.
     */
    private ShiftsBean shiftsBean;
    /**
     * Rows handed to the adapter: index 0 first shift start, 1 first shift end, 2 second shift
     * start, 3 second shift end; cleared and rebuilt on each successful getShift.
     */
    private List<ClockBean> list = new ArrayList<>();
    /**
     * Created on the first getLocalAddress call and reused afterwards, so repeated calls restart
     * the same client rather than making a new one.
     */
    private AMapLocationClient locationClientContinue = null;
    /**
     * Areas parsed from "gpsLocations"; checkCanSignIn reads each area's location as index 0
     * longitude, index 1 latitude, plus a radius.
     */
    private List<LocationsBean> gpsAreas = new ArrayList<>();
    /**
     * Latest fix as longitude then latitude, replaced on every successful fix; null until the
     * first fix, and this is what clockin sends.
     */
    private List<Double> location;
    /**
     * Allowances copied from shiftsBean by setElastic, in hours or minutes depending on the
     * elastic option; 0 means no allowance.
     */
    private int late = 0;
    private int leave = 0;
    /**
     * Address of the last fix that had both city and address; empty until then, shown in the
     * dialog and sent with the punch.
     */
    private String localAddress = "";
    private Uri originUri;
    /**
     * Camera output file made by jumpTakePicture; originUri above is its content Uri handed to the
     * camera.
     */
    private File originFile;
    /**
     * Photo for the current punch; reset to null whenever a row is tapped, so a photo is uploaded
     * just when setImg ran after that tap and was not deleted.
     */
    private File picFile;
    /**
     * Last dialog opened; clockin reads its note text and setImg fills its preview.
     */
    private ClockDialog clockDialog;
    /**
     * Device address from NetUtils.getNewMac, set once location permission is granted; null before
     * that.
     */
    private String wifiAddress;
    /**
     * Message codes posted by locationContinueListener to the handler.
     */
    private final int locationSuccess = 1;
    private final int locationFail = 2;


    /**
     * Returns the file the last jumpTakePicture pointed the camera at, or null if no capture was
     * started yet.
     */
    public File getOriginFile() {
        return originFile;
    }

    /**
     * A no-arg Handler binds to the looper of the thread that builds the presenter, so location
     * results reach clockAdapter on that thread; clockAdapter must already exist, so init has to
     * run before the first fix.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case locationSuccess:
                    Company bean = (Company) msg.obj;
                    if (bean != null) {
                        // A fresh list per fix, longitude first then latitude, matching the order
                        // used by LocationsBean; the previous list is dropped.
                        location = new ArrayList<>();
                        Boolean canSign = false;
                        canSign = checkCanSignIn(gpsAreas, bean);
                        location.add(bean.getLag());
                        location.add(bean.getLat());
                        // Inside an area, updates stop, so location and localAddress stay at the
                        // in-area fix used by the punch; outside, updates continue and punching
                        // stays off until a later fix qualifies.
                        if (canSign) {
                            stopContinueLocation();
                            clockAdapter.setClock(true);
                        } else {
                            clockAdapter.setClock(false);
                        }
                        LogUtils.e("定位" + canSign + bean.getLat() + "+++++++" + bean.getLag());
                    }
                    break;
                // A location error turns punching off without stopping updates, so a later good
                // fix can turn it back on.
                case locationFail:
                    clockAdapter.setClock(false);
                    break;
                // Code 6 is only logged.
                case 6:
                    Log.e("ClockInPresenter", "handleMessage: ");
                    break;
                default:
                    LogUtils.e("default impl");
                    break;
            }
        }
    };

    /**
     * Builds the icon helper and both models from the context; the adapter is made later in init.
     */
    public ClockInPresenter(Context context) {
        super(context);
        iconHelper = IconHelper.getInstance(getContext());
        iClockModel = new ClockModelImpl(getContext());
        groupCreateNoticeModel = new GroupCreateNoticeModelImpl(getContext());
    }

    /**
     * Order matters: the icon and adapter are set up first, the adapter starts with no data plus
     * the view's header, then getShift fills rows asynchronously and initWifi asks for location
     * permission to read the device address.
     */
    public void init() {
        setMyIcon();
        clockAdapter = new ClockAdapter(null);
        clockAdapter.addHeaderView(getView().getHeadView());
        getView().setmAdapter(clockAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        getShift();
        initWifi();
        clockAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes adapter data directly, and clockin receives position + 1,
                // so the first row sends 1 and the fourth sends 4.
                ClockBean clockBean = clockAdapter.getData().get(position);
                // Rows with a clock type other than 0 ignore taps, including type 1, which
                // setClockOne gives rows that already have a punch time.
                if (clockBean.getClockType() == 0) {
                    // State 4 ignores the tap, state 2 punches at once with no dialog and no
                    // photo, and any other state (setClockOne sets 1 or 3) opens the dialog.
                    if (clockBean.getDakastate() == 4) {
                        return;
                    }
                    if (clockBean.getDakastate() == 2) {
                        picFile = null;
                        clockin(position + 1);
                    } else {
                        String title;
                        // Even positions, the shift starts, get the txt_daka_chidao title and a
                        // true flag; odd positions, the shift ends, get txt_daka_zaotui and false.
                        if (position % 2 == 0) {
                            title = getContext().getResources().getString(R.string.txt_daka_chidao);
                        } else {
                            title = getContext().getResources().getString(R.string.txt_daka_zaotui);
                        }
                        // The dialog shows the address and HH:mm time as of opening; picFile is
                        // cleared so a photo chosen for an earlier row is not sent with this one.
                        String address = localAddress;
                        String time = TimeUtils.getHourAndMin(System.currentTimeMillis());
                        picFile = null;
                        clockDialog = new ClockDialog(getContext(), position % 2 == 0 ? true : false, title, time, address);
                        clockDialog.setOnItemClickListener(new ClockDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(String type) {
                                // The callback passes a fixed label: the confirm label punches,
                                // the photo label opens the camera/gallery sheet, the delete label
                                // clears both the preview and picFile.
                                if (type.equals("确定")) {
                                    clockin(position + 1);
                                } else if (type.equals("拍照")) {
                                    showChangDialog();
                                } else if (type.equals("删除")) {
                                    clockDialog.deleteImage();
                                    picFile = null;
                                }
                            }
                        });
                        clockDialog.show();
                    }
                }
            }
        });
    }


    /**
     * Reads the device address after the location permissions are granted; on denial wifiAddress
     * stays null and clockin sends that.
     */
    private void initWifi() {
        getView().requestRunPermisssion(new IPermissionListener() {
                                            @Override
                                            public void onGranted() {
                                                String address = NetUtils.getNewMac(getContext());
                                                wifiAddress = address;
                                            }

                                            @Override
                                            public void onDenied(List<String> deniedPermission) {

                                            }
                                        },
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * On success the rows, areas and allowances are reset before parsing; on failure nothing
     * happens, so the screen keeps whatever rows it had.
     */
    private void getShift() {
        iClockModel.getShift(new OnResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                gpsAreas.clear();
                list.clear();
                late = 0;
                leave = 0;
                JSONObject response = JsonUtils.getJsonObject(baseBean.getJson());
                if (response != null) {
                    JSONObject data = response.getJSONObject("data");
                    int code = response.getInteger("code");
                    String message = response.getString("message");
                    Long timeStamp = response.getLong("timestamp");
                    long localTime = System.currentTimeMillis();
                    // 900000 ms is 15 minutes: with server time 09:00 and device time 09:20 the
                    // gap is 1,200,000 ms, so both times are shown and parsing stops, leaving list
                    // empty and the adapter untouched.
                    if (Math.abs(timeStamp - localTime) > 900000L || Math.abs(localTime - timeStamp) > 900000L) {
                        getView().setTimeNoDataVisity(true);
                        getView().setLocalTime(getContext().getResources().getString(R.string.txt_localtime) + TimeUtils.getTime(localTime, "yyyy-MM-dd HH:mm"));
                        getView().setServiceTime(getContext().getResources().getString(R.string.txt_servicetime) + TimeUtils.getTime(timeStamp, "yyyy-MM-dd HH:mm"));
                        return;
                    }
                    // Constants.SUCCESS builds rows, 999 hides the clock area, and any other code
                    // toasts the server message.
                    switch (code) {
                        case Constants.SUCCESS:
                            JSONObject shiftsJson = data.getJSONObject("shifts");
                            if (shiftsJson != null) {
                                getView().setClockVisity(true);
                                shiftsBean = JsonUtils.getBaseBean(shiftsJson.toJSONString(), ShiftsBean.class);
                                JSONArray gpsLocations = data.getJSONArray("gpsLocations");
                                JSONArray wifiLocations = data.getJSONArray("wifiLocations");
                                String groupName = data.getString("groupName");
                                Integer kaoqinType = data.getInteger("kaoqinType");
                                String method = "";
                                // Location updates start here just when the shift has GPS areas;
                                // with none, nothing in this method requests a fix, so the handler
                                // never runs setClock for this load.
                                if (gpsLocations != null && gpsLocations.size() > 0) {
                                    gpsAreas = JsonUtils.getArrayBean(gpsLocations.toJSONString(), LocationsBean.class);
                                    getView().requestRunPermisssion(new IPermissionListener() {
                                                                        @Override
                                                                        public void onGranted() {
                                                                            getLocalAddress();
                                                                        }

                                                                        @Override
                                                                        public void onDenied(List<String> deniedPermission) {

                                                                        }
                                                                    },
                                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                                    // The method label names location, Wi-Fi, or both joined by a
                                    // slash, depending on which lists are non-empty.
                                    method += "根据地点";
                                }
                                if (wifiLocations != null && wifiLocations.size() > 0) {
                                    if (!TextUtils.isEmpty(method)) {
                                        method += "/根据办公WI_FI";
                                    } else {
                                        method += "根据办公WI_FI";
                                    }
                                }
                                shiftsBean.setMethod(method);
                                getView().setClockGroup(getContext().getResources().getString(R.string.txt_clock_groupname) + groupName);
                                // kaoqinType 1 shows the 固定 label and any other value shows 排班.
                                getView().setClockType(getContext().getResources().getString(R.string.txt_clock_type) + (kaoqinType == 1 ? "固定" : "排班"));
                                getView().setClockMethod(getContext().getResources().getString(R.string.txt_clock_method) + shiftsBean.getMethod());
                                JSONArray arr = data.getJSONArray("dakaList");
                                // isTwiceOneDay picks four rows (two shifts) or two rows;
                                // setElastic runs first because the loop copies late and leave
                                // into rows 0 and 1.
                                Boolean timeType = shiftsBean.isTwiceOneDay();
                                setElastic();
                                // Rows 0 and 1 carry the allowance and a flag that is true when it
                                // is nonzero; rows 2 and 3 only get their scheduled times.
                                for (int i = 0; i < (timeType ? 4 : 2); i++) {
                                    ClockBean clockBean = new ClockBean();
                                    if (i == 0) {
                                        clockBean.setFisrtShiftStart(shiftsBean.getFirstShiftStart());
                                        clockBean.setHours(late != 0 ? true : false);
                                        clockBean.setLate(late);
                                    } else if (i == 1) {
                                        clockBean.setFisrtShiftStart(shiftsBean.getFirstShiftEnd());
                                        clockBean.setHours(leave != 0 ? true : false);
                                        clockBean.setLeave(leave);
                                    } else if (i == 2) {
                                        clockBean.setFisrtShiftStart(shiftsBean.getSecondShiftStart());
                                    } else if (i == 3) {
                                        clockBean.setFisrtShiftStart(shiftsBean.getSecondShiftEnd());
                                    }
                                    list.add(clockBean);
                                }

                                // Deadlines and states are set just when records exist; otherwise
                                // rows keep new ClockBean defaults.
                                if (arr != null && arr.size() > 0) {
                                    setClockOne(arr);
                                }
                                // The adapter gets the list object itself, so later changes to
                                // list are the rows it renders.
                                clockAdapter.setNewData(list);
                            } else {
                                getView().setClockVisity(false);
                            }
                            break;
                        case 999:
                            getView().setClockVisity(false);
                            break;
                        default:
                            ToastUtils.showText(getContext(), message);
                            break;

                    }
                }
            }

            @Override
            public void onFailed(String errorMsg, String code) {

            }
        });
    }

    /**
     * Looks up the current user's avatar URL through IconHelper by Lenovo id and hands it to the
     * view.
     */
    public void setMyIcon() {
        String url = iconHelper.getIconByUserId(Constants.getLenovoId(getContext()), false);
        getView().setMyIcon(url);
    }

    /**
     * Option 0 clears both allowances, option 1 takes the hour fields, option 2 the minute fields;
     * any other option leaves late and leave as they were, which getShift has just set to 0.
     */
    public void setElastic() {
        if (shiftsBean != null) {
            if (shiftsBean.getElasticOption() == 0) {
                late = 0;
                leave = 0;
            } else if (shiftsBean.getElasticOption() == 1) {
                late = shiftsBean.getElasticHourLate();
                leave = shiftsBean.getElasticHourLeave();
            } else if (shiftsBean.getElasticOption() == 2) {
                late = shiftsBean.getElasticMinuteLate();
                leave = shiftsBean.getElasticMinuteLeave();
            }
        }
    }

    /**
     * First computes each row's deadline (shiftlateTime) from the schedule and elastic option,
     * then walks the server records, giving each row its punch time and, when unpunched, a clock
     * type and state from the current time.
     */
    public void setClockOne(JSONArray arr) {
        long firstMaxStart = 0;
        long firstMaxEnd = 0;
        long secondMaxStart = 0;
        long secondMaxEnd = 0;
        // Two rows: option 0 uses exact times, option 1 passes late to getDakaTimeAfter for the
        // start and leave to getDakaTimeBefore for the end, option 2 depends on the first record.
        if (list.size() == 2) {
            if (shiftsBean.getElasticOption() == 0) {
                list.get(0).setShiftlateTime(TimeUtils.getDaka(list.get(0).getFisrtShiftStart()));
                list.get(1).setShiftlateTime(TimeUtils.getDaka(list.get(1).getFisrtShiftStart()));
            } else if (shiftsBean.getElasticOption() == 1) {
                list.get(0).setShiftlateTime(TimeUtils.getDakaTimeAfter(list.get(0).getFisrtShiftStart(), late));
                list.get(1).setShiftlateTime(TimeUtils.getDakaTimeBefore(list.get(1).getFisrtShiftStart(), leave));
            } else if (shiftsBean.getElasticOption() == 2) {
                // Option 2 reads record 0, the first-shift start punch, to decide how far the end
                // deadline moves.
                JSONObject json = (JSONObject) arr.get(0);
                if (json != null) {
                    if (json.getLong("createDate") != null && json.getLong("createDate") != 0) {
                        Long createDate = json.getLong("createDate");
                        list.get(0).setShiftlateTime(TimeUtils.getDakaTimeAfter(list.get(0).getFisrtShiftStart(), late));
                        // Else branch example: if the start deadline from getDakaTimeAfter is
                        // 09:30 and the punch was at 09:45, it is not earlier, so the end falls
                        // back to getDakaTimeBefore with leave.
                        if (createDate < list.get(0).getShiftlateTime()) {
                            // This is how late the punch was against the scheduled start. For
                            // example, starting at 9:00 and punching at 9:10 gives lateBy = 10 minutes,
                            // so an 18:00 end becomes 18:10. A punch at or before 9:00 gives lateBy <=
                            // 0 and falls back to the leave allowance.
                            long lateBy = createDate - TimeUtils.getDaka(list.get(0).getFisrtShiftStart());
                            if (lateBy > 0) {
                                list.get(1).setShiftlateTime(TimeUtils.getDaka(list.get(1).getFisrtShiftStart()) + lateBy);
                            } else {
                                list.get(1).setShiftlateTime(TimeUtils.getDakaTimeBefore(list.get(1).getFisrtShiftStart(), leave));
                            }
                        } else {
                            list.get(1).setShiftlateTime(TimeUtils.getDakaTimeBefore(list.get(1).getFisrtShiftStart(), leave));
                        }
                    } else {
                        list.get(0).setShiftlateTime(TimeUtils.getDakaTimeAfter(list.get(0).getFisrtShiftStart(), late));
                        list.get(1).setShiftlateTime(TimeUtils.getDakaTimeBefore(list.get(1).getFisrtShiftStart(), leave));
                    }
                }
            }
        } else {
            list.get(0).setShiftlateTime(TimeUtils.getDaka(list.get(0).getFisrtShiftStart()));
            list.get(1).setShiftlateTime(TimeUtils.getDaka(list.get(1).getFisrtShiftStart()));
            list.get(2).setShiftlateTime(TimeUtils.getDaka(list.get(2).getFisrtShiftStart()));
            list.get(3).setShiftlateTime(TimeUtils.getDaka(list.get(3).getFisrtShiftStart()));
        }
        // With shifts 09:00–12:00 and 13:00–18:00, firstMaxEnd becomes 10:30 and secondMaxEnd
        // 15:30, while secondMaxStart stays 13:00; with two rows all four stay 0.
        if (list.size() == 4) {
            firstMaxStart = list.get(0).getShiftlateTime();
            firstMaxEnd = list.get(1).getShiftlateTime();
            secondMaxStart = list.get(2).getShiftlateTime();
            secondMaxEnd = list.get(3).getShiftlateTime();
            // midpoints between the start and end of each shift
            firstMaxEnd = firstMaxStart + (firstMaxEnd - firstMaxStart) / 2;
            secondMaxEnd = secondMaxStart + (secondMaxEnd - secondMaxStart) / 2;
        }

        // Read once, so every row is judged against the same instant.
        long now = System.currentTimeMillis();
        for (int i = 0; i < arr.size(); i++) {
            JSONObject clockRecord = (JSONObject) arr.get(i);
            // Record i fills row i; a missing createDate becomes 0, which marks the row as
            // unpunched below.
            list.get(i).setClockTime(clockRecord.getLong("createDate") == null ? 0 : clockRecord.getLong("createDate"));
            list.get(i).setClockAddress(clockRecord.getString("dakaLocationName"));

            if (list.get(i).getClockTime() != 0) {
                list.get(i).setClockType(1);
            } else {
                // Start row past its deadline: with two rows it becomes type 3 after lunch start,
                // otherwise type 0 state 1 (dialog); with four rows the cut-off is the first-shift
                // midpoint. Example: start 09:00, lunch 12:00, now 09:20 gives type 0 state 1;
                // before the deadline it is type 0 state 2, a direct punch.
                if (i == 0) {
                    if (now > list.get(i).getShiftlateTime()) {
                        if (list.size() == 2) {
                            if (now > TimeUtils.getDaka(shiftsBean.getLunchStart())) {
                                list.get(i).setClockType(3);
                            } else {
                                list.get(i).setClockType(0);
                                list.get(i).setDakastate(1);
                            }
                        } else {
                            if (now > firstMaxEnd) {
                                list.get(i).setClockType(3);
                            } else {
                                list.get(i).setClockType(0);
                                list.get(i).setDakastate(1);
                            }
                        }
                    } else {
                        list.get(i).setClockType(0);
                        list.get(i).setDakastate(2);
                    }
                }
                // End row: with the start punched, two rows give type 0 with state 3 before the
                // end deadline and 2 after; four rows do the same until 13:00 in the example, then
                // type 3. Unpunched start, four rows, now 11:00: past the 10:30 midpoint and
                // before 13:00, so type 0, and before 12:00, so state 3.
                if (i == 1) {
                    ClockBean before = list.get(i - 1);
                    if (before.getClockTime() > 0) {
                        if (list.size() == 2) {
                            list.get(i).setClockType(0);
                            if (now < list.get(i).getShiftlateTime()) {
                                list.get(i).setDakastate(3);
                            } else {
                                list.get(i).setDakastate(2);
                            }
                        } else {
                            if (now > secondMaxStart) {
                                list.get(i).setClockType(3);
                            } else {
                                list.get(i).setClockType(0);
                                if (now < list.get(i).getShiftlateTime()) {
                                    list.get(i).setDakastate(3);
                                } else {
                                    list.get(i).setDakastate(2);
                                }
                            }
                        }
                    } else {
                        // Two rows with an unpunched start: before lunch start the end row is type
                        // 2 and ignores taps; after lunch start it takes type 0 with state 3 or 2
                        // by the end deadline.
                        if (list.size() == 2) {
                            if (now > TimeUtils.getDaka(shiftsBean.getLunchStart())) {
                                list.get(i).setClockType(0);
                                if (now < list.get(i).getShiftlateTime()) {
                                    list.get(i).setDakastate(3);
                                } else {
                                    list.get(i).setDakastate(2);
                                }
                            } else {
                                list.get(i).setClockType(2);
                            }
                        } else {
                            if (now > firstMaxEnd) {
                                if (now > secondMaxStart) {
                                    list.get(i).setClockType(3);
                                } else {
                                    list.get(i).setClockType(0);
                                    if (now < list.get(i).getShiftlateTime()) {
                                        list.get(i).setDakastate(3);
                                    } else {
                                        list.get(i).setDakastate(2);
                                    }
                                }
                            } else {
                                list.get(i).setClockType(2);
                            }
                        }
                    }
                }
                // Second-shift start: past its midpoint (15:30 in the example) it is type 3,
                // between 13:00 and 15:30 type 0 state 1; before 13:00 it is type 0 state 2 when
                // row 1 is punched and type 2 when not.
                if (i == 2) {
                    ClockBean before = list.get(i - 1);
                    if (before.getClockTime() > 0) {
                        if (now > secondMaxStart) {
                            if (now > secondMaxEnd) {
                                list.get(i).setClockType(3);
                            } else {
                                list.get(i).setClockType(0);
                                list.get(i).setDakastate(1);
                            }
                        } else {
                            list.get(i).setClockType(0);
                            list.get(i).setDakastate(2);
                        }
                    } else {
                        if (now > secondMaxStart) {
                            if (now > secondMaxEnd) {
                                list.get(i).setClockType(3);
                            } else {
                                list.get(i).setClockType(0);
                                list.get(i).setDakastate(1);
                            }
                        } else {
                            list.get(i).setClockType(2);
                        }
                    }
                }
                // Second-shift end: with row 2 punched it is type 0, state 3 before 18:00 and 2
                // after; unpunched, it stays type 2 until after the 15:30 midpoint, then takes the
                // same state rule.
                if (i == 3) {
                    ClockBean before = list.get(i - 1);
                    if (before.getClockTime() > 0) {
                        list.get(i).setClockType(0);
                        if (now < list.get(i).getShiftlateTime()) {
                            list.get(i).setDakastate(3);
                        } else {
                            list.get(i).setDakastate(2);
                        }
                    } else {
                        if (now > secondMaxEnd) {
                            list.get(i).setClockType(0);
                            if (now < list.get(i).getShiftlateTime()) {
                                list.get(i).setDakastate(3);
                            } else {
                                list.get(i).setDakastate(2);
                            }
                        } else {
                            list.get(i).setClockType(2);
                        }
                    }
                }
            }
        }
    }


    /**
     * Starts repeating fixes with address lookup; results go to locationContinueListener and then
     * to the handler.
     */
    public void getLocalAddress() {
        if (null == locationClientContinue) {
            locationClientContinue = new AMapLocationClient(getContext().getApplicationContext());
        }
        //设置定位参数
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClientOption.setNeedAddress(true);
        // 100000 ms, so a new fix about every 100 seconds until stopContinueLocation runs.
        locationClientOption.setInterval(100000);
        locationClientContinue.setLocationOption(locationClientOption);

        locationClientContinue.setLocationListener(locationContinueListener);
        locationClientContinue.startLocation();
    }

    public void stopContinueLocation() {
        if (locationClientContinue != null) {
            locationClientContinue.stopLocation();
        }
    }

    /**
     * Converts each fix into a Company with AMap coordinates and posts it to the handler; AMap
     * error code 0 means the fix succeeded.
     */
    private AMapLocationListener locationContinueListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    Company bean = new Company();
                    LogUtils.e("aMapLocation====" + aMapLocation.getCoordType() + "==========" + aMapLocation.getLatitude() + "-----" + aMapLocation.getLongitude());
                    // Fixes reported as WGS84 pass through CoordinateConverter as GPS input so
                    // they share a coordinate system with the areas; other types are used as
                    // given.
                    if (!aMapLocation.getCoordType().equals("WGS84")) {
                        bean.setLat(aMapLocation.getLatitude());
                        bean.setLag(aMapLocation.getLongitude());
                    } else {
                        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        CoordinateConverter converter = new CoordinateConverter(getContext());
                        // CoordType.GPS 待转换坐标类型
                        converter.from(CoordinateConverter.CoordType.GPS);
                        converter.coord(latLng);
                        // 执行转换操作
                        LatLng desLatLng = converter.convert();
                        bean.setLat(desLatLng.latitude);
                        bean.setLag(desLatLng.longitude);
                    }

                    LogUtils.e("aMapLocation====" + bean.getLat() + "-----" + bean.getLag());
                    // A fix with no city or address is dropped, neither enabling nor disabling
                    // punching, and localAddress keeps its previous value.
                    if (aMapLocation.getCity() != null && aMapLocation.getAddress() != null) {
                        localAddress = aMapLocation.getAddress();
                        Message msg = new Message();
                        msg.what = locationSuccess;
                        msg.obj = bean;
                        handler.sendMessage(msg);
                    }
                } else {
                    // Any nonzero error code posts locationFail, which turns punching off.
                    Message msg = new Message();
                    msg.what = locationFail;
                    handler.sendMessage(msg);
                }
            }
        }
    };

    /**
     * Returns true at the first area whose center lies within its radius, e.g. a 150 m distance to
     * a 200 m area; an empty list returns false.
     */
    private boolean checkCanSignIn(List<LocationsBean> areaBeans, Company bean) {
        boolean isCanSign = false;
        for (int i = 0; i < areaBeans.size(); i++) {
            LogUtils.e("aMapLocationcheckCanSignIn===" + (bean.getLat()) + "====" + (bean.getLag()));
            LogUtils.e("aMapLocationcheckCanSignIn222222===" + (String.valueOf(areaBeans.get(i).getLocation().get(1))) + "====" + (String.valueOf(areaBeans.get(i).getLocation().get(0))));
            double distance = getDistanceAndroid(bean.getLat(), bean.getLag(),
                    areaBeans.get(i).getLocation().get(1), areaBeans.get(i).getLocation().get(0));
            LogUtils.e("aMapLocationcheckCanSignIn===" + distance);
            if (distance <= areaBeans.get(i).getRadius()) {
                isCanSign = true;
                break;
            }
        }
        return isCanSign;
    }

    /**
     * Straight-line distance from AMapUtils.calculateLineDistance between the two points.
     */
    private double getDistanceAndroid(double lat1, double lng1, double lat2, double lng2) {
        LatLng latLng1 = new LatLng(lat1, lng1);
        LatLng latLng2 = new LatLng(lat2, lng2);
        return AMapUtils.calculateLineDistance(latLng1, latLng2);
    }

    /**
     * Choices are matched by title text, so the two string resources must stay distinct.
     */
    public void showChangDialog() {
        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.addMenuItem(getContext().getString(R.string.txt_take_picture), ActionSheet.SheetItemColor.Black)
                .addMenuItem(getContext().getResources().getString(R.string.take_image), ActionSheet.SheetItemColor.Black)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int which, String itemTitle) {
                        if (itemTitle.equals(getContext().getResources().getString(R.string.txt_take_picture))) {
                            jumpTakePicture();
                        } else if (itemTitle.equals(getContext().getResources().getString(R.string.take_image))) {
                            jumpTakeGalley();
                        }
                    }
                }).show();

    }

    //拍照凭证
    public void jumpTakePicture() {
        // Needs camera and storage permissions; builds a new image file, turns it into a Uri with
        // PhotoUtils and asks the view to start the camera; denial does nothing.
        getView().requestRunPermisssion(new IPermissionListener() {
                                            @Override
                                            public void onGranted() {
                                                MyApplication.takeTodo = 1;
                                                originFile = new File(FileUtils.getImageFilePath(getContext(), FileUtils.getImageFileName()));
                                                // The setWritable result is only logged; the capture
                                                // goes ahead either way.
                                                boolean canread = originFile.setWritable(true);
                                                if (canread) {
                                                    Log.e("ClockInP", "write file success");
                                                }
                                                originUri = PhotoUtils.getFileUri(getContext(), originFile);
                                                getView().takePicture(originUri);
                                            }

                                            @Override
                                            public void onDenied(List<String> deniedPermission) {

                                            }
                                        },
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    //获取相册
    public void jumpTakeGalley() {
        // Opens the gallery with request code 1001 once storage permissions are granted; denial
        // does nothing.
        getView().requestRunPermisssion(new IPermissionListener() {
                                            @Override
                                            public void onGranted() {
                                                JumpActivityUtils.getInstance(getContext()).jumpGalleryActivity(1001);
                                            }

                                            @Override
                                            public void onDenied(List<String> deniedPermission) {

                                            }
                                        },
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Ignored when no dialog exists; otherwise the photo becomes both the dialog preview and the
     * file clockin will upload.
     */
    public void setImg(File photoPath) {
        if (clockDialog != null) {
            clockDialog.setImg(photoPath);
            picFile = photoPath;
        }
    }

    /**
     * num is the 1-based row number; the note comes from the last dialog, and a set picFile makes
     * the punch wait for the image upload.
     */
    public void clockin(int num) {
        String edit = "";
        if (clockDialog != null) {
            edit = clockDialog.getEdit();
        }
        if (picFile != null) {
            // edit is reassigned above, so the anonymous listener needs this effectively final
            // copy.
            String finalEdit = edit;
            groupCreateNoticeModel.updateImages(picFile.getAbsolutePath(),
                    Constants.getLenovoId(getContext()), new OnResponseListener<PhotoPath>() {
                        @Override
                        public void onSuccess(PhotoPath photoPath) {
                            // The uploaded image URL goes with the address, location, note, row
                            // number and device address.
                            iClockModel.clockIn(localAddress, location, photoPath.getHttpUrl(), finalEdit, num,wifiAddress, new OnResponseListener<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    JSONObject json = JsonUtils.getJsonObject(baseBean.getJson());
                                    Integer code = json.getInteger("code");
                                    String msg = json.getString("message");
                                    // On success the shift reloads to rebuild rows, a success
                                    // dialog shows the current HH:mm, and reminders are refreshed
                                    // for the user; otherwise the server message is toasted.
                                    if (code == Constants.SUCCESS) {
                                        getShift();
                                        ClockSuccessDialog dialog = new ClockSuccessDialog(getContext(), TimeUtils.getHourAndMin(System.currentTimeMillis()));
                                        dialog.show();
                                        DakaReminderUtils.getInstance(getContext()).getCalendarReminer(Constants.getUserId(getContext()));
                                    } else {
                                        ToastUtils.showText(getContext(),msg);
                                    }
                                }

                                @Override
                                public void onFailed(String errorMsg, String code) {

                                }
                            });
                        }

                        // If the upload fails no punch is sent and nothing is shown.
                        @Override
                        public void onFailed(String errorMsg, String code) {

                        }
                    });
        } else {
            // Without a photo the punch goes out straight away with an empty image URL.
            iClockModel.clockIn(localAddress, location, "", edit, num, wifiAddress,new OnResponseListener<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    JSONObject json = JsonUtils.getJsonObject(baseBean.getJson());
                    Integer code = json.getInteger("code");
                    String msg = json.getString("message");
                    if (code == Constants.SUCCESS) {
                        getShift();
                        ClockSuccessDialog dialog = new ClockSuccessDialog(getContext(), TimeUtils.getHourAndMin(System.currentTimeMillis()));
                        dialog.show();
                        DakaReminderUtils.getInstance(getContext()).getCalendarReminer(Constants.getUserId(getContext()));
                    } else {
                        ToastUtils.showText(getContext(),msg);
                    }
                }

                @Override
                public void onFailed(String errorMsg, String code) {

                }
            });
        }

    }
}
