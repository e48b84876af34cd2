/*
 * Drives the home screen's startup work and its pop-up menus: init creates the notification
 * channel, runs the system-notice check, starts the session and calendar reminders, connects the
 * chat client once app settings load, and loads emoji data. The notice check and the version check
 * are chained. When the notice request fails, or returns no notice or no message text, a
 * first-time check moves on to checkUpdate, and the notice dialog's first button also calls it.
 * systime throttles notice checks and sysNoticedialog keeps the last notice dialog so one already
 * on screen is not shown twice. Notice state is stored in shared preferences under keys prefixed
 * with the user id.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.MenuBean;
import com.lenovo.smb.smartoffice.bean.SysNoticeBean;
import com.lenovo.smb.smartoffice.bean.VersionBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;
import com.lenovo.smb.smartoffice.interfaces.OnItemClickCallBack;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.IHomeModel;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.ISettingModel;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.HomeModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SettingModelImpl;
import com.lenovo.smb.smartoffice.utils.AlarmUtils;
import com.lenovo.smb.smartoffice.utils.CommonUtil;
import com.lenovo.smb.smartoffice.utils.DakaReminderUtils;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferenceManager;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.view.IHomeView;
import com.lenovo.smb.smartoffice.widget.MyNotification;
import com.lenovo.smb.smartoffice.widget.UpdateDialog;
import com.lenovo.smb.smartoffice.widget.dialog.SysNoticeDialog;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenterImpl<IHomeView> {
    //    个人
    private int[] imgId = {
            R.mipmap.icon_menu_group_chat,
            R.mipmap.icon_menu_my_prompt,
            R.mipmap.icon_menu_scan
    };
    /**
     * Labels parallel to imgId: entry i of each array forms one personal-menu item, so both arrays
     * must keep the same length.
     */
    private int[] strId = {
            R.string.txt_sart_group_chat,
            R.string.txt_menu_add_friend,
            R.string.txt_menu_scan
    };

    //    论坛
    private int[] forumimgId = {
            R.mipmap.icon_menu_myu_tixing,
            R.mipmap.icon_menu_my_attention
    };
    /**
     * Labels parallel to forumimgId; getMenuList loops over forumimgId.length and reads this array
     * by the same index, so a shorter array here would throw ArrayIndexOutOfBoundsException.
     */
    private int[] forumStrId = {
            R.string.txt_menu_my_prompt,
            R.string.txt_menu_my_attention
    };
    /**
     * The notice dialog currently or last shown; it is checked before showing another, and it is
     * dismissed when the server returns a notice without message text.
     */
    private Dialog sysNoticedialog;
    /**
     * Time in milliseconds of the last notice-check attempt; it starts at 0 so the first check is
     * never throttled, and throttled calls reset it too.
     */
    private long systime = 0;
    private IHomeModel iHomeModel;
    private ISettingModel settingModel;

    /**
     * Field initializers such as mAddressListModel run right after super(context) returns, before
     * these assignments.
     */
    public HomePresenter(Context context) {
        super(context);
        iHomeModel = new HomeModelImpl(getContext());
        settingModel = new SettingModelImpl(getContext());
        iIconModel = new IconModelImpl(context);
        iconHelper = IconHelper.getInstance(context);
        iChatModel = new ChatModelImpl(getContext());
    }

    /**
     * Order matters: settingServserNotice(true) runs while systime is still 0, so it is not
     * throttled; systime is set right after, so a settingServserNotice call within 5 seconds of
     * init is skipped.
     */
    public void init() {
        initNoticeChannel();
        settingServserNotice(true);
        systime = System.currentTimeMillis();
        new AlarmUtils(getContext()).initSessionOverDue();
        getMyAppSetting();
        getEmojiTabs();
        DakaReminderUtils.getInstance(getContext()).getCalendarReminer(Constants.getUserId(getContext()));
    }

    /**
     * Assigned in the constructor; used by the emoji loading chain that init starts.
     */
    private IChatModel iChatModel;

    /**
     * Loads the face tabs and then requests custom emoji whether the tab request succeeds or
     * fails, so EmojiUtils.init in getCustomEmoji runs only after both requests have answered.
     */
    private void getEmojiTabs() {
        iChatModel.getEmojiTabs(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                EmojiUtils.getInstance().loadFaceTabs(getContext());
                getCustomEmoji();
            }

            @Override
            public void onFailed(String msg, String ResultCode) {
                EmojiUtils.getInstance().loadFaceTabs(getContext());
                getCustomEmoji();
            }
        });
    }

    /**
     * Both outcomes call EmojiUtils.init, so a failed custom-emoji request does not stop emoji
     * initialisation.
     */
    private void getCustomEmoji() {
        iChatModel.getCustomEmoji(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                EmojiUtils.getInstance().init(getContext());
            }

            @Override
            public void onFailed(String msg, String ResultCode) {
                EmojiUtils.getInstance().init(getContext());
            }
        });
    }

    /**
     * Notification channels exist only from API 26, so older devices skip this. The channel with
     * the older id is deleted and a high-importance channel is created under the new id; its
     * visible name comes from string resources.
     */
    private void initNoticeChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager;
            notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.deleteNotificationChannel("tplus_channelId");
            // 通知渠道的id
            String id = "thinkplus_channelId";
            // 用户可以看到的通知渠道的名字.
            String name = getContext().getResources().getString(R.string.cochat_newqu);
            // 通知渠道的重要程度.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            MyNotification.createNotificationChannel(getContext(), id, name, importance);
        }
    }

    /**
     * Builds the pop-up menu for the given tab: 3 selects the two forum entries, and any other
     * value selects the three personal entries. Example: getMenuList(3) returns 2 items pairing
     * forumimgId[i] with forumStrId[i], while getMenuList(0) returns 3. A new list is built on
     * each call.
     */
    public List<MenuBean> getMenuList(int current) {
        List<MenuBean> mItems = new ArrayList<MenuBean>();
        if (current == 3) {
            for (int i = 0; i < forumimgId.length; i++) {
                mItems.add(new MenuBean(forumimgId[i], forumStrId[i]));
            }
        } else {
            for (int i = 0; i < imgId.length; i++) {
                mItems.add(new MenuBean(imgId[i], strId[i]));
            }
        }
        return mItems;
    }

    /*调用接口判断版本号是否最新*/
    public void checkUpdate() {
        // Asks the server for the latest version; a failed request leaves ISVERSIONNEW unchanged.
        settingModel.checkApp(new OnResponseListener<VersionBean>() {
            @Override
            public void onSuccess(VersionBean bean) {
                // Both version strings pass through CommonUtil.getVersion so they are compared as
                // numbers. Only a strictly newer server version shows the UpdateDialog and records
                // ISVERSIONNEW as false; an equal or older one records true.
                if (CommonUtil.getVersion(bean.getVersion()) > CommonUtil
                        .getVersion(DeviceUtils.getVersion(getContext()))) {
                    new UpdateDialog(getContext(), bean, new IResPathCallBack() {
                        @Override
                        public void onCallBack(String path) {
                        }
                    }).show();
                    SharedPreferencesUtils.getInstance(getContext()).put("ISVERSIONNEW", false);
                } else {
                    SharedPreferencesUtils.getInstance(getContext()).put("ISVERSIONNEW", true);
                }
            }

            @Override
            public void onFailed(String msg, String resultCode) {

            }
        });
    }

    /**
     * Throttled: a call within 5000 ms of the previous attempt only moves systime forward and
     * returns. Example: with calls at 0 s, 3 s and 7 s, the 3 s call is skipped and resets
     * systime, so the 7 s call, 4 s later, is skipped too. isFirst decides whether checkUpdate
     * runs when the server returns nothing, returns no message text, or the request fails.
     */
    public void settingServserNotice(boolean isFirst) {
        if (System.currentTimeMillis() - systime <= 5000) {
            systime = System.currentTimeMillis();
            return;
        }

        // Created before the request; its showSysDialog returns the Dialog that is kept in
        // sysNoticedialog.
        SysNoticeDialog sysNoticeDialog = new SysNoticeDialog(getContext());
        iHomeModel.getAppSysNotice(Constants.getUserId(getContext()), new OnResponseListener<SysNoticeBean>() {
            @Override
            public void onSuccess(SysNoticeBean bean) {
                // A null result means there is no notice; only a first call moves on to the
                // version check.
                if (bean == null) {
                    if (isFirst) {
                        checkUpdate();
                    }
                    return;
                }

                if (bean.getMessageCn() != null) {
                    // The start time of the last shown notice is stored per user as a string. An
                    // empty value leaves startTime at 0, so the check below fails unless the
                    // notice's own start time is also 0.
                    String startTimes = (String) SharedPreferencesUtils.getInstance(getContext()).get(Constants.getUserId(getContext()) + "SYS_NOTICE_STARTTIME", "");
                    Long startTime = 0L;
                    if (!TextUtils.isEmpty(startTimes)) {
                        startTime = Long.parseLong(startTimes);
                    }

                    // 通知不弹出
                    if (startTime == bean.getStartTime() && bean.isNoticeType()) {
                        SharedPreferencesUtils.getInstance(getContext()).put(Constants.getUserId(getContext()) + "SYS_NOTICE", false);
                    } else {
                        SharedPreferenceManager.saveKeyValue(Constants.getUserId(getContext()) + "SYS_NOTICE", true, getContext());
                        // 通知框不存在或未显示时，显示通知框
                        if (sysNoticedialog != null) {
                            // A new dialog is shown only when the previous one is closed; while it
                            // is still on screen nothing is shown and the stored start time stays
                            // as it was.
                            if (!sysNoticedialog.isShowing()) {
                                sysNoticedialog = sysNoticeDialog.showSysDialog(bean,
                                        new OnItemClickCallBack() {
                                            @Override
                                            public void onClickOne() {
                                                checkUpdate();
                                            }

                                            @Override
                                            public void onClickTwo() {

                                            }
                                        });
                                // Recording the start time after showing the notice is what lets a
                                // later check with the same start time suppress it.
                                SharedPreferencesUtils.getInstance(getContext()).put(Constants.getUserId(getContext()) + "SYS_NOTICE_STARTTIME", "" + bean.getStartTime());
                            }
                        } else {
                            // No dialog has been shown by this presenter yet, so the notice is
                            // shown without further checks.
                            sysNoticedialog = sysNoticeDialog.showSysDialog(bean,
                                    new OnItemClickCallBack() {
                                        @Override
                                        public void onClickOne() {
                                            checkUpdate();
                                        }

                                        @Override
                                        public void onClickTwo() {

                                        }
                                    });
                            SharedPreferencesUtils.getInstance(getContext()).put(Constants.getUserId(getContext()) + "SYS_NOTICE_STARTTIME", "" + bean.getStartTime());
                        }
                    }

                } else {
                    // A notice with no message text is handled as withdrawn: the version check
                    // runs on a first call, an open notice dialog is closed and the SYS_NOTICE
                    // flag is cleared.
                    if (isFirst) {
                        checkUpdate();
                    }

                    // 通知框存在且显示，关闭掉
                    if (sysNoticedialog != null && sysNoticedialog.isShowing()) {
                        sysNoticedialog.dismiss();
                    }

                    SharedPreferencesUtils.getInstance(getContext()).put(Constants.getUserId(getContext()) + "SYS_NOTICE", false);
                }
            }

            @Override
            public void onFailed(String msg, String resultCode) {
                // A failed notice request does not block the first version check.
                if (isFirst) {
                    checkUpdate();
                }
            }
        });
    }

    /**
     * The chat connection is attempted only after app settings load successfully, using the token
     * read from Constants at that moment. Each connect outcome is only logged, and this method
     * does not retry.
     */
    public void getMyAppSetting() {
        settingModel.getMyAppSetting(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                RongIMClient.connect(Constants.getRyToken(getContext()), new RongIMClient.ConnectCallback() {
                    /**
                     * Token 错误
                     */
                    @Override
                    public void onTokenIncorrect() {
                        LogUtils.e("-----22222");
                    }

                    /**
                     * 连接融云成功
                     * @param userid 当前 token 对应的用户 id
                     */
                    @Override
                    public void onSuccess(String userid) {
                        LogUtils.e("-----111111");
                    }

                    /**
                     * 连接融云失败
                     * @param errorCode 错误码
                     */
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        LogUtils.e("--------" + errorCode.getValue());
                    }
                });

            }

            @Override
            public void onFailed(String msg, String resultCode) {
            }
        });
    }

    /**
     * Written by getNewApplyEntiCount's listener: set to 0 when the request fails or "data" cannot
     * be read as an int, and left unchanged when JsonUtils returns null.
     */
    int applyEnterpriseCount;

    /**
     * Returns applyEnterpriseCount as it stands when the request call returns; the listener below
     * writes the field from the response's integer "data" value.
     */
    public int getNewApplyEntiCount() {
        mAddressListModel.getNewApplyEnterCount(new OnResponseListener<String>() {
            @Override
            public void onSuccess(String resulrstr) {
                com.alibaba.fastjson.JSONObject jsonObject = JsonUtils.getJsonObject(resulrstr);
                if (jsonObject != null) {
                    try {
                        // A missing "data" key gives null, whose unboxing throws; a non-numeric
                        // value also throws. Both are caught below and set the count to 0.
                        applyEnterpriseCount = jsonObject.getInteger("data");
                    } catch (Exception e) {
                        applyEnterpriseCount = 0;
                    }
                }
            }

            @Override
            public void onFailed(String msg, String resultCode) {
                applyEnterpriseCount = 0;
            }
        });
        return applyEnterpriseCount;
    }


    int applyFriendCount;

    /**
     * Same pattern for friend requests: returns applyFriendCount as it stands, and the listener
     * writes it from "data", using 0 on failure or on a missing or non-integer value.
     */
    public int getNewApplyCount() {
        mAddressListModel.getNewApplyCount(new OnResponseListener<String>() {
            @Override
            public void onSuccess(String resulrstr) {
                com.alibaba.fastjson.JSONObject jsonObject = JsonUtils.getJsonObject(resulrstr);
                if (jsonObject != null) {
                    try {
                        applyFriendCount = jsonObject.getInteger("data");
                    } catch (Exception e) {
                        applyFriendCount = 0;
                    }
                }
            }

            @Override
            public void onFailed(String msg, String resultCode) {
                applyFriendCount = 0;
            }
        });
        return applyFriendCount;
    }

    /**
     * Field initializer: runs right after super(context) returns and before the constructor body.
     */
    private final AddressListModelImpl mAddressListModel = new AddressListModelImpl(getContext());

    private final IIconModel iIconModel;
    private final IconHelper iconHelper;

    public void httpLogNews(String id, String appname) {
    }
}
