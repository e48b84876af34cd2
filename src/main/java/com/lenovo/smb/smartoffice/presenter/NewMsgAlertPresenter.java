/*
 * Backs the message-notification settings screen. init reads the cached voice, vibrate and
 * schedule switch states from SharedPreferences, each defaulting to true, and then sets the master
 * switch. A switch change is sent to the server while the switch is disabled. The callback
 * re-enables it and either saves the view's current value locally or flips the view back when the
 * request fails. The notice-detail switch follows the same pattern through a RongIM callback, and
 * the master switch leads the user to the system notification settings.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.INewMsgAlertModel;
import com.lenovo.smb.smartoffice.model.impl.NewMsgAlertModelImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.NotificationUtil;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.view.INewMsgAlertView;

import io.rong.imlib.RongIMClient;

public class NewMsgAlertPresenter extends BasePresenterImpl<INewMsgAlertView>{
    /**
     * Holds the message for the master-switch dialog, rebuilt on each setAllStuas call.
     */
    private String text = "";
    private INewMsgAlertModel newMsgAlertModel;
    public NewMsgAlertPresenter(Context context) {
        super(context);
        newMsgAlertModel = new NewMsgAlertModelImpl(getContext());
    }

    public void init() {
        getView().setVoiceStatus((Boolean)SharedPreferencesUtils.getInstance(getContext()).get("voice_status", true));
        getView().setShockStatus((Boolean)SharedPreferencesUtils.getInstance(getContext()).get("shock_status", true));
        getView().setScheduleStatus((Boolean)SharedPreferencesUtils.getInstance(getContext()).get("finger_isschedule", true));
        getNoticeDetailStatus();
        getButton();
    }

    /**
     * type must be voice_notification, vibrate_notification or meeting_notification. Any other
     * value only dismisses the loading dialog, and status is "on" or "off".
     */
    public void setMyAppSetStatus(final String type,String status){
        LodingUtil.showCompressDialog(getContext());
        newMsgAlertModel.setMyAppSetting(type, status, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                LodingUtil.dismissCompressDialog();
                // On success it stores the view's current switch value rather than the status
                // argument, under the same preference keys that init reads.
                if(type.equals("voice_notification")){
                    getView().setVoiceClickable(true);
                    SharedPreferencesUtils.getInstance(getContext()).put("voice_status",getView().isVoice());
                }else if(type.equals("vibrate_notification")){
                    getView().setShockClickable(true);
                    SharedPreferencesUtils.getInstance(getContext()).put("shock_status",getView().isShock());
                }else if(type.equals("meeting_notification")){
                    getView().setScheduleClickable(true);
                    SharedPreferencesUtils.getInstance(getContext()).put("finger_isschedule",getView().isSchedule());
                }

            }
            @Override
            public void onFailed(String msg, String errorcode) {
                LodingUtil.dismissCompressDialog();
                // On failure the matching switch is inverted, returning the view to its state
                // before the toggle.
                if(type.equals("voice_notification")){
                    getView().setVoiceClickable(true);
                    getView().setVoiceStatus(!getView().isVoice());
                }else if(type.equals("vibrate_notification")){
                    getView().setShockClickable(true);
                    getView().setShockStatus(!getView().isShock());
                }else if(type.equals("meeting_notification")){
                    getView().setScheduleClickable(true);
                    getView().setScheduleStatus(!getView().isSchedule());
                }
            }
        });
    }

    /**
     * Sends "on" when the voice switch is checked. The switch stays disabled until the request
     * callback enables it again.
     */
    public void setVoiceStatus(){
        setMyAppSetStatus("voice_notification",getView().isVoice()?"on":"off");
        getView().setVoiceClickable(false);
    }

    public void setShockStatus(){
        setMyAppSetStatus("vibrate_notification",getView().isShock()?"on":"off");
        getView().setShockClickable(false);
    }

    public void setMeetingStatus(){
        setMyAppSetStatus("meeting_notification",getView().isSchedule()?"on":"off");
        getView().setScheduleClickable(false);
    }


    public void getNoticeDetailStatus(){

    }

    /**
     * Disables the switch before sending, and on success caches the value under
     * notice_detail_status. On an error the switch is flipped back.
     */
    public void setNoticeDetailStatus(){
        LodingUtil.showCompressDialog(getContext());
        getView().setNoticeDetailClickable(false);
        newMsgAlertModel.setPushContentShowStatus(getView().isNoticeDetail(), new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LodingUtil.dismissCompressDialog();
                getView().setNoticeDetailClickable(true);
                SharedPreferencesUtils.getInstance(getContext()).put("notice_detail_status",getView().isNoticeDetail());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LodingUtil.dismissCompressDialog();
                getView().setNoticeDetailClickable(true);
                getView().setNoticeDetailStatus(!getView().isNoticeDetail());
            }
        });
    }

    /**
     * The dialog message depends on whether the master switch is currently on. Confirming opens
     * system settings, and cancelling re-syncs the switch.
     */
    public void setAllStuas(){
        if(getView().isAllStatus()){
            text = getContext().getResources().getString(R.string.notify_content);
        }else {
            text = getContext().getResources().getString(R.string.notify_allclose);
        };
        MyApplication.takeTodo =1;
        DialogUtils.showDialogNOtitle(getContext(), text, new DialogUtils.DialogInterface2() {
            @Override
            public void onPositive() {
                Intent intent = new Intent();
                // API 26 and above use EXTRA_APP_PACKAGE. API 21 to 25 pass "app_package" and
                // "app_uid" extras instead, and older versions open the app details page.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
                } else if (Build.VERSION.SDK_INT >= 21) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", getContext().getPackageName());
                    intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
                } else {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                }
                // NEW_TASK lets startActivity run from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }

            @Override
            public void onNegtive() {
                // On cancel, the master switch is reset to whether the system currently allows
                // notifications.
                setNotifyButton();
            }
        });
    }

    public void getButton() {
        // The master switch and its sub-options show as on when either email or schedule is on.
        // For example, email off and schedule on still counts as on.
        if (!getView().isEmail() && !getView().isSchedule()) {
            getView().setAllStatus(false);
            getView().setESVisible(false);
        } else {
            getView().setAllStatus(true);
            getView().setESVisible(true);
        }
    }
    public void setNotifyButton(){
        // Unlike getButton, this follows the system notification permission rather than the
        // individual switches.
        if(NotificationUtil.isNotificationEnabled(getContext())){
            getView().setAllStatus(true);
            getView().setESVisible(true);
        }else {
            getView().setAllStatus(false);
            getView().setESVisible(false);
        }
    }
}
