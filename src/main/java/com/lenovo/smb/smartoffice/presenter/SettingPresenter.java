/*
 * Backs the settings screen. init fills it with the quiet-hours state, language, gesture lock
 * flag, app version and cache size, and the other methods react to user actions. A language change
 * goes through an action sheet and restarts at the home screen, and clearing the cache recomputes
 * the shown size. logout calls the server, then sends a logout sync message, resets badges, signs
 * out of the RongIM client, clears preferences and opens the login screen. Model replies arrive
 * through OnResponseListener callbacks, which update the view.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.login.LoginNewActivity;
import com.lenovo.smb.smartoffice.activity.my.SettingActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.INoDisturbingModel;
import com.lenovo.smb.smartoffice.model.ISettingModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.NoDisturbingModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SettingModelImpl;
import com.lenovo.smb.smartoffice.notification.MessageNotificationManager;
import com.lenovo.smb.smartoffice.tool.DataCleanManager;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.NumberUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ISettingView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.SyncMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class SettingPresenter extends BasePresenterImpl<ISettingView> {
    private static final String TAG1 ="SettingPresenter" ;
    private ISettingModel settingModel;
    private final INoDisturbingModel iNoDisturbingModel;
    private final IChatModel iChatModel;

    public SettingPresenter(Context context) {
        super(context);
        this.settingModel = new SettingModelImpl(getContext());
        iNoDisturbingModel = new NoDisturbingModelImpl(context);
        iChatModel = new ChatModelImpl(getContext());
    }

    public void init() {
        // This is started first but is asynchronous, so the do-not-disturb switch is set later by
        // its callback.
        getNotificationQuietHours();
        getView().setLanguageStatus(Constants.isEnglish(getContext()));

        getView().setGestureStatus((Boolean) SharedPreferencesUtils.getInstance(getContext()).get("gesture_status",false));

        getView().setCurrentVersion(DeviceUtils.getVersion(getContext()));

        // Cache size is read last, so an exception here only leaves the count unset after
        // everything else is shown.
        try {
            getView().setCacheCount(DataCleanManager.getTotalCacheSize(getContext()));
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
    }

    public void getMyAppSetting() {
        settingModel.getMyAppSetting(new OnResponseListener() {

            @Override
            public void onSuccess(Object bean) {
                // The gesture switch is refreshed from the stored flag, not from the reply object;
                // a failure leaves it unchanged.
                getView().setGestureStatus((Boolean) SharedPreferencesUtils.getInstance(getContext()).get("gesture_status",false));
            }
            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    public void getNotificationQuietHours() {
        iNoDisturbingModel.getNotificationQuietHours(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().setNoModeStatus(false);
            }

            // The quiet hours arrive through this two-argument overload, while the Object overload
            // does nothing. A non-empty string turns the do-not-disturb switch on, and the same
            // values go to the notification manager.
            @Override
            public void onSuccess(String msg, int i) {
                super.onSuccess(msg, i);
                getView().setNoModeStatus(!TextUtils.isEmpty(msg));
                MessageNotificationManager.getInstance().setNotificationQuietHours(msg, i);
            }
        });
    }

    public void changeLanguage() {
        new ActionSheet(getContext())
                .addMenuItem(getString(R.string.txt_chinese), ActionSheet.SheetItemColor.Blue)
                .addMenuItem(getString(R.string.txt_english), ActionSheet.SheetItemColor.Blue)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        // The choice is matched by its text against the localized labels, not by
                        // position. Whatever is picked, the home screen is reopened and this one
                        // is finished.
                        if (item.equals(getString(R.string.txt_chinese))) {
                            DeviceUtils.setLocale(getContext(), Locale.SIMPLIFIED_CHINESE);
                        } else if (item.equals(getString(R.string.txt_english))) {
                            DeviceUtils.setLocale(getContext(), Locale.ENGLISH);
                        }
                        JumpActivityUtils.getInstance(getContext()).jumpRefreshHomeActivity();
                        getView().finishActivity();
                    }
                }).show();
    }

    public void showClearCacheDialog() {
        // Clears the cache at once with no confirmation, then reads the size again so the view
        // shows what remains.
        DataCleanManager.clearAllCache(getContext());
        try {
            getView().setCacheCount(DataCleanManager.getTotalCacheSize(getContext()));
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
    }



    public void logout() {
        getView().showLoading();
        settingModel.logout(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().hideLoading();
                // The sync message is sent without waiting for its result before the local session
                // is torn down.
                syncPc();
                // These casts require the presenter's context to be a SettingActivity; any other
                // context throws ClassCastException.
                NumberUtils.SetBadge((SettingActivity) getContext(), 0);
                NumberUtils.setZUI((SettingActivity) getContext(), 0);
                RongIMClient.getInstance().logout();
                SharedPreferencesUtils.getInstance(getContext()).clear();
                jumpLoginActivity();
                getView().finishActivity();
            }

            @Override
            public void onFailed(String msg, String tag) {
                // On failure nothing local is cleared; only the loading indicator is hidden and
                // the message shown.
                getView().hideLoading();
                ToastUtils.showText(getContext(), msg);
            }
        });
    }

    public void syncPc() {
        // An empty message with the "LoginOut" tag is sent privately to the current user's own id,
        // and both callbacks ignore the outcome.
        SyncMessage syncMessage = SyncMessage.obtain("", "LoginOut");
        iChatModel.send(Constants.getUserId(getContext()), Constants.getUserNameEn(getContext()),
                Conversation.ConversationType.PRIVATE, syncMessage, false, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {

                    }

                    @Override
                    public void onFailed(String msg, String tag) {

                    }
                });
    }

    public void jumpLoginActivity() {
        Intent i = new Intent(getContext(), LoginNewActivity.class);
        // NEW_TASK is needed when the context is not an Activity, because Android refuses to start
        // an activity from such a context without it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(i);
    }

    public void showChangePassWorldDialog() {
        // Shows an information-only dialog; both click handlers are empty, so the buttons trigger
        // nothing beyond the dialog's own handling.
        DialogUtils.showNoTitleDialogBack(getContext(), getContext().getString(R.string.txt_change_pwd_tips), "", getContext().getString(R.string.text_me_know_zhen), "", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
