/*
 * Opens the app's screens, the phone dialer, the contacts editor, a web view and voice or video
 * calls from one shared helper object. Callers get the single instance through getInstance, which
 * stores the given Context in a static field that every later method reads, so that context must
 * be the current one and, for the for-result launches, an Activity. Most public methods pack their
 * arguments into a Bundle and pass it to the jumpActivity or jumpResultActivity funnels near the
 * end. Those funnels nest the bundle under the key bundleParam, launch only when
 * ClickUtil.isFastDoubleClick returns true, check that an activity resolves, and only then start
 * it. A few methods start activities directly or call RongCallKit instead, and so skip that gating
 * and the resolve check.
 */
package com.lenovo.smb.smartoffice.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.activity.GalleryActivity;
import com.lenovo.smb.smartoffice.activity.GuideActivity;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.address.AddressAddActivity;
import com.lenovo.smb.smartoffice.activity.address.AddressCompanyOrganizationActivity;
import com.lenovo.smb.smartoffice.activity.address.ApproveLineActivity;
import com.lenovo.smb.smartoffice.activity.address.ChooseEnterActivity;
import com.lenovo.smb.smartoffice.activity.address.ChooseMemberActivity;
import com.lenovo.smb.smartoffice.activity.address.CompanyAddBtPhoneActivity;
import com.lenovo.smb.smartoffice.activity.address.FriendsApplyDetailActivity;
import com.lenovo.smb.smartoffice.activity.address.InviteEmployeesActivity;
import com.lenovo.smb.smartoffice.activity.address.MyGroupActivity;
import com.lenovo.smb.smartoffice.activity.address.NewApplyActivity;
import com.lenovo.smb.smartoffice.activity.address.NewApplyDetailActivity;
import com.lenovo.smb.smartoffice.activity.address.NewPersonDetailActivity;
import com.lenovo.smb.smartoffice.activity.address.PersonDetailActivity;
import com.lenovo.smb.smartoffice.activity.address.SearchColleagueActivity;
import com.lenovo.smb.smartoffice.activity.address.SearchTeamGroupActivity;
import com.lenovo.smb.smartoffice.activity.address.SetAliasActivity;
import com.lenovo.smb.smartoffice.activity.address.SubordinatesListActivity;
import com.lenovo.smb.smartoffice.activity.address.TeamGroupActivity;
import com.lenovo.smb.smartoffice.activity.approval.ApprovalActivity;
import com.lenovo.smb.smartoffice.activity.approval.ApprovalFormActivity;
import com.lenovo.smb.smartoffice.activity.approval.ApprovalMemberActivity;
import com.lenovo.smb.smartoffice.activity.approval.CCMemberActivity;
import com.lenovo.smb.smartoffice.activity.approval.FinanceApprovalActivity;
import com.lenovo.smb.smartoffice.activity.approval.MyApprovalActivity;
import com.lenovo.smb.smartoffice.activity.approval.MyApprovalCCActivity;
import com.lenovo.smb.smartoffice.activity.approval.MyApprovalPostActivity;
import com.lenovo.smb.smartoffice.activity.clockin.ClockInActivity;
import com.lenovo.smb.smartoffice.activity.device.AddDeviceActivity;
import com.lenovo.smb.smartoffice.activity.device.BluetoothActivity;
import com.lenovo.smb.smartoffice.activity.device.PrinterAddfileActivity;
import com.lenovo.smb.smartoffice.activity.device.SNCodeActivity;
import com.lenovo.smb.smartoffice.activity.device.SearchDeviceActivity;
import com.lenovo.smb.smartoffice.activity.leave.LeaveActivity;
import com.lenovo.smb.smartoffice.activity.login.CountryActivity;
import com.lenovo.smb.smartoffice.activity.login.ForgetAdPwdActivity;
import com.lenovo.smb.smartoffice.activity.login.LoginNewActivity;
import com.lenovo.smb.smartoffice.activity.login.LoginSingleDialogActivity;
import com.lenovo.smb.smartoffice.activity.login.SendPhoneCodeActivity;
import com.lenovo.smb.smartoffice.activity.login.SetPwdActivity;
import com.lenovo.smb.smartoffice.activity.meeting.AllParticipantActivity;
import com.lenovo.smb.smartoffice.activity.meeting.CreateMeetingActivity;
import com.lenovo.smb.smartoffice.activity.meeting.EditSubjectActivity;
import com.lenovo.smb.smartoffice.activity.meeting.MyBookingActivity;
import com.lenovo.smb.smartoffice.activity.meeting.RoomApplyActivity;
import com.lenovo.smb.smartoffice.activity.meeting.SelectBuildingNameActivity;
import com.lenovo.smb.smartoffice.activity.meeting.SelectFloorActivity;
import com.lenovo.smb.smartoffice.activity.meeting.TimePeriodSelectionActivity;
import com.lenovo.smb.smartoffice.activity.meeting.choosepeople.ChooseChosenActivity;
import com.lenovo.smb.smartoffice.activity.meeting.choosepeople.ChoosePeopleActivity;
import com.lenovo.smb.smartoffice.activity.meeting.choosepeople.ChooseSearchActivity;
import com.lenovo.smb.smartoffice.activity.meeting.choosepeople.OrganizationPeopleActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.CreateScheduleActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.EditDescriptionActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.EditMeetingAddressActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.EditMeetingDescribeActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.EditMeetingNameActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.MeetingManDetailActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.OnlineMeetingActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.RoomFinderActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.ScheduleActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.ScheduleDetailActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.ScheduleRemindActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.ScheduleRepeatActivity;
import com.lenovo.smb.smartoffice.activity.message.BatchPictureActivity;
import com.lenovo.smb.smartoffice.activity.message.BatchPictureShowActivity;
import com.lenovo.smb.smartoffice.activity.message.ChooseColleagueActivity;
import com.lenovo.smb.smartoffice.activity.message.ChooseTeamGroupActivity;
import com.lenovo.smb.smartoffice.activity.message.CombDetailsActivity;
import com.lenovo.smb.smartoffice.activity.message.FileBrowsingActivity;
import com.lenovo.smb.smartoffice.activity.message.FileDetaiActivity;
import com.lenovo.smb.smartoffice.activity.message.FileSelectActivity;
import com.lenovo.smb.smartoffice.activity.message.FileSelectorActivity;
import com.lenovo.smb.smartoffice.activity.message.GroupChatActivity;
import com.lenovo.smb.smartoffice.activity.message.IconShowActivity;
import com.lenovo.smb.smartoffice.activity.message.MentionedActivity;
import com.lenovo.smb.smartoffice.activity.message.MsgReceivePersonActivity;
import com.lenovo.smb.smartoffice.activity.message.PictureBrowsingActivity;
import com.lenovo.smb.smartoffice.activity.message.PictureFileActivity;
import com.lenovo.smb.smartoffice.activity.message.PictureShowActivity;
import com.lenovo.smb.smartoffice.activity.message.PictureStringShowActivity;
import com.lenovo.smb.smartoffice.activity.message.SearchChatActivity;
import com.lenovo.smb.smartoffice.activity.message.SearchFileActivity;
import com.lenovo.smb.smartoffice.activity.message.ShotImagePreviewActivity;
import com.lenovo.smb.smartoffice.activity.message.SingleChatActivity;
import com.lenovo.smb.smartoffice.activity.message.SingleChatSettingActivity;
import com.lenovo.smb.smartoffice.activity.message.TranspondActivity;
import com.lenovo.smb.smartoffice.activity.message.face.FaceGalleryActivity;
import com.lenovo.smb.smartoffice.activity.message.face.FaceShowActivity;
import com.lenovo.smb.smartoffice.activity.message.face.MyCollectFaceActivity;
import com.lenovo.smb.smartoffice.activity.message.group.AlbumBrowsingActivity;
import com.lenovo.smb.smartoffice.activity.message.group.CreateGroupChatActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupBulletinActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupChatSettingActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupCollectActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupCreateCollectActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupCreateNoticeActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupDeleteMemberActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupManagerActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupManagerTransferActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupMemberActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupNameActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupNoticeActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupQrCodeActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupTypeSelectActivity;
import com.lenovo.smb.smartoffice.activity.message.group.PhotoActivity;
import com.lenovo.smb.smartoffice.activity.message.group.UpdateGroupHeadActivity;
import com.lenovo.smb.smartoffice.activity.message.location.SearchPoiActivity;
import com.lenovo.smb.smartoffice.activity.message.location.ShareLocationActivity;
import com.lenovo.smb.smartoffice.activity.message.location.ShowLocationActivity;
import com.lenovo.smb.smartoffice.activity.message.voip.CallSelectMemberActivity;
import com.lenovo.smb.smartoffice.activity.message.voip.CameraActivity;
import com.lenovo.smb.smartoffice.activity.my.AboutThinkPlusActivity;
import com.lenovo.smb.smartoffice.activity.my.ChangeGesturePwdActivity;
import com.lenovo.smb.smartoffice.activity.my.ChangeProfileIconActivity;
import com.lenovo.smb.smartoffice.activity.my.CompanyQrActivity;
import com.lenovo.smb.smartoffice.activity.my.EnterSendMsgActivity;
import com.lenovo.smb.smartoffice.activity.my.FeedBackActivity;
import com.lenovo.smb.smartoffice.activity.my.FunctionActivity;
import com.lenovo.smb.smartoffice.activity.my.FunctionInfoActivity;
import com.lenovo.smb.smartoffice.activity.my.InviteActivity;
import com.lenovo.smb.smartoffice.activity.my.MyCompanyActivity;
import com.lenovo.smb.smartoffice.activity.my.MyQrActivity;
import com.lenovo.smb.smartoffice.activity.my.NewMsgAlertActivity;
import com.lenovo.smb.smartoffice.activity.my.NoDisturbingActivity;
import com.lenovo.smb.smartoffice.activity.my.SearchJoinTeamActivity;
import com.lenovo.smb.smartoffice.activity.my.SetGesturePwdActivity;
import com.lenovo.smb.smartoffice.activity.my.SetMyStatusActivity;
import com.lenovo.smb.smartoffice.activity.my.SetUserNameActivity;
import com.lenovo.smb.smartoffice.activity.my.SettingActivity;
import com.lenovo.smb.smartoffice.activity.my.ShowMeQrActivity;
import com.lenovo.smb.smartoffice.activity.my.SwithCompanyActivity;
import com.lenovo.smb.smartoffice.activity.my.TransferAdminActivity;
import com.lenovo.smb.smartoffice.activity.my.WeChatCaptureActivity;
import com.lenovo.smb.smartoffice.activity.regist.CreateTeamActivity;
import com.lenovo.smb.smartoffice.activity.regist.CreateTeamSuccessActivity;
import com.lenovo.smb.smartoffice.activity.regist.JoinTeamActivity;
import com.lenovo.smb.smartoffice.activity.regist.JoinTeamCodeActivity;
import com.lenovo.smb.smartoffice.activity.regist.RegisterActivity;
import com.lenovo.smb.smartoffice.activity.regist.SelectIndustryActivity;
import com.lenovo.smb.smartoffice.activity.regist.SelectPostActivity;
import com.lenovo.smb.smartoffice.activity.regist.TeamScanerActivity;
import com.lenovo.smb.smartoffice.bean.BatchPhotoOne;
import com.lenovo.smb.smartoffice.bean.BudilingNameBean;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.PrinterBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;
import com.lenovo.smb.smartoffice.bean.UserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.receiver.SessionBroadcaseReceiver;
import com.lenovo.smb.smartoffice.dialog.ScreenshotsDialog;
import com.lenovo.smb.smartoffice.model.impl.LogModelImpl;
import com.lenovo.smb.smartoffice.tool.IntentUtils;
import com.lenovo.smb.smartoffice.webview.AllWebViewActivity;
import com.dalromex.ConversationTypeEnum;
import com.dalromex.RongCallKit;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the static context plus this eager singleton, so every caller shares the same
 * instance and whichever context was passed last.
 */
public class JumpActivityUtils {

    /**
     * Every launcher that builds a Bundle nests it under this key, so the target must read
     * getBundleExtra with the same key. A few launchers put extras straight on the intent instead:
     * the ScheduleActivity date, the web view url, and jumpActivity(Class, String).
     */
    private static final String BUNDLEPARAM = "bundleParam";

    /**
     * Overwritten on each getInstance call and never cleared. Every intent, package manager
     * lookup, startActivity call and cast to Activity below uses the context that was set last.
     */
    private static Context mContext;
    private static final String TAG = "JumpActivity";

    /**
     * Created when the class loads, so getInstance never builds a second object; only the stored
     * context changes between calls.
     */
    private final static JumpActivityUtils instance = new JumpActivityUtils();

    /**
     * Stores the context before returning the shared instance, so a chained call such as
     * getInstance(this).jumpX() launches from this context. Passing null makes the next launch
     * throw a NullPointerException at mContext.getPackageManager().
     */
    public static JumpActivityUtils getInstance(Context context) {
        mContext = context;
        return instance;
    }

    /**
     * The image url travels under the key url inside the nested bundle. Because this is a
     * for-result launch, mContext must be an Activity or the cast in jumpResultActivity throws.
     */
    public void jumpShotImagePreviewActivity(String imgUrl, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("url", imgUrl);
        jumpResultActivity(ShotImagePreviewActivity.class, bundle, requestCode);
    }

    /**
     * The given context only names the component; the start goes through jumpActivity(Intent) and
     * therefore through mContext. The date extra sits directly on the intent, not under
     * bundleParam, so ScheduleActivity reads it with getStringExtra.
     */
    public void jumpScheduleActivity(Context context, String date) {
        Intent intent = new Intent();
        intent.setClass(context, ScheduleActivity.class);
        intent.putExtra("date", date);
        jumpActivity(intent);
    }

    /**
     * A plain launch: the id travels under scheduleId and no result comes back to the caller.
     */
    public void jumpScheduleDetailsActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("scheduleId", id);
        jumpActivity(ScheduleDetailActivity.class, bundle);
    }

    //审批表单
    public void jumpApprovalFormActivity(String id, String title) {
        // The form id is stored under fromId, the same key jumpFinanceApprovalActivity uses, so
        // both targets read the id the same way.
        Bundle bundle = new Bundle();
        bundle.putString("fromId", id);
        bundle.putString("title", title);
        jumpActivity(ApprovalFormActivity.class, bundle);
    }

    //财务审批
    public void jumpFinanceApprovalActivity(String id) {
        // Only the id is passed; no title is sent here, unlike the approval form launcher above.
        Bundle bundle = new Bundle();
        bundle.putString("fromId", id);
        jumpActivity(FinanceApprovalActivity.class, bundle);
    }


    /**
     * Forwards with reservedBean null and update false, so the target gets a room but no existing
     * reservation.
     */
    public void jumpRoomDetailsActivity(int type, MeetingRoomBean items, String starttime, String endtime, int code) {
        jumpRoomDetailsActivity(type, items, null, starttime, endtime, false, code);
    }

    /**
     * Forwards with type 0, a null room and empty start and end strings. The reservation object
     * and the update flag are the only meaningful inputs on this path.
     */
    public void jumpRoomDetailsActivity(ReservedBean reservedBean, boolean update, int code) {
        jumpRoomDetailsActivity(0, null, reservedBean, "", "", update, code);
    }

    /**
     * All seven values are always written, even when null or empty. Bundle.putSerializable accepts
     * null, so the key exists with a null value. The launch is for result with the caller's code,
     * so the caller's onActivityResult must handle that code.
     */
    public void jumpRoomDetailsActivity(int type, MeetingRoomBean items, ReservedBean reservedBean, String starttime, String endtime, boolean update, int code) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("update", update);
        bundle.putSerializable("items", items);
        bundle.putSerializable("reservedBean", reservedBean);
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        bundle.putInt("type", type);
        jumpResultActivity(TimePeriodSelectionActivity.class, bundle, code);
    }

    /**
     * Same bundle as the next overload but started as a plain launch, so nothing is returned to
     * the caller.
     */
    public void jumpRoomApplyActivity(MeetingRoomBean items, String starttime, String endtime, boolean isallday, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", items);
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        bundle.putBoolean("isallday", isallday);
        bundle.putInt("type", type);
        jumpActivity(RoomApplyActivity.class, bundle);
    }

    /**
     * Identical keys to the overload above; the only difference is startActivityForResult with
     * code, which lets the caller receive the room application outcome.
     */
    public void jumpRoomApplyActivity(MeetingRoomBean items, String starttime, String endtime, boolean isallday, int type, int code) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", items);
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        bundle.putBoolean("isallday", isallday);
        bundle.putInt("type", type);
        jumpResultActivity(RoomApplyActivity.class, bundle, code);
    }

    /**
     * Plain launch. The room goes under meetingRoomBean and the all-day flag under isAllDay; these
     * key names differ from the for-result overload below.
     */
    public void jumpCreateMeetingActivity(MeetingRoomBean meetingRoomBean,String starttime,String endtime,int type,boolean isAllDay,String orderId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("meetingRoomBean", meetingRoomBean);
        bundle.putString("starttime",starttime);
        bundle.putString("endtime",endtime);
        bundle.putInt("type",type);
        bundle.putString("orderId",orderId);
        bundle.putBoolean("isAllDay",isAllDay);
        jumpActivity(CreateMeetingActivity.class, bundle);
    }

    /**
     * For-result launch to the same target. The reservation is stored under besevedBean and the
     * schedule id under the lowercase scheduleid, so the target must check which keys are present
     * to tell the two entry paths apart.
     */
    public void jumpCreateMeetingActivity(ReservedBean roomId, int type, String scheduleId, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("scheduleid", scheduleId);
        bundle.putSerializable("besevedBean", roomId);
        jumpResultActivity(CreateMeetingActivity.class, bundle, code);
    }

    /**
     * An empty bundle is still nested, so getBundleExtra in the target returns a non-null, empty
     * Bundle rather than null.
     */
    public void jumpMyBookingActivity() {
        jumpActivity(MyBookingActivity.class, new Bundle());
    }

    /**
     * Uses the boolean jumpActivity(Class) but drops its result, so a caller cannot tell whether
     * the guide opened.
     */
    public void jumpGuideActivity() {
        jumpActivity(GuideActivity.class);
    }

    /**
     * Decides which time window to pass. Times are sent only when TimeUtils.isSameData accepts the
     * pair and startTime is still in the future; otherwise isAllDay is false and both times are 0.
     * For example, isAllDay false, isSameData true and a startTime already past yields isAllDay
     * false, startTime 0 and endTime 0.
     */
    public void jumpRoomFinderActivity(boolean isAllDay, long startTime, long endTime, int type, int code) {
        Bundle bundle = new Bundle();
        // The all-day branch keeps isAllDay true only together with a future start. A past start
        // falls back to the same zeroed values as the other rejected cases.
        if (isAllDay && TimeUtils.isSameData(startTime, endTime)) {//判断时差
            // Compared against the device clock at call time, so a start a moment in the past is
            // treated as expired.
            if (startTime > System.currentTimeMillis()) {
                bundle.putBoolean("isAllDay", true);
                bundle.putLong("startTime", startTime);
                bundle.putLong("endTime", endTime);
            } else {
                // Zero times together with isAllDay false are the shared "no usable window" signal
                // used by every rejected case below.
                bundle.putBoolean("isAllDay", false);
                bundle.putLong("startTime", 0);
                bundle.putLong("endTime", 0);
            }

        } else if (TimeUtils.isSameData(startTime, endTime)) {
            if (startTime > System.currentTimeMillis()) {
                bundle.putBoolean("isAllDay", false);
                bundle.putLong("startTime", startTime);
                bundle.putLong("endTime", endTime);
            } else {
                bundle.putBoolean("isAllDay", false);
                bundle.putLong("startTime", 0);
                bundle.putLong("endTime", 0);
            }
        } else {
            bundle.putBoolean("isAllDay", false);
            bundle.putLong("startTime", 0);
            bundle.putLong("endTime", 0);
        }
        // type is written on every path, after the branch, so it reaches the target even when the
        // times were zeroed.
        bundle.putInt("type", type);
        jumpResultActivity(RoomFinderActivity.class, bundle,code);
    }

    /**
     * No-argument variant with a plain launch and an empty bundle. A target reading isAllDay,
     * startTime or endTime gets the Bundle defaults false and 0, which match the zeroed case
     * above.
     */
    public void jumpRoomFinderActivity() {
        jumpActivity(RoomFinderActivity.class, new Bundle());
    }

    /**
     * One of four OnlineMeetingActivity launchers that use different key sets. This one is for
     * result and carries the room under MeetingRoomBean and the schedule under scheduleBean, with
     * isAllday in lower camel case.
     */
    public void jumpOnlineMeetingActivity(String deviceNo,boolean isAllday, boolean isOnline, String onlineType, String orderId, long startTime,long endTime,MeetingRoomBean bean,ScheduleBean scheduleBean,int code) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAllday", isAllday);
        bundle.putString("onlineType", onlineType);
        bundle.putBoolean("isOnline", isOnline);
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        bundle.putString("orderId", orderId);
        bundle.putString("deviceNo", deviceNo);
        bundle.putSerializable("MeetingRoomBean",bean);
        bundle.putSerializable("scheduleBean",scheduleBean);
        jumpResultActivity(OnlineMeetingActivity.class, bundle,code);
    }

    /**
     * Same as the previous overload plus an address string. Code that reads address in the target
     * has to accept its absence on the other paths.
     */
    public void jumpOnlineMeetingActivity(String address,String deviceNo,boolean isAllday, boolean isOnline, String onlineType, String orderId, long startTime,long endTime,MeetingRoomBean bean,ScheduleBean scheduleBean,int code) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAllday", isAllday);
        bundle.putString("onlineType", onlineType);
        bundle.putBoolean("isOnline", isOnline);
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        bundle.putString("orderId", orderId);
        bundle.putString("deviceNo", deviceNo);
        bundle.putString("address", address);
        bundle.putSerializable("MeetingRoomBean",bean);
        bundle.putSerializable("scheduleBean",scheduleBean);
        jumpResultActivity(OnlineMeetingActivity.class, bundle,code);
    }

    //跳转打开关闭在线会议
    public void jumpOnlineMeetingActivity(String deviceNo,String jumpType,boolean isOnline,long startTime,long endTime,String orderId,String meetplase,MeetingRoomBean bean,ReservedBean reservedBean,String onlineType,int code) {
        // This variant sends jumpType and meetplase and the reservation under ReservedBean, but no
        // isAllday flag and no scheduleBean.
        Bundle bundle = new Bundle();
        bundle.putString("jumpType", jumpType);
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        bundle.putString("orderId", orderId);
        bundle.putString("meetplase", meetplase);
        bundle.putString("deviceNo", deviceNo);
        bundle.putBoolean("isOnline", isOnline);
        bundle.putSerializable("MeetingRoomBean", bean);
        bundle.putString("onlineType", onlineType);
        bundle.putSerializable("ReservedBean", reservedBean);
        jumpResultActivity(OnlineMeetingActivity.class, bundle,code);
    }

    /**
     * Plain launch whose keys mirror the first jumpCreateScheduleActivity overload: the room goes
     * under deviceBean and the meeting fields are strings. No result returns.
     */
    public void jumpOnlineMeetingActivity(boolean isEdit, String currentDate, String orderId, String meetingId, String meetingName, MeetingRoomBean roomBean, String meetingStartTime, String meetingEndTime, boolean isAllDayMeeting, String meetingLocation) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putString("currentDate", currentDate);
        bundle.putString("meetingId", meetingId);
        bundle.putString("meetingName", meetingName);
        bundle.putString("meetingStartTime", meetingStartTime);
        bundle.putString("meetingEndTime", meetingEndTime);
        bundle.putBoolean("isAllDayMeeting", isAllDayMeeting);
        bundle.putString("meetingLocation", meetingLocation);
        bundle.putString("orderId", orderId);
        bundle.putSerializable("deviceBean", roomBean);
        jumpActivity(OnlineMeetingActivity.class, bundle);
    }

    /**
     * isEdit decides both the payload and the launch style.
     */
    public void jumpBookingDetailsActivity(boolean isEdit, long startTime, long endTime, MeetingRoomBean bean, int request) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        // Edit mode sends the times and the room under meeting, and starts for result so the
        // caller learns about the edited booking.
        if (isEdit) {
            bundle.putLong("startTime", startTime);
            bundle.putLong("endTime", endTime);
            bundle.putSerializable("meeting", bean);
            jumpResultActivity(CreateMeetingActivity.class, bundle, request);
            // The return keeps edit mode from falling through to the plain launch below.
            return;
        }

        // In the non-edit path only isEdit false is sent, and startTime, endTime and bean are
        // ignored.
        jumpActivity(CreateMeetingActivity.class, bundle);
    }

    public void jumpLeaveActivity() {
        jumpActivity(LeaveActivity.class, new Bundle());
    }


    public void jumpClockInActivity() {
        jumpActivity(ClockInActivity.class, new Bundle());
    }

    /**
     * The cast requires the list instance to be Serializable, as ArrayList is; otherwise a
     * ClassCastException is thrown before any launch. The list is stored under BuildinList.
     */
    public void jumpSelectBuildingNameActivity(List<BudilingNameBean> list,int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BuildinList", (Serializable) list);
        jumpResultActivity(SelectBuildingNameActivity.class, bundle,requestCode);
    }

    /**
     * Plain launch with only the building name, under BuildingName.
     */
    public void jumpSelectFloorActivity(String BuildingName){
        Bundle bundle = new Bundle();
        bundle.putString("BuildingName", BuildingName);
        jumpActivity(SelectFloorActivity.class,bundle);
    }

    /**
     * Participants travel as a single JSON string under json, not as objects, so the target parses
     * them.
     */
    public void jumpAllParticipantActivity(String jsonBean,int requestCode){
        Bundle bundle = new Bundle();
        bundle.putString("json", jsonBean);
        jumpResultActivity(AllParticipantActivity.class,bundle,requestCode);
    }

    /**
     * Uses the same json key and for-result pattern as jumpAllParticipantActivity, but with a
     * different target.
     */
    public void jumpMeetingManDetailActivity(String jsonBean,int requestCode){
        Bundle bundle = new Bundle();
        bundle.putString("json", jsonBean);
        jumpResultActivity(MeetingManDetailActivity.class,bundle,requestCode);
    }

    /**
     * The current subject is sent under subject so the editor can prefill it; the edited value
     * comes back through the request code.
     */
    public void jumpEditSubjectActivity(String subject,int requestCode){
        Bundle bundle = new Bundle();
        bundle.putString("subject", subject);
        jumpResultActivity(EditSubjectActivity.class,bundle,requestCode);
    }

    /**
     * The parameter named resultCode is used as the request code for startActivityForResult.
     */
    public void jumpEditMeetingNameActivity(String name,int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        jumpResultActivity(EditMeetingNameActivity.class,bundle,resultCode);
    }

    /**
     * Sends four values, including the edit flag and mailId. The description text goes under
     * describe, the same key that jumpEditMeetingDescribeActivity uses.
     */
    public void jumpEditDescriptionActivity(String describe,boolean isEdit,String mailId,String load,int requestCode){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit",isEdit);
        bundle.putString("describe", describe);
        bundle.putString("mailId", mailId);
        bundle.putString("load", load);
        jumpResultActivity(EditDescriptionActivity.class,bundle,requestCode);
    }

    /**
     * The name argument is stored under describe and the flag under ifEdit.
     */
    public void jumpEditMeetingDescribeActivity(String name,int resultCode,boolean ifEdit) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ifEdit",ifEdit);
        bundle.putString("describe", name);
        jumpResultActivity(EditMeetingDescribeActivity.class,bundle,resultCode);
    }

    /**
     * The address text is stored under address; resultCode again acts as the request code.
     */
    public void jumpEditMeetingAddressActivity(String name, int resultCode, boolean isEdit) {
        Bundle bundle = new Bundle();
        bundle.putString("address", name);
        bundle.putBoolean("isEdit",isEdit);
        jumpResultActivity(EditMeetingAddressActivity.class,bundle,resultCode);
    }

    /**
     * Plain launch; the key set is identical to the fourth jumpOnlineMeetingActivity overload,
     * with the room under deviceBean.
     */
    public void jumpCreateScheduleActivity(boolean isEdit, String currentDate, String orderId, String meetingId, String meetingName, MeetingRoomBean roomBean, String meetingStartTime, String meetingEndTime, boolean isAllDayMeeting, String meetingLocation) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putString("currentDate", currentDate);
        bundle.putString("meetingId", meetingId);
        bundle.putString("meetingName", meetingName);
        bundle.putString("meetingStartTime", meetingStartTime);
        bundle.putString("meetingEndTime", meetingEndTime);
        bundle.putBoolean("isAllDayMeeting", isAllDayMeeting);
        bundle.putString("meetingLocation", meetingLocation);
        bundle.putString("orderId", orderId);
        bundle.putSerializable("deviceBean", roomBean);
        jumpActivity(CreateScheduleActivity.class, bundle);
    }

    /**
     * Adds isOnlien and type to the first overload's keys. Targets that read them get false and 0
     * when the shorter overload was used.
     */
    public void jumpCreateScheduleActivity(boolean isEdit, String currentDate, String orderId, String meetingId, String meetingName, MeetingRoomBean roomBean, String meetingStartTime, String meetingEndTime, boolean isAllDayMeeting, String meetingLocation,boolean isOnlien,int type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putString("currentDate", currentDate);
        bundle.putString("meetingId", meetingId);
        bundle.putString("meetingName", meetingName);
        bundle.putString("meetingStartTime", meetingStartTime);
        bundle.putString("meetingEndTime", meetingEndTime);
        bundle.putBoolean("isAllDayMeeting", isAllDayMeeting);
        bundle.putString("meetingLocation", meetingLocation);
        bundle.putString("orderId", orderId);
        bundle.putSerializable("deviceBean", roomBean);
        bundle.putBoolean("isOnlien",isOnlien);
        bundle.putInt("type",type);
        jumpActivity(CreateScheduleActivity.class, bundle);
    }

    /**
     * The passed context only names the component; the start still goes through mContext, which
     * must be an Activity. The bundle is nested under BUNDLEPARAM by hand because
     * jumpResultActivity(Intent, int) adds no extras. The request code is fixed at 1000.
     */
    public void jumpCreateScheduleResultActivity(Context context, boolean isEdit, String currentDate, String editBean) {
        Intent intent =  new Intent(context, CreateScheduleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putString("editBean", editBean);
        bundle.putString("currentDate", currentDate);
        intent.putExtra(BUNDLEPARAM, bundle);
        jumpResultActivity(intent, 1000);
    }

    /**
     * Carries isAllDay so the reminder options can depend on it. The time is an int under time.
     */
    public void jumpScheduleRemindActivity(int time,String name,boolean isAllday,int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("time", time);
        bundle.putBoolean("isAllDay", isAllday);
        bundle.putString("name", name);
        jumpResultActivity(ScheduleRemindActivity.class,bundle,requestCode);
    }

    /**
     * Omits isAllDay, so a target reading it gets the Bundle default false.
     */
    public void jumpScheduleRemindActivity(int time,String name,int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("time", time);
        bundle.putString("name", name);
        jumpResultActivity(ScheduleRemindActivity.class,bundle,requestCode);
    }

    /**
     * Same keys as the short reminder overload, but the target is the repeat picker.
     */
    public void jumpScheduleRepeatActivity(int time,String name,int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("time", time);
        bundle.putString("name", name);
        jumpResultActivity(ScheduleRepeatActivity.class,bundle,requestCode);
    }

    /**
     * Image paths go under imgs as a string list, and position is the index to show first.
     */
    public void jumpPictureStringShowActivity(ArrayList<String> items,int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgs", items);
        bundle.putInt("position", position);
        jumpActivity(PictureStringShowActivity.class,bundle);
    }

    /**
     * 点击头像
     */
    public void jumpPictureStringShowActivity(String userId, int position) {
        // Despite sharing the name with the list overload, this one opens IconShowActivity with a
        // user id. Overload resolution by the first parameter type, String versus ArrayList, picks
        // the screen.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("userId", userId);
        jumpActivity(IconShowActivity.class, bundle);
    }

    /**
     * The message content is stored as a Parcelable under bean, and its send time is stored next
     * to it.
     */
    public void jumpCombDetailsActivity(MessageContent msg, long sentTime) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", msg);
        bundle.putLong("sentTime", sentTime);
        jumpActivity(CombDetailsActivity.class,bundle);
    }

    /**
     * Starts directly, without the double-click gate or the resolve check. FLAG_ACTIVITY_NEW_TASK
     * allows starting from a non-Activity context, and CLEAR_TOP brings an existing instance
     * forward with the activities above it removed.
     */
    public void jumpLoginSingleActivity() {
        Intent intent = new Intent(mContext, LoginSingleDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Goes through jumpActivity(Class) with no extras and ignores its boolean result.
     */
    public void jumpSearchTeamGroupActivity() {
        jumpActivity(SearchTeamGroupActivity.class);
    }

    public void jumpApproveLineActivity(String lenovoid) {
        // The single id string is the only extra this launcher sends.
        Bundle bundle = new Bundle();
        bundle.putString("lenovoid", lenovoid);
        jumpActivity(ApproveLineActivity.class, bundle);
    }

    /**
     * An explicit broadcast: naming the receiver class delivers it only to
     * SessionBroadcaseReceiver in this app, with the action Constants.SESSION_OVERDUE.
     */
    public void sendSessionBroadcast() {
        Intent intent = new Intent(mContext, SessionBroadcaseReceiver.class);
        intent.setAction(Constants.SESSION_OVERDUE);
        mContext.sendBroadcast(intent);
    }

    /**
     * The int message id and the room id are sent together so the target can look up recipients
     * for that message.
     */
    public void jumpMsgReceivePersonActivity(int msgId, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("msgId", msgId);
        jumpActivity(MsgReceivePersonActivity.class,bundle);
    }

    /**
     * For-result launch with no bundle at all, so getBundleExtra in the target returns null.
     */
    public void jumpGalleryActivity(int requestCode) {
        jumpResultActivity(GalleryActivity.class,requestCode);
    }

    /**
     * The parameter named resultCode is passed as the request code.
     */
    public void jumpFileSelectActivity(int resultCode) {
        jumpResultActivity(FileSelectActivity.class,resultCode);
    }

    /**
     * count is sent to the album picker under count.
     */
    public void jumpAlbumBrowsingActivity(int resultCode,int count) {
        Bundle bundle = new Bundle();
        bundle.putInt("count",count);
        jumpResultActivity(AlbumBrowsingActivity.class,bundle,resultCode);
    }

    /**
     * The album comes as a JSON string under album, together with the count.
     */
    public void jumpPhotoActivity(int resultCode,int count,String json) {
        Bundle bundle = new Bundle();
        bundle.putString("album", json);
        bundle.putInt("count",count);
        jumpResultActivity(PhotoActivity.class,bundle,resultCode);
    }

    /**
     * Wraps the single message's send time in a one-element list and reuses the list overload. A
     * null msg throws before launch.
     */
    public void jumpGroupCreateCollectActivity(String roomId, Message msg) {
        ArrayList<Long> arr = new ArrayList< >();
        arr.add(msg.getSentTime());
        jumpGroupCreateCollectActivity(roomId,arr);
    }

    /**
     * ArrayList<Long> is Serializable, so the list can go straight into the bundle under sendTime.
     */
    public void jumpGroupCreateCollectActivity(String roomId, ArrayList<Long> sendTime) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putSerializable("sendTime", sendTime);
        jumpActivity(GroupCreateCollectActivity.class,bundle);
    }

    /**
     * The room id is the only extra; the request code is taken from resultCode.
     */
    public void jumpMentionedActivity(int resultCode, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        jumpResultActivity(MentionedActivity.class,bundle,resultCode);
    }

    /**
     * For-result launch; the room id is the only payload.
     */
    public void jumpGroupManagerTransferActivity(String roomId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        jumpResultActivity(GroupManagerTransferActivity.class, bundle,requestCode);
    }

    /**
     * type goes alongside roomId so the manager screen can switch modes.
     */
    public void jumpGroupManagerActivity(String roomId,String type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("type", type);
        jumpResultActivity(GroupManagerActivity.class, bundle,requestCode);
    }

    /**
     * outOrInner is a string flag stored under the key of the same name.
     */
    public void jumpGroupTypeSelectActivity(String roomId,String outOrInner, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("outOrInner", outOrInner);
        jumpResultActivity(GroupTypeSelectActivity.class, bundle,requestCode);
    }

    /**
     * Plain launch; carries isSingle, api_type and isfromSyseam, the same three keys as
     * jumpChooseTeamGroupActivity.
     */
    public void jumpChooseColleagueActivity(boolean isSingle,String api_type,boolean isfromSyseam) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSingle", isSingle);
        bundle.putString("api_type", api_type);
        bundle.putBoolean("isfromSyseam", isfromSyseam);
        jumpActivity(ChooseColleagueActivity.class,bundle);
    }

    /**
     * For-result overload that sends action and a boolean under type instead of the selection
     * flags.
     */
    public void jumpChooseColleagueActivity(String action, int requestCode,boolean type) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putBoolean("type", type);
        jumpResultActivity(ChooseColleagueActivity.class, bundle,requestCode);
    }

    /**
     * Same keys as the first jumpChooseColleagueActivity overload, so both pickers can share
     * reading code.
     */
    public void jumpChooseTeamGroupActivity(boolean isSingle,String api_type,boolean isfromSyseam) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSingle", isSingle);
        bundle.putString("api_type", api_type);
        bundle.putBoolean("isfromSyseam", isfromSyseam);
        jumpActivity(ChooseTeamGroupActivity.class,bundle);
    }

    /**
     * Wraps one message in a list and forwards with isSingle true.
     */
    public void jumpTranspondActivity(MessageContent bean) {
        ArrayList<MessageContent> items = new ArrayList<>();
        items.add(bean);
        jumpTranspondActivity(items,true);
    }

    /**
     * Like the overload above but also forwards api_type.
     */
    public void jumpTranspondActivity(MessageContent bean,String api_type) {
        ArrayList<MessageContent> items = new ArrayList<>();
        items.add(bean);
        jumpTranspondActivity(items,true,api_type);
    }

    public void jumpTranspondActivity(List<MessageContent> items, boolean isSingle,String api_type) {
        // The messages are not put in the bundle; they go through IntentUtils.setObj first. This
        // call runs even when the gate later blocks the launch.
        IntentUtils.setObj(items);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSingle", isSingle);
        bundle.putString("api_type", api_type);
        jumpActivity(TranspondActivity.class,bundle);
    }

    public void jumpTranspondActivity(List<MessageContent> items, boolean isSingle) {
        // Same hand-off as above, without api_type.
        IntentUtils.setObj(items);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSingle", isSingle);
        jumpActivity(TranspondActivity.class,bundle);
    }

    public void jumpTranspondActivityForResult(List<MessageContent> items, boolean isSingle) {
        // For-result version with a fixed request code of 1001; the caller's onActivityResult must
        // match that number.
        IntentUtils.setObj(items);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSingle", isSingle);
        jumpResultActivity(TranspondActivity.class,bundle,1001);
    }

    /**
     * The member list is cast to Serializable; a list type that is not Serializable throws
     * ClassCastException here.
     */
    public void jumpGroupDeleteMemberActivity(int resultCode, String roomId, String roomName, boolean isAdmin, List<LoginUserInfoBean> beans) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putBoolean("isAdmin", isAdmin);
        bundle.putSerializable("groupUserBean", (Serializable) beans);
        jumpResultActivity(GroupDeleteMemberActivity.class,bundle,resultCode);
    }

    /**
     * Plain launch with only the room id.
     */
    public void jumpGroupCollectActivity(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        jumpActivity(GroupCollectActivity.class,bundle);
    }

    /**
     * isAdmin is passed so the notice screen can decide what it offers.
     */
    public void jumpGroupNoticeActivity(String roomId, String roomName, boolean isAdmin) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putBoolean("isAdmin", isAdmin);
        jumpActivity(GroupNoticeActivity.class,bundle);
    }

    /**
     * The parameter roomeName is stored under roomName, matching jumpGroupNoticeActivity.
     */
    public void jumpGroupCreateNoticeActivity(int resultCode,String roomId, String roomeName) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomeName);
        jumpResultActivity(GroupCreateNoticeActivity.class,bundle,resultCode);
    }

    /**
     * Same as the overload above plus the notice object under item, which the target can use to
     * tell editing from creating.
     */
    public void jumpGroupCreateNoticeActivity(int resultCode,String roomId, String roomeName, GroupNoticeBean.GroupNoticesBean groupNoticeDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomeName);
        bundle.putSerializable("item", groupNoticeDetailBean);
        jumpResultActivity(GroupCreateNoticeActivity.class,bundle,resultCode);
    }

    /**
     * Uses a fixed request code of 7775. The room name is stored under roomeName, unlike the
     * roomName key used by the notice launchers above.
     */
    public void jumpGroupBulletiinActivity(String roomId, String roomeName, GroupNoticeBean.GroupNoticesBean bean, boolean isAdmin) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putBoolean("isAdmin", isAdmin);
        bundle.putString("roomeName", roomeName);
        bundle.putSerializable("item", bean);
        jumpResultActivity(GroupBulletinActivity.class,bundle,7775);
    }

    /**
     * Sends only a notice id instead of the notice object; the other keys and the request code
     * 7775 match the overload above.
     */
    public void jumpGroupBulletiinActivity(String roomId, String roomeName, String noticeId, boolean isAdmin) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putBoolean("isAdmin", isAdmin);
        bundle.putString("roomeName", roomeName);
        bundle.putString("noticeId", noticeId);
        jumpResultActivity(GroupBulletinActivity.class,bundle,7775);
    }

    /**
     * For-result launch with no bundle.
     */
    public void jumpFileBrowsingActivity(int requestCode) {
        jumpResultActivity(FileBrowsingActivity.class,requestCode);
    }

    /**
     * Forwards count as -1.
     */
    public void jumpPictureBrowsingActivity(int requestCode) {
        jumpPictureBrowsingActivity(requestCode,-1);
    }

    public void jumpPictureBrowsingActivity(int requestCode,int count) {
        // Logs the count through LogUtils.e before building the bundle.
        LogUtils.e("----count----"+count);
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        jumpResultActivity(PictureBrowsingActivity.class,bundle,requestCode);
    }

    /**
     * The id is stored under bossId.
     */
    public void jumpSubordinatestLsitActivity(String bossId) {
        Bundle bundle = new Bundle();
        bundle.putString("bossId", bossId);
        jumpActivity(SubordinatesListActivity.class, bundle);
    }

    /**
     * Serializes the user list with JsonUtils.toJsonArray(...).toString() and forwards it as the
     * users string. The room fields and action are empty and isSport is false.
     */
    public void jumpChooseMemberActivity(List<LoginUserInfoBean> user, boolean isSelect, int requestCode) {
        jumpChooseMemberActivity("", "", JsonUtils.toJsonArray(user).toString(), "", "",false ,requestCode);
    }

    /**
     * For callers that already hold the JSON string.
     */
    public void jumpChooseMemberActivity(String json,int requestCode) {
        jumpChooseMemberActivity("", "", json, "", "", false,requestCode);
    }

    /**
     * Same conversion as the first list overload.
     */
    public void jumpChooseMemberActivity(List<LoginUserInfoBean> user, int requestCode) {
        jumpChooseMemberActivity("", "", JsonUtils.toJsonArray(user).toString(), "", "", false,requestCode);
    }

    /**
     * Empty strings for every text field, so the picker starts without preselected users or a
     * room.
     */
    public void jumpChooseMemberActivity(int requestCode) {
        jumpChooseMemberActivity("", "", "", "", "", false,requestCode);
    }

    /**
     * Uses request code 0. That is non-negative, so a result still comes back, with code 0.
     */
    public void jumpChooseMemberActivity(String roomId, String roomName, String createGroup) {
        jumpChooseMemberActivity(roomId, roomName, "", createGroup, "", false,0);
    }

    /**
     * Room id and name only, with request code 0.
     */
    public void jumpChooseMemberActivity(String roomId, String roomName) {
        jumpChooseMemberActivity(roomId, roomName, "", "", "", false,0);
    }

    /**
     * Forwards every argument and sets isSport to false.
     */
    public void jumpChooseMemberActivity(String roomId, String roomName, String user, String createGroup,String action, int requestCode) {
        jumpChooseMemberActivity(roomId, roomName, user, createGroup, action,false ,requestCode);
    }

    /**
     * For-result launch with the room id and current name.
     */
    public void jumpGroupNameActivity(String roomId, String roomName, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        jumpResultActivity(GroupNameActivity.class, bundle,requestCode);
    }

    /**
     * Sends the group detail string and the member list, cast to Serializable, under
     * groupUserBean.
     */
    public void jumpGroupMemberActivity(String roomId, String roomName, String groupDetail, List<LoginUserInfoBean> groupUserBean,boolean isCreate,String property, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putString("groupDetail", groupDetail);
        bundle.putBoolean("isCreate", isCreate);
        bundle.putString("property", property);
        bundle.putSerializable("groupUserBean", (Serializable) groupUserBean);
        jumpResultActivity(GroupMemberActivity.class, bundle,requestCode);
    }

    /**
     * type and isAdmin go with the room fields to the QR code screen.
     */
    public void jumpGroupQrCodeActivity(String roomId, String roomName, String type, boolean isAdmin) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putString("type", type);
        bundle.putBoolean("isAdmin", isAdmin);
        jumpActivity(GroupQrCodeActivity.class, bundle);
    }

    /**
     * No extras; uses the boolean funnel and ignores its result.
     */
    public void jumFileSelectorActivity() {
        jumpActivity(FileSelectorActivity.class);
    }

    public void jumBluetoothActivity() {
        jumpActivity(BluetoothActivity.class);
    }
    /**
     * The printer object travels as Serializable under PrinterBean.
     */
    public void jumPrinterAddfileActivity(PrinterBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PrinterBean", bean);
        jumpActivity(PrinterAddfileActivity.class, bundle);
    }

    public void jumSearchDeviceActivity() {
        jumpActivity(SearchDeviceActivity.class);
    }

    /**
     * Returns true only when jumpActivity(Class) passed the gate, resolved the target and started
     * it without an ActivityNotFoundException.
     */
    public boolean jumpMyQrActivity() {
        return jumpActivity(MyQrActivity.class);
    }

    /**
     * Returns the funnel's result, with the same meaning as jumpMyQrActivity.
     */
    public boolean jumpCompanyQrActivity() {
        return jumpActivity(CompanyQrActivity.class);
    }

    /**
     * Boolean variant with no extras; the overload below adds a flag but returns nothing.
     */
    public boolean jumpAddAddressActivity() {
        return jumpActivity(AddressAddActivity.class);
    }

    /**
     * isAddFriend is sent inside the nested bundle.
     */
    public void jumpAddAddressActivity(boolean isAddFriend) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAddFriend", isAddFriend);
        jumpActivity(AddressAddActivity.class,bundle);
    }

    public void jumpInviteEmployees() {
        jumpActivity(InviteEmployeesActivity.class);
    }

    /**
     * The id and name strings go under id and name.
     */
    public void jumpAddACompanyPhoneActivity(String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        jumpActivity(CompanyAddBtPhoneActivity.class, bundle);
    }

    /**
     * The message is stored as a Parcelable under message along with the room fields.
     */
    public void jumpSingleChatSettingActivity(String roomId, String roomName, Message message) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putParcelable("message", message);
        jumpActivity(SingleChatSettingActivity.class, bundle);
    }

    /**
     * Forwards with request code 0, so the call is still a for-result launch.
     */
    public void jumpGroupChatSettingActivity(String roomId, String roomName, Message message) {
        jumpGroupChatSettingActivity(roomId, roomName, message,0);
    }

    /**
     * Needs mContext to be an Activity because of the for-result cast.
     */
    public void jumpGroupChatSettingActivity(String roomId, String roomName, Message message,int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putParcelable("message", message);
        jumpResultActivity(GroupChatSettingActivity.class, bundle,requestCode);
    }

    /**
     * The title argument is stored under type, not under a title key.
     */
    public void jumpSearchChatActivity(String roomId, String title,String roomName, Message message) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putString("type", title);
        bundle.putParcelable("message", message);
        jumpActivity(SearchChatActivity.class, bundle);
    }

    /**
     * Same key layout as jumpSearchChatActivity, with title again stored under type.
     */
    public void jumpSearchFileActivity(String roomId, String title,String roomName, Message message) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putString("type", title);
        bundle.putParcelable("message", message);
        jumpActivity(SearchFileActivity.class, bundle);
    }

    /**
     * The message list is cast to ArrayList; any other List implementation throws
     * ClassCastException. The id is stored under the lowercase roomid.
     */
    public void jumpPicShowActivity(List<Message> messageList, Message message, String id, Conversation.ConversationType conversationType,String roomName,String type) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("messageList", (ArrayList<? extends Parcelable>) messageList);
        bundle.putParcelable("message", message);
        bundle.putString("roomid", id);
        bundle.putString("type", type);
        bundle.putString("roomName", roomName);
        jumpActivity(PictureShowActivity.class, bundle);
    }

    /**
     * One of three BatchPictureShowActivity launchers, all using request code 3000. This one sends
     * isStatus and num.
     */
    public void jumpBatchPictureShowActivity(List<BatchPhotoOne> messageList, Message message, boolean isStatus, int num) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("messageList", (ArrayList<? extends Parcelable>) messageList);
        bundle.putParcelable("message", message);
        bundle.putBoolean("isStatus", isStatus);
        bundle.putInt("num", num);
        jumpResultActivity(BatchPictureShowActivity.class, bundle, 3000);
    }

    /**
     * Stores isBatch under isChat, and isSight next to it.
     */
    public void jumpBatchPictureShowActivity(List<BatchPhotoOne> messageList, Message message, boolean isBatch, boolean isSight) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("messageList", (ArrayList<? extends Parcelable>) messageList);
        bundle.putParcelable("message", message);
        bundle.putBoolean("isChat", isBatch);
        bundle.putBoolean("isSight", isSight);
        jumpResultActivity(BatchPictureShowActivity.class, bundle, 3000);
    }


    /**
     * Adds type and the room fields to the isStatus and num keys.
     */
    public void jumpBatchPictureShowActivity(List<BatchPhotoOne> messageList, Message message, boolean isStatus, int num,String type,String roomId,String roomName) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("messageList", (ArrayList<? extends Parcelable>) messageList);
        bundle.putParcelable("message", message);
        bundle.putBoolean("isStatus", isStatus);
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putBoolean("", isStatus);
        bundle.putInt("num", num);
        bundle.putString("type", type);
        jumpResultActivity(BatchPictureShowActivity.class, bundle, 3000);
    }

    /**
     * Builds and starts the intent itself through mContext.startActivity, without the double-click
     * gate or the resolve check. Unlike jumpCallPhone, it adds no NEW_TASK flag.
     */
    public void jumpBatchPictureActivity(List<Message> messageList, Message message, String mRoomId, String mRoomName) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("messageList", (ArrayList<? extends Parcelable>) messageList);
        bundle.putParcelable("message", message);
        bundle.putString("roomid", mRoomId);
        bundle.putString("roomName",  mRoomName);
        Intent intent = new Intent(mContext, BatchPictureActivity.class);
        intent.putExtra(BUNDLEPARAM, bundle);
        mContext.startActivity(intent);
    }

    /**
     * Same direct start as above, plus a type extra.
     */
    public void jumpBatchPictureActivity(List<Message> messageList, Message message, String mRoomId, String mRoomName,String type) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("messageList", (ArrayList<? extends Parcelable>) messageList);
        bundle.putParcelable("message", message);
        bundle.putString("roomid", mRoomId);
        bundle.putString("roomName",  mRoomName);
        bundle.putString("type",  type);
        Intent intent = new Intent(mContext, BatchPictureActivity.class);
        intent.putExtra(BUNDLEPARAM, bundle);
        mContext.startActivity(intent);
    }

    /**
     * 跳转所有有图片的消息
     */
    public void jumpBatchPictureActivity(Message message, List<BatchPhotoOne> messageList, String mRoomId, String mRoomName) {
        // The BatchPhotoOne list goes under batchMessageList, not messageList, so the target can
        // tell this path from the Message-list overloads.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("batchMessageList", (ArrayList<? extends Parcelable>) messageList);
        bundle.putParcelable("message", message);
        bundle.putString("roomid", mRoomId);
        bundle.putString("roomName",  mRoomName);
        Intent intent = new Intent(mContext, BatchPictureActivity.class);
        intent.putExtra(BUNDLEPARAM, bundle);
        mContext.startActivity(intent);
    }

    /**
     * The string concatenation turns a null position into the text null. The request code is 1100.
     */
    public void jumpFileDetailActivity(Message message, String position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("message", message);
        bundle.putString("position", "" + position);
        jumpResultActivity(FileDetaiActivity.class, bundle,1100);
    }

    /**
     * Adds type and uses request code 1000 instead of 1100, so the caller's handler must expect
     * the code that matches the overload it called.
     */
    public void jumpFileDetailActivity(Message message, String position,String type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("message", message);
        bundle.putString("position", "" + position);
        bundle.putString("type", type);
        jumpResultActivity(FileDetaiActivity.class, bundle,1000);
    }

    /**
     * Sends a file path instead of a message; the request code 1100 matches the first overload.
     */
    public void jumpFileDetailActivity(String path, String position) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("position", "" + position);
        jumpResultActivity(FileDetaiActivity.class, bundle,1100);
    }

    /**
     * Plain launch with the room id and name only.
     */
    public void jumpSingleChatActivity(String roomId, String roomName) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        jumpActivity(SingleChatActivity.class, bundle);
    }

    /**
     * Adds a message id and send time so the chat screen can locate a specific message.
     */
    public void jumpSingleChatActivity(String roomId, String roomName,String messageId,long sentTime) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putString("messageId", messageId);
        bundle.putLong("sentTime", sentTime);
        jumpActivity(SingleChatActivity.class, bundle);
    }

    /**
     * Group counterpart of the basic single chat launcher, with the same keys.
     */
    public void jumpGroupChatActivity(String roomId, String roomName) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        jumpActivity(GroupChatActivity.class, bundle);
    }

    /**
     * Sends the at flag and the unread count along with the room.
     */
    public void jumpGroupChatActivity(String roomId, String roomName,boolean at,int unReadCount) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putBoolean("at", at);
        bundle.putInt("unReadCount", unReadCount);
        jumpActivity(GroupChatActivity.class, bundle);
    }

    /**
     * Sends title, url and api_type as text extras.
     */
    public void jumpGroupChatActivity(String roomId, String roomName, String title, String url,String api_type) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("api_type", api_type);
        jumpActivity(GroupChatActivity.class, bundle);
    }
    /**
     * Same as the overload above plus content.
     */
    public void jumpGroupChatActivity(String roomId, String roomName, String title, String url,String content,String api_type) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("content", content);
        bundle.putString("api_type", api_type);
        jumpActivity(GroupChatActivity.class, bundle);
    }

    /**
     * The transpond flag is stored under transpond.
     */
    public void jumpGroupChatActivity(String roomId, String roomName, boolean transpond) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putBoolean("transpond",transpond);
        jumpActivity(GroupChatActivity.class, bundle);
    }

    /**
     * Single chat counterpart of the overload above, with the same transpond key.
     */
    public void jumpSingleChatActivity(String roomId, String roomName, boolean transpond) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putBoolean("transpond",transpond);
        jumpActivity(SingleChatActivity.class, bundle);
    }

    /**
     * putLong unboxes the Long, so a null sentTime throws NullPointerException before launch.
     */
    public void jumpGroupChatActivity(String roomId, String roomName, String messageId,Long sentTime) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putString("messageId", messageId);
        bundle.putLong("sentTime", sentTime);
        jumpActivity(GroupChatActivity.class, bundle);
    }


    /**
     * The flag is stored under isChangePwd.
     */
    public void jumpChangeGesturePwdActivity(boolean isChangePwd) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChangePwd", isChangePwd);
        jumpActivity(ChangeGesturePwdActivity.class, bundle);
    }

    public void jumpSetGesturePwdActivity() {
        jumpActivity(SetGesturePwdActivity.class);
    }

    public void jumpEnterSendMsgActivity() {
        jumpActivity(EnterSendMsgActivity.class);
    }

    public void jumpSearchjoinTeamActivity() {
        jumpActivity(SearchJoinTeamActivity.class);
    }

    /**
     * The phone string is the only extra.
     */
    public void jumpSendPhoneCodeActivity(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        jumpActivity(SendPhoneCodeActivity.class, bundle);
    }

    /**
     * Same single phone extra as the code screen, but to the password screen.
     */
    public void jumpSetPwdActivity(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        jumpActivity(SetPwdActivity.class, bundle);
    }

    /**
     * Both strings go into the nested bundle under their parameter names.
     */
    public void jumpRegistActivity(String loginname, String ipsust) {
        Bundle bundle = new Bundle();
        bundle.putString("loginname", loginname);
        bundle.putString("ipsust", ipsust);
        jumpActivity(RegisterActivity.class,bundle);
    }

    /**
     * Defaults to an empty reason and isskip true.
     */
    public void jumpJoinTeamActivity() {
        jumpJoinTeamActivity("",true);
    }

    public void jumpJoinTeamActivity(String reason,boolean isskip) {
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        bundle.putBoolean("isskip", isskip);
        jumpActivity(JoinTeamActivity.class, bundle);
    }

    public void jumpInviteActivity() {
        jumpActivity(InviteActivity.class);
    }

    public void jumpCreateTeamSuccessActivity() {
        jumpActivity(CreateTeamSuccessActivity.class);
    }


    /**
     * The parameter is stored under isskip, the same key JoinTeamActivity receives.
     */
    public void jumpJoinTeamCodeActivity(boolean isshowskip) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isskip", isshowskip);
        jumpActivity(JoinTeamCodeActivity.class, bundle);
    }

    public void jumpApprovalActivity() {
        jumpActivity(ApprovalActivity.class);
    }

    public void jumpMyApprovalActivity() {
        jumpActivity(MyApprovalActivity.class);
    }

    public void jumpMyApprovalPostActivity() {
        jumpActivity(MyApprovalPostActivity.class);
    }

    public void jumpMyApprovalCCActivity() {
        jumpActivity(MyApprovalCCActivity.class);
    }

    public void jumpTeamScanerActivity() {
        jumpActivity(TeamScanerActivity.class);
    }

    public void jumpCreateTeamActivity() {
        jumpActivity(CreateTeamActivity.class);
    }

    public void jumpChooseEnterActivity() {
        jumpActivity(ChooseEnterActivity.class);
    }

    public void jumpSwithCompanyActivity() {
        jumpActivity(SwithCompanyActivity.class);
    }


    /**
     * For-result launch with no bundle; the overload below adds data.
     */
    public void jumpSelectIndustryActivity(int requestCode) {
        jumpResultActivity(SelectIndustryActivity.class, requestCode);
    }

    /**
     * The data string goes under data so the picker can preselect it.
     */
    public void jumpSelectIndustryActivity(int requestCode,String data) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        jumpResultActivity(SelectIndustryActivity.class, bundle,requestCode);
    }


    /**
     * For-result launch with no extras.
     */
    public void jumpSelectPostActivity(int requestCode) {
        jumpResultActivity(SelectPostActivity.class, requestCode);
    }

    public void jumpForgetAdPwdActivity() {
        jumpActivity(ForgetAdPwdActivity.class);
    }


    /**
     * type decides the country picker mode and the caller's request code comes back with the
     * result.
     */
    public void jumpCountryActivity(String type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        jumpResultActivity(CountryActivity.class, bundle,requestCode);
    }

    /**
     * Plain scanner launch with no extras.
     */
    public void jumpScanActivity() {
        jumpActivity(WeChatCaptureActivity.class);
    }


    /**
     * The type argument is stored under frome, and the scan result returns with code.
     */
    public void jumpScanActivity(String type, int code) {
        Bundle bundle = new Bundle();
        bundle.putString("frome", type);
        jumpResultActivity(WeChatCaptureActivity.class, bundle,code);
    }

    public void jumpNoDisturbingActivity() {
        // The request code is fixed at 2000.
        jumpResultActivity(NoDisturbingActivity.class,2000);
    }

    /**
     * Goes through the gated jumpActivity(Intent). CLEAR_TOP with NEW_TASK reuses an existing
     * HomeActivity and clears the screens above it.
     */
    public void jumpRefreshHomeActivity(){
        Intent intent = new Intent();
        intent.setClass(mContext, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |  Intent.FLAG_ACTIVITY_NEW_TASK);
        jumpActivity(intent);
    }

    public void jumpNewMsgAlertActivity() {
        jumpActivity(NewMsgAlertActivity.class);
    }

    public void jumpFeedBackActivity() {
        jumpActivity(FeedBackActivity.class);
    }

    public void jumpMyCompanyActivity() {
        jumpActivity(MyCompanyActivity.class);
    }

    /**
     * The current status string is passed under status.
     */
    public void jumpSetMyStatusActivity(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        jumpActivity(SetMyStatusActivity.class,bundle);
    }

    /**
     * Passes the current name under userName.
     */
    public void jumpSetUserNameActivity(String userName) {
        Bundle bundle = new Bundle();
        bundle.putString("userName", userName);
        jumpActivity(SetUserNameActivity.class,bundle);
    }


    public void jumpChangeProfileIconActivity(String lenovoId) {
        // The id string is the only extra.
        Bundle bundle = new Bundle();
        bundle.putString("lenovoId", lenovoId);
        jumpActivity(ChangeProfileIconActivity.class,bundle);
    }

    public void jumpSettingActivity() {
        jumpActivity(SettingActivity.class);
    }

    /**
     * Opens the dialer with the number prefilled via a tel URI; ACTION_DIAL does not place the
     * call. There is no resolve check or catch, so an ActivityNotFoundException from startActivity
     * reaches the caller.
     */
    public void jumpCallPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void jumpSendMsg(String phone) {
    }


    public void jumpLoginActivity() {
        jumpActivity(LoginNewActivity.class);
    }

    public void jumpHomeActivity() {
        jumpActivity(HomeActivity.class);
    }

    /**
     * Forwards request code -1. With a negative code, startActivityForResult returns no result, so
     * this works as a plain launch through the for-result funnel.
     */
    public void jumpSearchColleagueActivity(boolean isTranspond) {
        jumpSearchColleagueActivity(isTranspond,-1,false);
    }

    /**
     * Passes isTranspond and isadd. The request code decides whether a result comes back.
     */
    public void jumpSearchColleagueActivity(boolean isTranspond,int requestCode,boolean isadd) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTranspond",isTranspond);
        bundle.putBoolean("isadd",isadd);
        jumpResultActivity(SearchColleagueActivity.class,bundle,requestCode);
    }

    public void jumpTeamGroupActivity() {
        jumpActivity(TeamGroupActivity.class);
    }

    public void jumpCompanyOrganizationActivity() {
        jumpActivity(AddressCompanyOrganizationActivity.class);
    }

    public void jumpMyGroupActivity() {
        jumpActivity(MyGroupActivity.class);
    }
    /**
     * isTranspond is stored under transpond, and the two other flags under their own names.
     */
    public void jumpMyGroupActivity(boolean isTranspond,boolean isSingle,boolean isfromSyseam) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("transpond",isTranspond);
        bundle.putBoolean("isSingle",isSingle);
        bundle.putBoolean("isfromSyseam",isfromSyseam);
        jumpActivity(MyGroupActivity.class,bundle);
    }

    public void jumpApplyDetailActivity() {
        jumpActivity(FriendsApplyDetailActivity.class);
    }

    /**
     * entricount is stored under comcount.
     */
    public void jumpNewApplyActivity(int fricount,int entricount,int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("fricount", fricount);
        bundle.putInt("comcount", entricount);
        bundle.putInt("position", position);
        jumpActivity(NewApplyActivity.class,bundle);
    }

    /**
     * The type string and the friend flag are the only extras.
     */
    public void jumpFriendOrEmployeeItemActivity(String type,boolean isFriend) {
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putBoolean("friend",isFriend);
        jumpActivity(FriendOrEmployeeItemActivity.class,bundle);
    }

    /**
     * Puts type true to mark a friend request; the organization variant below puts false and
     * reuses the same target.
     */
    public void jumpFriendsNewApplyDetailActivity(String id,String name,String status,String userid,String msg,String phone,int requestcode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("type",true);
        bundle.putString("id",id);
        bundle.putString("name",name);
        bundle.putString("msg",msg);
        bundle.putString("status",status);
        bundle.putString("userid",userid);
        bundle.putString("phone",phone);
        jumpResultActivity(NewApplyDetailActivity.class,bundle,requestcode);
    }

    /**
     * Puts type false and carries iName plus a bean string under combean.
     */
    public void jumpOrinationNewApplyDetailActivity(String id,String name,String iName,String userid,String msg,String phone,String bean,int requestcode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("type",false);
        bundle.putString("id",id);
        bundle.putString("name",name);
        bundle.putString("iName",iName);
        bundle.putString("msg",msg);
        bundle.putString("userid",userid);
        bundle.putString("phone",phone);
        bundle.putString("combean",bean);
        jumpResultActivity(NewApplyDetailActivity.class,bundle,requestcode);
    }


    public void jumpOrganizationPeopleActivity( String type,int number,int code ) {
        Bundle bundle = new Bundle();
        // Writes listbean with a null value explicitly, so the key exists.
        bundle.putSerializable("listbean",null);
        bundle.putString("type",type);
        bundle.putInt("number",number);
        jumpResultActivity(OrganizationPeopleActivity.class,bundle,code);
    }

    /**
     * Both lists are cast to Serializable; a list that is not Serializable throws
     * ClassCastException.
     */
    public void jumpOrganizationPeopleActivity(List<LoginUserInfoBean> groupbean,List<LoginUserInfoBean> list, String type,int number,int code ) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupbean",(Serializable) groupbean);
        bundle.putSerializable("listbean",(Serializable)list);
        bundle.putString("type",type);
        bundle.putInt("number",number);
        jumpResultActivity(OrganizationPeopleActivity.class,bundle,code);
    }

    /**
     * Like the organization launcher, it writes listbean as null explicitly.
     */
    public void jumpChoosePeopleActivity(String type,int number,int code ) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("listbean",null);
        bundle.putString("type",type );
        bundle.putInt("number",number);
        jumpResultActivity(ChoosePeopleActivity.class,bundle,code);
    }

    /**
     * Passes the preselected list under listbean.
     */
    public void jumpChoosePeopleActivity( List<LoginUserInfoBean> list,String type,int number,int code ) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("listbean",(Serializable)list);
        bundle.putString("type",type );
        bundle.putInt("number",number);
        jumpResultActivity(ChoosePeopleActivity.class,bundle,code);
    }
    public void jumpChoosePeopleActivity( List<LoginUserInfoBean> list,String type, int number,String id ,String content,String title,int code) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("listbean",(Serializable)list);
        // The schedule id goes under schelduleId and the title under scheduleName.
        bundle.putString("schelduleId",id );
        bundle.putString("content",content);
        bundle.putString("type",type);
        bundle.putString("scheduleName",title);
        bundle.putInt("number",number);
        jumpResultActivity(ChoosePeopleActivity.class,bundle,code);
    }

    /**
     * Sends the current approvers under listbean for result.
     */
    public void jumpApprovalMemberActivity(List<LoginUserInfoBean> list,int code) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("listbean",(Serializable)list);
        jumpResultActivity(ApprovalMemberActivity.class,bundle,code);
    }

    /**
     * Same key and pattern as the approver launcher, for the CC list.
     */
    public void jumpCCMemberActivity(List<LoginUserInfoBean> list,int code) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("listbean",(Serializable)list);
        jumpResultActivity(CCMemberActivity.class,bundle,code);
    }

    public void jumpChooseSearchActivity( String type,int number,int code) {
        Bundle bundle = new Bundle();
        // listbean is written as null explicitly, like the other no-list pickers.
        bundle.putSerializable("listbean",null);
        bundle.putString("type",type);
        bundle.putInt("number",number);
        jumpResultActivity(ChooseSearchActivity.class,bundle,code);
    }

    /**
     * Sends two lists under groupbean and listbean.
     */
    public void jumpChooseSearchActivity( List<LoginUserInfoBean> groupbean, List<LoginUserInfoBean> list, String type, int number,int code) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupbean",(Serializable) groupbean);
        bundle.putSerializable("listbean",(Serializable) list);
        bundle.putString("type",type);
        bundle.putInt("number",number);
        jumpResultActivity(ChooseSearchActivity.class,bundle,code);
    }

    /**
     * The chosen list is passed back in so it can be reviewed and edited.
     */
    public void jumpChooseChosenActivity(List<LoginUserInfoBean> list,int code) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("listbean",(Serializable)list);
        jumpResultActivity(ChooseChosenActivity.class,bundle,code);
    }

    public void jumpTransferAdminActivity(){
        jumpActivity(TransferAdminActivity.class);
    }

    /**
     * Sends the id and login name strings.
     */
    public void jumpNewPersonDetailActivity(String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("lenovoId", id);
        bundle.putString("loginName", name);
        jumpActivity(NewPersonDetailActivity.class,bundle);
    }

    /**
     * For-result launch so the caller can refresh after the alias changes.
     */
    public void jumpSetAliasActivity(String id,int reqCode) {
        Bundle bundle = new Bundle();
        bundle.putString("lenovoId", id);
        jumpResultActivity(SetAliasActivity.class, bundle,reqCode);
    }

    /**
     * The createGroup string is passed inside the nested bundle.
     */
    public void jumpTeamGroupActivity(String createGroup) {
        Bundle bundle = new Bundle();
        bundle.putString("createGroup",createGroup);
        jumpActivity(TeamGroupActivity.class,bundle);
    }
    /**
     * Forwards an empty groupId, isAdmin false and request code -1, so no result is delivered.
     */
    public void jumpPersonDetailActivity(String friendId) {
        jumpPersonDetailActivity(friendId,"",false,-1);
    }

    /**
     * Passes groupId and isAdmin so the detail screen can act within a group.
     */
    public void jumpPersonDetailActivity(String friendId,String groupId,boolean isAdmin,int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("friendId",friendId);
        bundle.putString("groupId",groupId);
        bundle.putBoolean("isAdmin",isAdmin);
        jumpResultActivity(PersonDetailActivity.class,bundle,requestCode);
    }

    public void JumpAboutCochatActivity() {
        jumpActivity(AboutThinkPlusActivity.class);
    }

    public void JumpPictureFileActivity() {
        jumpActivity(PictureFileActivity.class);
    }

    public void JumpFunctionActivity() {
        jumpActivity(FunctionActivity.class);
    }

    /**
     * The text is sent under html.
     */
    public void JumpFunctionInfoActivity(String html) {
        Bundle bundle = new Bundle();
        bundle.putString("html",html);
        jumpActivity(FunctionInfoActivity.class,bundle);
    }

    /**
     * body is stored under html, with imgPath and title next to it.
     */
    public void JumpFunctionInfoActivity(String body,String imgPath,String title) {
        Bundle bundle = new Bundle();
        bundle.putString("html",body);
        bundle.putString("imgPath",imgPath);
        bundle.putString("title",title);
        jumpActivity(FunctionInfoActivity.class,bundle);
    }
    /**
     * Sends both html and body.
     */
    public void JumpFunctionInfoActivity(String html,String body) {
        Bundle bundle = new Bundle();
        bundle.putString("html",html);
        bundle.putString("body",body);
        jumpActivity(FunctionInfoActivity.class,bundle);
    }

    public void jumpShowMeQrActivity() {
        jumpActivity(ShowMeQrActivity.class);
    }

    /**
     * ScreenshotsDialog is launched like an activity, so it opens only if it resolves as one;
     * otherwise the funnel does nothing.
     */
    public void jumpScreenshotsDialog() {
        jumpActivity(ScreenshotsDialog.class);
    }

    public void jumpAllWebActivity(String url) {
        // A null or empty url returns before any intent is built.
        if (TextUtils.isEmpty(url)){
            return;
        }
        Intent i = new Intent(mContext, AllWebViewActivity.class);
        // The url is a direct intent extra, not nested under bundleParam.
        i.putExtra("url", url);
        jumpActivity(i);
    }

    public void jumpSSOWebview(String url) {
        // Fetches the singleton again with the current mContext, so this behaves exactly like
        // calling jumpAllWebActivity.
        JumpActivityUtils.getInstance(mContext).jumpAllWebActivity(url);
    }

    /**
     * For-result launch with no bundle.
     */
    public void jumpFaceGalleryActivity(int requestCode) {
        jumpResultActivity(FaceGalleryActivity.class,requestCode);
    }

    public void jumpSearchPoiActivity( String city) {
        Bundle bundle = new Bundle();
        bundle.putString("city",city);
        // The request code is fixed at 100, the same number jumpCameraActivity uses.
        jumpResultActivity(SearchPoiActivity.class, bundle, 100);
    }

    public void jumpFaceShowActivity(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        // The request code is fixed at 3000, shared with the batch picture viewers.
        jumpResultActivity(FaceShowActivity.class,bundle,3000);
    }

    /**
     * The location message travels as a Parcelable under message.
     */
    public void jumpShowLocationActivity(Message message) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("message", message);
        jumpActivity(ShowLocationActivity.class, bundle);
    }

    /**
     * The type argument is stored under chatType.
     */
    public void jumpShareLocationActivity(String targetId,String type) {
        Bundle bundle = new Bundle();
        bundle.putString("targetId",targetId);
        bundle.putString("chatType",type);
        jumpActivity(ShareLocationActivity.class, bundle);
    }

    public void jumpCameraActivity() {
        // Opens the camera only when RongCallKit.isInVoipCall returns false; otherwise it does
        // nothing. The request code is 100.
        if (!RongCallKit.isInVoipCall(mContext)) {
            jumpResultActivity(CameraActivity.class,100);
        }
    }

    public void jumpMyCollectFaceActivity(boolean isMange) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMange",isMange);
        // Fixed request code 7000; the flag is stored under isMange.
        jumpResultActivity(MyCollectFaceActivity.class,bundle,7000);
    }


    /**
     * Forwards empty room, user and action strings with the given isSport flag.
     */
    public void jumpChooseMemberActivity(String createGroup, boolean isSport, int requestCode) {
        jumpChooseMemberActivity("", "", "", createGroup, "",isSport, requestCode);
    }

    /**
     * Plain launch with only the room id.
     */
    public void jumpUpdateGroupHeadActivity(String roomId){
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        jumpActivity(UpdateGroupHeadActivity.class,bundle);
    }

    /**
     * The overloads above all end here. Every key is written even when empty, so the picker can
     * rely on each key being present.
     */
    public void jumpChooseMemberActivity(String roomId, String roomName, String user, String createGroup, String action, boolean isSport, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putString("users", user);
        bundle.putString("createGroup", createGroup);
        bundle.putString("action", action);
        bundle.putBoolean("isSport", isSport);
        jumpResultActivity(ChooseMemberActivity.class,bundle, requestCode);
    }

    public void jumpCreateGroupChatActivity(List<LoginUserInfoBean> user) {
        Bundle bundle = new Bundle();
        // The user list is converted to a JSON string, not passed as objects.
        bundle.putString("user", JsonUtils.toJsonArray(user).toString());
        jumpActivity(CreateGroupChatActivity.class, bundle);
    }

    public void jumpCreateGroupChatActivity(List<LoginUserInfoBean> user,List<LoginUserInfoBean> original) {
        Bundle bundle = new Bundle();
        // This overload passes the lists as Serializable objects under listbean and originallist.
        bundle.putSerializable("listbean",(Serializable) user);
        bundle.putSerializable("originallist",(Serializable) original);
        jumpActivity(CreateGroupChatActivity.class, bundle);
    }

    /**
     * Adds the schedule fields; the id goes under scheduleid and the title under scheduleName.
     */
    public void jumpCreateGroupChatActivity(List<LoginUserInfoBean> user,List<LoginUserInfoBean> original,String type,String scheduleid,String content,String scheduleName) {
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("scheduleid",scheduleid );
        bundle.putString("content",content);
        bundle.putString("scheduleName",scheduleName);
        bundle.putSerializable("listbean",(Serializable)user);
        bundle.putSerializable("originallist",(Serializable)original);
        jumpActivity(CreateGroupChatActivity.class, bundle);
    }

    //多人语音
    public void jumtMultiAudioCalActivity(String roomId, ArrayList userIds) {
        // Records a group_audio_complete log entry through LogModelImpl before the call starts.
        // This is not gated or resolve-checked.
        new LogModelImpl(mContext).httpLogNews(mContext, Constants.getUserId(mContext), "android", "group_audio_complete", "android", "group_audio_complete", "", "");
        // Starts a group audio call through RongCallKit with the raw user id list.
        RongCallKit.startMultiCall(mContext, ConversationTypeEnum.GROUP, roomId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO, userIds);
    }

    //单人语音
    public void jumpSingleAudioCallActivity(String roomId) {
        // One-to-one audio call, started directly through RongCallKit with no logging.
        RongCallKit.startSingleCall(mContext, roomId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
    }

    //多人视频
    public void jumtMultiVideoCalActivity(String roomId, ArrayList userIds) {
        // Logs group_video_complete and then starts a group video call, mirroring the audio
        // version.
        new LogModelImpl(mContext).httpLogNews(mContext, Constants.getUserId(mContext), "android", "group_video_complete", "android", "group_video_complete", "", "");
        RongCallKit.startMultiCall(mContext, ConversationTypeEnum.GROUP, roomId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO, userIds);
    }

    public void jumpSingleVideoCallActivity(String roomId) {
        // One-to-one video call, started directly through RongCallKit with no logging.
        RongCallKit.startSingleCall(mContext, roomId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
    }

    public void jumtMultiVideoCalActivity(String roomId, ArrayList userIds,int type) {
        // The extra type argument is passed straight to RongCallKit; unlike the overload above,
        // this path logs nothing.
        RongCallKit.startMultiCall(mContext, ConversationTypeEnum.GROUP, roomId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO, userIds,type);
    }

    public void jumpCallSelectMemberActivity(RongCallCommon.CallMediaType mediaType, String roomId, String roomName) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId",roomId);
        bundle.putString("roomName",roomName);
        // The media type is stored as its int value from getValue.
        bundle.putInt("mediaType",mediaType.getValue());
        jumpActivity(CallSelectMemberActivity.class, bundle);
    }

    public void jumpSNCodeActivoty() {
        // Plain launch with no extras.
        jumpActivity(SNCodeActivity.class);
    }

    /**
     * The only funnel that reports success. It returns true only after the gate passes, the target
     * resolves and startActivity does not throw; every other path returns false.
     */
    public boolean jumpActivity(Class targetClass) {
        // Launches only when ClickUtil.isFastDoubleClick(500) returns true; otherwise the call
        // does nothing and returns false.
        if (ClickUtil.isFastDoubleClick(500)) {
            Intent i = new Intent(mContext, targetClass);
            // MATCH_DEFAULT_ONLY limits the lookup to activities that accept default intents. A
            // null result means nothing would handle the intent, so nothing starts.
            if (mContext.getPackageManager().resolveActivity(i, mContext.getPackageManager().MATCH_DEFAULT_ONLY) != null) {
                try {
                    mContext.startActivity(i);
                    return true;
                } catch (final ActivityNotFoundException e) {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Starts a caller-built intent unchanged. No bundleParam nesting happens here, so callers
     * attach their own extras.
     */
    public void jumpActivity(Intent i) {
        // Uses the same 500 argument as the other funnels.
        if (ClickUtil.isFastDoubleClick(500)) {
            if (mContext.getPackageManager().resolveActivity(i, mContext.getPackageManager().MATCH_DEFAULT_ONLY) != null) {
                try {
                    mContext.startActivity(i);
                } catch (final ActivityNotFoundException e) {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                }
            }
        }
    }

    /**
     * Nests the bundle under BUNDLEPARAM. This is the only funnel gated with 300 instead of 500.
     */
    public void jumpActivity(Class targetClass, Bundle bundle) {
        if (ClickUtil.isFastDoubleClick(300)) {
            Intent intent = new Intent(mContext, targetClass);
            intent.putExtra(BUNDLEPARAM, bundle);
            if (mContext.getPackageManager().resolveActivity(intent, mContext.getPackageManager().MATCH_DEFAULT_ONLY) != null) {
                try {
                    mContext.startActivity(intent);
                } catch (final ActivityNotFoundException e) {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                }
            }
        }
    }

    /**
     * Puts the url directly on the intent, not in a nested bundle.
     */
    public void jumpActivity(Class targetClass, String url) {
        if (ClickUtil.isFastDoubleClick(500)) {
            Intent intent = new Intent(mContext, targetClass);
            intent.putExtra("url", url);
            if (mContext.getPackageManager().resolveActivity(intent, mContext.getPackageManager().MATCH_DEFAULT_ONLY) != null) {
                try {
                    mContext.startActivity(intent);
                } catch (final ActivityNotFoundException e) {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                }
            }
        }
    }


    /**
     * Casts mContext to Activity, so a non-Activity context throws ClassCastException. A negative
     * code returns no result.
     */
    public void jumpResultActivity(Intent i, int resultCode) {
        if (ClickUtil.isFastDoubleClick(500)) {
            if (mContext.getPackageManager().resolveActivity(i, mContext.getPackageManager().MATCH_DEFAULT_ONLY) != null) {
                try {
                    ((Activity) mContext).startActivityForResult(i, resultCode);
                } catch (final ActivityNotFoundException e) {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                }
            }
        }
    }

    /**
     * For-result launch without extras; the same Activity cast and gate apply.
     */
    public void jumpResultActivity(Class targetClass, int resultCode) {
        if (ClickUtil.isFastDoubleClick(500)) {
            Intent intent = new Intent(mContext, targetClass);
            if (mContext.getPackageManager().resolveActivity(intent, mContext.getPackageManager().MATCH_DEFAULT_ONLY) != null) {
                try {
                    ((Activity) mContext).startActivityForResult(intent, resultCode);
                } catch (final ActivityNotFoundException e) {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                }
            }
        }
    }

    /**
     * The main for-result funnel: nests the bundle, gates with 500, checks resolution and casts
     * mContext to Activity before starting.
     */
    public void jumpResultActivity(Class targetClass, Bundle bundle, int resultCode) {
        if (ClickUtil.isFastDoubleClick(500)) {
            Intent intent = new Intent(mContext, targetClass);
            intent.putExtra(BUNDLEPARAM, bundle);
            if (mContext.getPackageManager().resolveActivity(intent, mContext.getPackageManager().MATCH_DEFAULT_ONLY) != null) {
                try {
                    ((Activity) mContext).startActivityForResult(intent, resultCode);
                } catch (final ActivityNotFoundException e) {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                }
            }
        }
    }


    public void jumpAddPhoneCardActivity(UserInfoBean peopleDetailItem) {
        // Opens the system contact insert screen prefilled from the user record. Nothing is
        // written until the user saves there.
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType("vnd.android.cursor.dir/person");
        intent.setType("vnd.android.cursor.dir/contact");
        intent.setType("vnd.android.cursor.dir/raw_contact");
        // Splits a name such as Ab (Cd): the index of the bracket is 3, the text before it becomes
        // Ab (substring 0 to 2, dropping the space), and the text inside becomes Cd (substring 4
        // to length minus 1). A null user name throws here.
        int index = peopleDetailItem.getUserName().indexOf("(");
        String userNameEnString = "";
        String userName;
        // An index of -1 (no bracket) or 0 (bracket first) keeps the whole name and skips
        // splitting.
        if (index == 0 || index == -1) {
            userName = peopleDetailItem.getUserName();
        } else {
            // Assumes a single character, usually a space, sits before the bracket. For A(B) the
            // result is empty, and the fallback below then uses B.
            userNameEnString = peopleDetailItem.getUserName().substring(0, index - 1);
            userName = peopleDetailItem.getUserName().substring(index + 1, peopleDetailItem.getUserName().length() - 1);
        }

        // When no leading part was found, the inner or whole name becomes the saved contact name.
        if (TextUtils.isEmpty(userNameEnString)){
            userNameEnString = userName;
        }
        intent.putExtra(ContactsContract.Intents.Insert.NAME, userNameEnString);

        // The mobile number is tagged as mobile and the tel number, as the secondary number, as
        // work mobile.
        intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, peopleDetailItem.getMobile());

        intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE);
        intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, peopleDetailItem.getTel());

        // The enterprise text is passed through MoreCompanies.getLanguageFormat with mContext
        // before it is stored as the company.
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, MoreCompanies.getLanguageFormat(peopleDetailItem.getEnterprise(),mContext));

        intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, peopleDetailItem.getEmail());
        // Goes through the gated, resolve-checked funnel, so without a contacts app that handles
        // the insert action nothing opens.
        jumpActivity(intent);
    }

    public void jumpUpdatePhoneCardActivity() {
        // Asks a contacts app to pick one contact; the chosen item returns with request code 10.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        jumpResultActivity(intent, 10);
    }

    public void jumpAddDeviceActivity(String deviceBean) {
        Bundle bundle = new Bundle();
        // The device is sent as a string under device.
        bundle.putString("device", deviceBean);
        jumpActivity(AddDeviceActivity.class, bundle);
    }
}
