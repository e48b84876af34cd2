/*
 * Holds the app's shared preference keys, broadcast and action names, status values, size limits
 * and server endpoint URLs, plus static helpers for the logged-in user's record. Most accessors go
 * through getUserInfo, which returns logoInfo when it is set and otherwise parses the JSON stored
 * under USER_INFO into a LoginInfoBean. The setters change that bean and write the whole record
 * back under the same key, so a change only lasts once it has been serialized again. Endpoint
 * fields built from SMB_BASE_URL and the other computed bases are assigned during class
 * initialization in textual order, so a field may only use bases declared above it. Smaller
 * helpers cover locale detection, a stored random login id, loading the emoji asset and external
 * storage paths.
 */
package com.lenovo.smb.smartoffice.constant;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.CompanyUserBean;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Constants {

    /**
     * A compile-time constant, so its value is copied into every class that reads it, and a change
     * only takes effect once those classes are recompiled. The same applies to each static final
     * primitive or String here that is set from literals. It does not apply to fields built from
     * method calls such as SERVICE_URL or SMB_BASE_URL, or to fields derived from those.
     */
    public static final boolean IS_DEBUG = false;
    private static final int FLAG = 3;
    private static final String BASE_URL = "https://api.chat-app.example/";

    /**
     * Returns a relative directory name ending in a slash, so a file name can be appended
     * directly. It is not rooted anywhere, and callers pair it with a base path such as the one
     * from getSDPath.
     */
    public static String getDirectory() {
        return "ThinkPlus/";
    }

    //图片上传限制
    public static final int ONEMB = 1024 * 1024; //1mb
    /**
     * These are binary byte counts: 1024 * 1024 * 20 = 20,971,520 bytes. The largest, TWENTYMB, is
     * far below the int limit of 2,147,483,647, so none of these products overflows.
     */
    public static final int TWENTYMB = 1024 * 1024 * 20; //20mb
    public static final int TENMB = 1024 * 1024 * 10; //10mb
    public static final int THreeMB = 1024 * 1024 * 3; //3mb
    public static final int FIVEMB = 1024 * 1024 * 5; //5mb

    // 信息发送状态
    public static final int STATUS_RECEIVE = 0; // 接收消息
    /**
     * These share one int range with STATUS_RECEIVE (0), so a single status field can hold either
     * a received message or a send state from 1 to 3. The four values must stay distinct.
     */
    public static final int SEND_STATUS_LOADING = 1; // 消息正在发送
    public static final int SEND_STATUS_OK = 2; // 消息发送成功
    public static final int SEND_STATUS_FAIL = 3; // 消息发送失败

    public static final String CHAT_CHANNELID = "tplus_channelId";
    public static final String CHAT_COHANNELID = "thinkplus_channelId";
    public static final String EMAIL_COHANNELID = "email_channelId";
    //聊天页面背景图片
    public static final String CHAT_IMAGEURL = "CHAT_IMAGEURL";
    //截图图片
    public static final String JIETU_IMAGEURL = "JIETU_IMAGEURL";
    public static final String P_k = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCAXIS9WirVWVaeH+RAiK0HOg1GdD6p83fSwzgFjUjbkrlGvjPFfvNeQpbfYSeg+3BeCgkddGbrxFY5T6UWhd3wHhzOyfjlD2hSQUjVCEQG/8x/pMDzE6uUi1e4h1OCgEAnpQqXAqoilJIt4pevEOUUiXUu8piToMqx/SHr0Naa0QIDAQAB";

    public static final String THINKPLUS_RSA_SHT = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCAXIS9WirVWVaeH+RAiK0HOg1GdD6p83fSwzgFjUjbkrlGvjPFfvNeQpbfYSeg+3BeCgkddGbrxFY5T6UWhd3wHhzOyfjlD2hSQUjVCEQG/8x/pMDzE6uUi1e4h1OCgEAnpQqXAqoilJIt4pevEOUUiXUu8piToMqx/SHr0Naa0QIDAQAB";

    public static final String SEED_STRING = "YOUR_SEED";

    public static final String SN_LOOK_HELP_URL = "https://support.company.example/vendor/wsi/htmls/Machine_No.html#";
    // 保密声明URL
    public static final String SECRET_STATE_URL = "https://www.company.example/public/cookies.html";
    // 自动定位
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    /**
     * The values are the standard Android permission names, so they can be passed directly to the
     * platform's permission check and request APIs.
     */
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    // 通讯录权限
    public static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
    // 相机权限
    public static final String CAMERA = "android.permission.CAMERA";
    // 录音权限
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    //存储卡读
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    //存储卡写
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    // 分页条数
    public static final int PAGE_SIZE = 20;

    // 图片保存地址
    public static final String PIC_DIRECTORY = "file/";

    public static final String TIME_UNIT = "time_unit";

    // 日程分享所用到的提示语
    public static final String SCHEDULE_LENOVOID = "日程";
    /**
     * Holds the same text as SCHEDULE_LENOVOID, so a comparison against either constant gives the
     * same result.
     */
    public static final String SCHEDULE_ID = "日程";
    public static final int GOODS_SHARE_NUMBER = 10;
    // 所有被@的成员的id
    public static final String ALL_INVITED = "";
    // 被邀请
    public static final String INVITED = "0";
    // 不被邀请
    public static final String NOT_INVITED = "1";
    // 无法被邀请
    public static final String UNABLE_INVITED = "2";

    // 创建公司首页刷新
    public static final String REFRESHLIST = "refreshList";

    /**
     * A sender and its receivers must use identical action text, so code should refer to these
     * constants instead of retyping the literals.
     */
    public static final String EMAIL_START_SERVER = "com.samsundot.talking.startemailserver";

    /**
     * Its value differs from USER_SESSION_OVERDUE, which is declared further down. The two are
     * separate action strings, and a receiver registered for one does not get broadcasts sent with
     * the other.
     */
    public static final String SESSION_OVERDUE = "android.intent.action.USER_SESSION_OVERDUE";

    //是否锁屏
    public static final String SCREEN_CLOSE = "SCREEN_CLOSE";


    public static final String ISVERSIONNEW = "ISVERSIONNEW";

    //金刚区是否是首次
    public static final String FIRST_START = "first_start";
    //接口返回的状态码
    public static final int SUCCESS = 200;
    public static final String COCHAT = "thinkplus";
    /**
     * Each QR prefix ends with '=', so the caller appends the group, enterprise or user identifier
     * to form the full text.
     */
    public static final String CREARRE_QR_JOINGROUP = "https://www.brand.example/thinkplus?llv2_qr_groupid=";
    public static final String CREARRE_QR_JOINGROUP_P = "https://www.brand.example/thinkplus?llv2_qr_groupid_private=";
    public static final String CREARRE_QR_ENTERPRISE = "https://www.brand.example/thinkplus?llv2_qr_scanapplyjoinen=";
    public static final String CREARRE_QR_REGISTERJOINEN = "https://www.brand.example/thinkplus?llv2_qr_registerJoinEn=";
    public static final String CREARRE_QR = "https://www.brand.example/thinkplus?llv2_qr_friend_add=";

    /**
     * All five QR prefixes above begin with this text, so any string that matches one of them also
     * starts with this one.
     */
    public static final String BASE_QR_URL = "https://www.brand.example/thinkplus?llv2_";

    public static final String ACCOUNTDEVICESTATE = "https://conference.example:9092/leliao/mapi/mShtAccountState";
    public static final String ACCOUNTDEVICESTATETIME = "https://conference.example:9092/leliao/mapi/mSelectMeetingListInfo";
    public static final String MEETINGDEVICESTATE = "https://conference.example:9092/leliao/api/meetingDeviceState";
    public static final String RECEIVEMEETINGDATA = "https://conference.example:9092/leliao/api/receiveMeetingData";
    /**
     * This is the common root of the four conference endpoints above. Those endpoints are written
     * out in full rather than built from it, so a host or port change must be made in all five
     * lines.
     */
    public static final String BASE_SHTMEETIONG = "https://conference.example:9092/leliao/";

    // 会议信息字符数
    public static final int GROUP_MEETING_NUM = 1000;
    // 创建群信息字符数
    public static final int GROUP_CREAT_NUM = 1000;

    /**
     * Not final and shared across the process. Any code may reassign it at run time, and every
     * later reader sees the new value.
     */
    public static String IP = "";

    public static final String GROUP_TYPE_GROUP = "group";
    public static final String MSG_TYPE_CHAT = "chat";
    public static final String UPDATE_GROUP_NOTICE = "update_group_notice";
    public static final String RECV_TYPE_USER = "u";


    /**
     * These are request status strings. When the value comes from parsed data, compare it with
     * equals, not ==.
     */
    public static final String GROUPKICK = "group_kick_user";
    public static final String PERSONAL = "PERSONAL";
    public static final String PENDING = "PENDING";
    public static final String REJECTED = "REJECTED";
    public static final String AGGRED = "AGGRED";
    public static final String EXPIRED = "EXPIRED";
    // main首页使用的action,其余不用设置action
    // 刷新首页好友列表(添加好友)
    public static final String ADDRESSLIST_REFRESH = "AddressListRefresh";
    // 刷新首页好友申请个数
    public static final String ADDRESSNEWAPPLY_COUNT_REFRESH = "AddressNewApplyCount";
    // 刷新首页企业列表(加入企业)
    public static final String ADDRESSNEWAPPLY_ETRISE_FRESH = "refreshEnterprise";
    public static final String LENOVO_ASSISTANT_LENOVOID = "联想小助手";
    public static final String SYS_NOTICE = "SYS_NOTICE";
    public static final String SYS_NOTICE_STARTTIME = "SYS_NOTICE_STARTTIME";

    /**
     * Preference key under which setToken stores the session token and getToken reads it.
     */
    public static final String USERNAME = "username";
    public static final String TOKEN = "token";

    /**
     * Preference key for the JSON form of LoginInfoBean. getUserInfo parses it, and every setter
     * below rewrites it in full.
     */
    public static final String USER_INFO = "user_info";
    public static final String SMB_ST = "SMB_ST";
    public static final String SMB_USER_ID = "SMB_USER_ID";

    //判断是否是首页进入
    public static final String APP_IS_HOME = "ishome";

    /**
     * Preference key read by getEnterKey, which passes false as the default.
     */
    public static final String ENTER_STATUS = "ENTER_STATUS";

    public static final String ENTER_TIME = "ENTER_TIME";

    public static final String EnterpriseNumber = "enterpriseNumber";

    /**
     * 刷新会话的广播
     */
    public static final String REFRESHCHAT = "reFreshChat";

    /**
     * 刷新群设置的广播
     */
    public static final String REFRESGROUPDSETING = "reFreshGroupSeeting";

    /**
     * 单个转让
     */
    public static final String GROUPTRA = "group_transfer_admin";
    /**
     * 单个重命名
     */
    public static final String GROUPRENAME = "group_rename";
    /**
     * 单个新建群组成功
     */
    public static final String GROUPCREAT = "group_create_not";
    /**
     * 邀请加入群
     */
    public static final String GROUPADD = "group_invite_add";
    /**
     * 自己加入新群时候接受到
     */
    public static final String GROUPMY = "group_myself_add";
    /**
     * 红包接受失败回调
     */
    public static final String REDPACKET = "redPacket_not";
    public static final String POSSWORDOD = "passwordod";

    public static final String GROUP_CREAT = "creatgroup";
    public static final String GROUP_ForwardCREAT = "Forwardcreatgroup";
    public static final String GROUP_SHEDULECREAT = "creatshedulegroup";
    public static final String GROUP_ADD_INTERNAL = "groupaddinternal";
    public static final String GROUP_ADD = "groupadd";
    /**
     * 登录二维码发送的请求类型
     */
    public static final String PC_LOGIN_REQ = "PC-LOGIN-PEM-REQ";

    public static final String PC_LOGIN_STATUS = "pc_status";

    public static final String PC_VOICE_STATUS = "pc_voice_status";

    /**
     * 小助手的id
     */

    public static final String THINKPLUS_ASSISTANT_LENOVOID = "10168635779";

    /**
     * Assigned from getServiceUrl during class initialization. Calling a static method declared
     * later in the class is legal, unlike reading a static field that has not been initialized
     * yet.
     */
    public static final String SERVICE_URL = getServiceUrl();

    public static final int TRANSPARENCY = 255;

    public static final String CONNECTIONSTATUS = "connectionStatus";

    //邮件刷新列表广播
    public static final String LOADBASEEMAIL = "loadBaseEmail";
    public static final String HASNEWEMAIL = "hasNewEmail";
    /**
     * The value ends with a space, so it only matches text that includes that trailing space. Use
     * the constant rather than a retyped literal.
     */
    public static final String CALENDERSTATE = "calendarState ";
    public static final String GROUP_AUDIO_NAV = "group_audio_nav";
    public static final String GROUP_AUDIO_MENU = "group_audio_menu";
    public static final String GROUP_AUDIO_COMPLETE = "group_audio_complete";
    public static final String GROUP_AUDIO_ACCEPT = "group_audio_accept";
    public static final String GROUP_VIDEO_NAV = "group_video_nav";
    public static final String GROUP_VIDEO_MENU = "group_video_menu";
    public static final String GROUP_VIDEO_COMPLETE = "group_video_complete";
    public static final String GROUP_VIDEO_ACCEPT = "group_video_accept";
    public static final String SINGLE_AUDIO_NAV = "single_audio_nav";
    public static final String SINGLE_AUDIO_MENU = "single_audio_menu";
    public static final String SINGLE_AUDIO_ACCEPT = "single_audio_accept";
    public static final String SINGLE_AUDIO_CHAT = "single_audio_chat";
    public static final String SINGLE_AUDIO_CONTACTS = "single_audio_contacts";
    public static final String SINGLE_VIDEO_NAV = "single_video_nav";
    public static final String SINGLE_VIDEO_MENU = "single_video_menu";
    public static final String SINGLE_VIDEO_ACCEPT = "single_video_accept";
    public static final String SINGLE_VIDEO_CHAT = "single_video_chat";
    public static final String SINGLE_VIDEO_CONTACTS = "single_video_contacts";


    /**
     * 好友
     */
    public static final java.lang.Object ADD_OR_DELETE_USER = "AddOrDeleteUser";

    public static final String NO_TRUE = "No_true";
    public static final String NO_FALSE = "No_false";

    public static final String STARTAUDIO = "start_multi_audio_call";
    public static final String STARTVEDIO = "start_multi_video_call";
    public static final String MESSAGE_DOUBLE_CLICK = "message_double_click";


    /**
     * Call control command names, matched as exact strings.
     */
    public static final String CALL_REMOVE = "remove";
    public static final String CALL_ALLMUTE = "allMute";
    public static final String CALL_SINGLEMUTE = "singleMute";

    //公告刷新
    public static final String NOTICE_DETAIL_STATUS = "notice_detail_status";

    //广播：会话过期，回到登录页面
    public static final String USER_SESSION_OVERDUE = "user_session_overdue";

    //群里面任务
    // 执行进行中
    public static final String GROUP_TASK_STATUS_1 = "on_going";
    // 执行完成
    public static final String GROUP_TASK_STATUS_2 = "done";
    // 执行关闭
    public static final String GROUP_TASK_STATUS_3 = "close";

    //群里面任务指派给
    // 所有人
    public static final String GROUP_TASK_ASSIGN_TYPE_1 = "all";
    // 指派给我
    public static final String GROUP_TASK_ASSIGN_TYPE_2 = "me";
    // 由我创建
    public static final String GROUP_TASK_ASSIGN_TYPE_3 = "create";

    public static final String VOICE_STATUS = "voice_status";
    public static final String SHOCK_STATUS = "shock_status";
    //手势密码是否开机显示
    public static final String GESTURE_STATUS = "gesture_status";
    public static final String FINGER_GESTURE = "finger_gesture";
    public static final String FINGER_ISSCHEDULE = "finger_isschedule";
    //手势密码
    public static final String GESTURE_POD = "gesture_pod";

    public static final String NO_DISTURBING = "no_disturbing";
    public static final String APP_CALENDAR_IS_SELF = "other_calendar_self";

    public static final String ANDROID = "android";
    public static final String STABLE = "release";
    /**
     * The agreement and policy pages share one host and differ only in the fragment path after
     * '#'.
     */
    public static final String AGREEMENT = "https://sharing-test.example/#/agreement";
    public static final String PRIVACY_POLICY = "https://sharing-test.example/#/policy";

    public static final String APP_OTHER_CALENDAR = "other_calendar";
    public static final String APP_OTHER_CALENDAR_NAME = "other_calendar_name";

    /**
     * These endpoints use plain http with fixed hosts and ports and are not derived from
     * SMB_BASE_URL, so changing that base does not move them. DAKA_URL is the common root of the
     * four daka paths, but each path repeats it in full.
     */
    public static final String DAKA_URL = "http://10.96.176.194:8029/";
    public static final String APP_DAKA = "http://10.96.176.194:8029/daka/daka";
    public static final String APP_DAKA_INFO = "http://10.96.176.194:8029/daka/getShift";
    public static final String APP_DAKA_REMENDER = "http://10.96.176.194:8029/daka/getReminder";
    public static final String APP_DAKA_SEARCH = "http://10.96.176.194:8029/daka/search";
    public static final String APPROVAL_ADD_SINGLE = "approval";
    /**
     * The approval endpoints sit on two different hosts. APPROVAL_GETFORM ends in a slash, so
     * callers append a path segment to it. APPROVAL_ADD_SINGLE just above is a plain tag, not a
     * URL.
     */
    public static final String APPROVAL_APPLY = "http://10.96.176.194:8093/apply/apply";
    public static final String APPROVAL_GETFORM = "http://10.96.176.194:8093/apply/getForm/";
    public static final String APPROVAL_LIST = "http://10.98.69.59:8076/approve/list";
    public static final String GROUP_PUBLIC = "public";
    public static final String GROUP_PRIVATE = "private";

    /**
     * Preference key read by isEnglish. An empty or missing stored value makes isEnglish fall back
     * to the device locale.
     */
    public static final String LANGUAGE = "language";

    public static final String SMB_MANAGEMENT = "https://admin.chat-app.example";
    
    public static final String DAKA_REMANDER_LIST = "DAKA_REMANDER_LIST";

    /**
     * These are complete URLs on separate hosts, independent of SMB_BASE_URL and of each other, so
     * each one must be changed on its own.
     */
    public static final String APP_CHECK = "https://test.chat-app.example/app-version-manage-server/version/app_check";
    public static final String APP_FORWARDUPLOAD = "https://files.chat-app.example/forwardUpload";
    public static final String APP_MEETING_TRANSFROME = "https://voice.cloud.example/madp-voice-service/v1/tenants/demo/apps/YOUR_APP_ID/voice/transform";
    public static final String FETCH_URL_INFO = "https://api.chat-app.example/fetch_url_info";
    /**
     * H5_SERVICE ends with a slash and H5_SERVICE_CENTER has none at its start, so H5_SERVICE +
     * H5_SERVICE_CENTER joins into one path without a doubled slash.
     */
    public static final String H5_SERVICE = "https://portal.example/";
    public static final String H5_SERVICE_CENTER = "web/appMobile";
    public static final String ISOPEN = "isOpen";
    /**
     * The four print job endpoints share the root held in JOB_URL, but each writes it out in full
     * instead of building on it.
     */
    public static final String JOBPRINTFILE = "https://print.example/v1/job/printingfile";
    public static final String JOBPRINTLOGIN = "https://print.example/v1/login/token";
    public static final String JOBSTATUS = "https://print.example/v1/job/jobstatus";
    public static final String JOBUPLODPRINT = "https://print.example/v1/job/uploadPrintingfile";
    private static final String JOB_URL = "https://print.example";
    /**
     * Ends with a slash, so callers append the file name directly.
     */
    public static final String LOAD_APK = "https://pc.chat-app.example/upgrade/Android/";
    public static final String LYNC = "lync";
    public static final String MIC_URL = "https://microservice.chat-app.example/";
    public static final String PREVIEW = "preview";
    public static final String SPORT_DIALOG_VISIBLE = "sport_dialog_visible";
    public static final String SP_FontScale = "SP_FontScale";
    public static final String TRANSLATIONURL = "https://fanyi-api.baidu.com/api/trans/vip/translate";
    /**
     * This is a resource id from the generated R class, not an image. Pass it to APIs that take
     * resource ids.
     */
    public static final int USER_HEAD_DEFAULT = R.mipmap.icon_user_detail;

    /**
     * Written by every isEnglish call and by setEnglish. It lives for the process and is not
     * persisted, so it starts as false in each new process.
     */
    private static boolean English = false;

    /**
     * When non-null, getUserInfo returns this exact object instead of parsing preferences. While
     * it is null, each getUserInfo call builds a new bean.
     */
    private static LoginInfoBean logoInfo = null;

    /**
     * The result is cast to Boolean, so the value stored under ENTER_STATUS must be a Boolean.
     * false is passed as the default.
     */
    public static boolean getEnterKey(Context context) {
        return (Boolean) SharedPreferencesUtils.getInstance(context).get(ENTER_STATUS, false);
    }

    public static String getAdType(Context context) {
        return "";
    }

    /**
     * Resolves a language code and also caches the result through setEnglish. Example: if the
     * stored LANGUAGE is empty and the device language is 'zh', it returns false; if the stored
     * value is 'en', it returns true.
     */
    public static boolean isEnglish(Context context) {
        String language = (String) SharedPreferencesUtils.getInstance(context).get(LANGUAGE, "");
        // TextUtils.isEmpty treats both null and '' as empty, so a missing preference also falls
        // back to the device locale.
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().getLanguage();
        }

        // Locale.CHINA and Locale.CHINESE both report the language 'zh', so this is effectively
        // one comparison. Any other code, such as 'fr' or 'ja', is treated as English.
        if (language.equals(Locale.CHINA.getLanguage()) || language.equals(Locale.CHINESE.getLanguage())) {
            setEnglish(false);
            return false;
        }
        setEnglish(true);
        return true;
    }

    public static void setEnglish(boolean english) {
        Constants.English = english;
    }

    /**
     * Each getUserInfo call in this expression re-reads the stored record unless logoInfo is set,
     * so the JSON may be parsed up to three times. Returns '' when there is no record or no nested
     * user info; otherwise it returns whatever getId gives, without a null check.
     */
    public static String getUserId(Context context) {
        return getUserInfo(context) != null && getUserInfo(context).getUserInfo() != null ? getUserInfo(context).getUserInfo().getId() : "";
    }
    /**
     * Reads the same name field as getUsername, so the two methods return identical values.
     */
    public static String getUserNameEn(Context context) {
        return getUserInfo(context) != null && getUserInfo(context).getUserInfo() != null ? getUserInfo(context).getUserInfo().getName() : "";
    }

    /**
     * '' is passed as the default when no token has been saved.
     */
    public static String getToken(Context context) {
        return (String) SharedPreferencesUtils.getInstance(context).get(TOKEN, "");
    }

    public static void setToken(Context context, String token) {
        SharedPreferencesUtils.getInstance(context).put(TOKEN, token);
    }

    /**
     * Updates the name inside the stored record and writes the whole record back. With no stored
     * record nothing happens. With a record but no nested user info, the record is rewritten
     * unchanged.
     */
    public static void setUerName(Context context, String userName) {
        LoginInfoBean loginInfoBean = getUserInfo(context);
        if (loginInfoBean != null) {
            LoginUserInfoBean loginUserInfoBean = loginInfoBean.getUserInfo();
            if (loginUserInfoBean != null) {
                loginUserInfoBean.setName(userName);
            }
            loginInfoBean.setUserInfo(loginUserInfoBean);
            // The write-back is needed because getUserInfo normally returns a freshly parsed copy.
            // Changes to that copy are lost unless it is serialized again under USER_INFO.
            SharedPreferencesUtils.getInstance(context).put(USER_INFO, JsonUtils.toJson(loginInfoBean).toJSONString().toString());
        }
    }

    /**
     * Does the same read-modify-write as setUerName, applied to the describe field that
     * getUserSattus reads back.
     */
    public static void setUerSatus(Context context, String userSatus) {
        LoginInfoBean loginInfoBean = getUserInfo(context);
        if (loginInfoBean != null) {
            LoginUserInfoBean loginUserInfoBean = loginInfoBean.getUserInfo();
            if (loginUserInfoBean != null) {
                loginUserInfoBean.setDescribe(userSatus);
            }
            loginInfoBean.setUserInfo(loginUserInfoBean);
            SharedPreferencesUtils.getInstance(context).put(USER_INFO, JsonUtils.toJson(loginInfoBean).toJSONString().toString());
        }
    }

    /**
     * Returns '' when the record or its user info is missing. isAdminUserids looks this id up in
     * the enterprise's admin ids.
     */
    public static String getLenovoId(Context context) {
        return getUserInfo(context) != null && getUserInfo(context).getUserInfo() != null ? getUserInfo(context).getUserInfo().getLenovoId() : "";
    }


    /**
     * The job token uses its own literal key, 'jobtoken', separate from TOKEN, so the two tokens
     * are stored independently.
     */
    public static String getJobToken(Context context) {
        return (String) SharedPreferencesUtils.getInstance(context).get("jobtoken", "");
    }

    public static void setJobToken(Context context, java.lang.String token) {
        SharedPreferencesUtils.getInstance(context).put("jobtoken", token);
    }

    /**
     * Returns '' when the record or its nested user info is missing; otherwise it returns the
     * stored login name.
     */
    public static String getLenovoLoginName(Context context) {
        return getUserInfo(context) != null && getUserInfo(context).getUserInfo() != null ? getUserInfo(context).getUserInfo().getLoginName() : "";
    }

    public static String getUsername(Context context) {
        return getUserInfo(context) != null && getUserInfo(context).getUserInfo() != null ? getUserInfo(context).getUserInfo().getName() : "";
    }
    /**
     * Returns a stored random id and creates it on first use. The string '0' is the default for a
     * missing key and marks an id that has not been generated yet.
     */
    public static String getLoginId(Context context){
        String loginId = (String) SharedPreferencesUtils.getInstance(context).get("loginId", "0");
        if(loginId.equals("0")) {
            SecureRandom rand = new SecureRandom( );
            // nextInt(90000000) yields 0 to 89,999,999; adding 10,000,000 gives 10,000,000 to
            // 99,999,999, so the id always has exactly eight digits. Example: a draw of 42 gives
            // '10000042'.
            loginId = rand.nextInt(90000000)+10000000+"";
            // The id is stored right away, so later calls return the same id instead of drawing a
            // new one.
            SharedPreferencesUtils.getInstance(context).put("loginId", loginId);
        }
        return loginId;
    }
    public static String getUsernPosition(Context context) {
        return getUserInfo(context) != null && getUserInfo(context).getUserInfo() != null ? getUserInfo(context).getUserInfo().getPosition() : "";
    }

    /**
     * Reads the describe field that setUerSatus writes, or returns '' when the record or its user
     * info is missing.
     */
    public static String getUserSattus(Context context) {
        return getUserInfo(context) != null && getUserInfo(context).getUserInfo() != null ? getUserInfo(context).getUserInfo().getDescribe() : "";
    }
    /**
     * Replaces the enterprise inside the stored record and rewrites the record. Call it only after
     * a login record exists, because the bean from getUserInfo is used directly.
     */
    public static void setEnterprise(Context context, EnterpriseBean enterpriseBean) {
        LoginInfoBean loginInfoBean = getUserInfo(context);
        loginInfoBean.setEnterprise(enterpriseBean);
        SharedPreferencesUtils.getInstance(context).put(Constants.USER_INFO, JsonUtils.toJson(loginInfoBean).toJSONString().toString());
    }

    /**
     * Replaces the nested user info and copies its admin flag to the record so the two agree. A
     * null info clears the user info but leaves the record's admin flag as it was. Like
     * setEnterprise, it expects a stored record.
     */
    public static void setUserDetail(Context context, LoginUserInfoBean info) {
        LoginInfoBean loginInfoBean = getUserInfo(context);
        loginInfoBean.setUserInfo(info);
        if (info != null) {
            loginInfoBean.setAdmin(info.isAdmin());
        }
        SharedPreferencesUtils.getInstance(context).put(Constants.USER_INFO, JsonUtils.toJson(loginInfoBean).toJSONString().toString());
    }

    /**
     * Unlike setEnterprise and setUserDetail, this does nothing when no record is stored.
     */
    public static void setEnterpriseAdmin(Context context, boolean admin) {
        LoginInfoBean loginInfoBean = getUserInfo(context);
        if (loginInfoBean != null) {
            loginInfoBean.setAdmin(admin);
            SharedPreferencesUtils.getInstance(context).put(Constants.USER_INFO, JsonUtils.toJson(loginInfoBean).toJSONString().toString());
        }
    }

    /**
     * Returns null when no record is stored; otherwise it returns whatever enterprise the record
     * holds, which may itself be null.
     */
    public static EnterpriseBean getEnterprise(Context context) {
        if (getUserInfo(context) != null) {
            return getUserInfo(context).getEnterprise();
        }
        return null;
    }

    /**
     * Returns true only when the enterprise, its admin ids and a match for the current id from
     * getLenovoId are all present. Any missing level returns false. Each getEnterprise call here
     * re-reads the stored record.
     */
    public static boolean isAdminUserids(Context context) {
        if (getEnterprise(context) != null) {
            if (getEnterprise(context).getAdminUserIds() != null) {
                if (getEnterprise(context).getAdminUserIds().contains(getLenovoId(context))) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The three enterprise getters follow one pattern: '' when there is no record or no
     * enterprise, otherwise the field as stored.
     */
    public static String getEnterpriseNumber(Context context) {
        if (getUserInfo(context) != null && getUserInfo(context).getEnterprise() != null) {
            return getUserInfo(context).getEnterprise().getEnterpriseNumber();
        }
        return "";
    }

    public static String getEnterpriseId(Context context) {
        if (getUserInfo(context) != null && getUserInfo(context).getEnterprise() != null) {
            return getUserInfo(context).getEnterprise().getId();
        }
        return "";
    }

    public static String getEnterpriseName(Context context) {
        if (getUserInfo(context) != null && getUserInfo(context).getEnterprise() != null) {
            return getUserInfo(context).getEnterprise().getName();
        }
        return "";
    }

    /**
     * Returns logoInfo when it is set. Otherwise it reads the USER_INFO JSON and parses it into a
     * new LoginInfoBean, or returns null when nothing is stored. Callers that change the result
     * must write it back, as the setters above do.
     */
    public static LoginInfoBean getUserInfo(Context context) {
        if (Constants.logoInfo == null) {
            String userInfo = (String) SharedPreferencesUtils.getInstance(context).get(Constants.USER_INFO, "");
            if (!TextUtils.isEmpty(userInfo)) {
                return JsonUtils.getBaseBean(userInfo, LoginInfoBean.class);
            } else {
                return null;
            }
        } else {
            return Constants.logoInfo;
        }
    }

    /**
     * Unlike the user info getters, this also checks the token itself, so it returns '' rather
     * than null when the record has no token.
     */
    public static String getRyToken(Context context) {
        return getUserInfo(context) != null && getUserInfo(context).getRyToken() != null ? getUserInfo(context).getRyToken() : "";
    }

    /**
     * Returns null when the record or its nested user info is missing.
     */
    public static CompanyUserBean getCompanyUserBean(Context context) {
        LoginInfoBean loginInfoBean = getUserInfo(context);
        if (loginInfoBean != null && loginInfoBean.getUserInfo() != null) {
            return loginInfoBean.getUserInfo().getEnterpriseUser();
        }
        return null;
    }

    /**
     * A fixed address on a different host from SMB_BASE_URL, so changing that base does not affect
     * it.
     */
    public static String getSiteServerURL() {
        return "https://microservice.chat-app.example/app-server/v1.0/";
    }


    /**
     * Reads the bundled asset 'emoji1' as UTF-8 and returns one list entry per line, in file
     * order. On an IOException it logs the message and returns the lines read so far, which is an
     * empty list if the asset could not be opened. The result is never null.
     */
    public static List<String> getEmojiFile(Context context) {
        List<String> oldDatas = new ArrayList<String>();
        // Try-with-resources closes the reader and then the asset stream, in reverse order of
        // opening, on both normal and exceptional exit.
        try (InputStream open = context.getResources().getAssets().open("emoji1");
             BufferedReader br = new BufferedReader(new InputStreamReader(open, "UTF-8"))) {
            String line;
            while ((line = br.readLine()) != null) {
                oldDatas.add(line);
            }
        } catch (IOException e) {
            // String.valueOf turns a null exception message into the text 'null', so Log.e always
            // gets a non-null message.
            Log.e("ex1", String.valueOf(e.getMessage()));
        }
        return oldDatas;
    }
    //检测SD卡是否存在

    public static boolean hasSDCard() {

        // Only MEDIA_MOUNTED counts. A card mounted read-only reports MEDIA_MOUNTED_READ_ONLY, so
        // this returns false for it.
        return Environment.getExternalStorageState().equals(

                Environment.MEDIA_MOUNTED);

    }

    //获取SD卡的路径

    public static String getSDPath() {

        // Returns the external storage root with a trailing slash when it is mounted, or ''
        // otherwise, so a relative path such as getDirectory() can be appended in both cases.
        String sdDir = "";

        if (hasSDCard()) {

            // 判断sd卡是否存在

            File sdDir1 = Environment.getExternalStorageDirectory();//获取跟目录

            // Adds the separator so relative names like PIC_DIRECTORY can be appended directly.
            sdDir = sdDir1.toString() + "/";

        }

        return sdDir;

    }
    /**
     * 获取企业租赁url
     */
    public static String getRentUrl() {
        // SMB_BAIYING_URL is read when the method runs, after class initialization, so its later
        // declaration does not matter here. The base ends with '/', so the path joins without a
        // doubled slash.
        return Constants.SMB_BAIYING_URL + "dist/index.html#/device";
    }

    /**
     * 应用列表url
     */
    public static String getAppListUrl() {
        // PERSON_APP_URL and COMPANY_APP_URL append '?type=' and a value after this string.
        // Because this string contains '#', that query becomes part of the fragment, which the
        // page reads and which is not sent to the server.
        return "https://portal.example/#/appList";
    }

    /**
     * Ends with '?', so callers append the query string directly.
     */
    public static final String APP_GET_BY_AUTH = "https://dev.member-cloud.example/vendor-sysdocking-application/api/v1/sysdocking/smb/member/coChat/obtainAuth?";

    public static final String APP_GET_VIP_DETAIL = "https://dev.member-cloud.example/yundt-application-trade-core/api/v1/yundt/trade/member/account/detail/get";

    /**
     * Called here only to format APP_GET_BY_TOKEN during class initialization, so the user name
     * and password are fixed into that URL once.
     */
    private static String getEncryptedUser() {
        return "demoUser";
    }

    private static String getEncryptedPwd() {
        return "YOUR_PASSWORD";
    }

    /**
     * Supplies IS_ADDCOOKIE, which therefore holds this host name as a String rather than a
     * boolean flag.
     */
    private static String getCookie() {
        return "portal.example";
    }

    public static final String IS_ADDCOOKIE = getCookie();

    private static String getBaseUrl() {
        return "https://paas.company.example/";
    }

    private static String getLoadUrl() {
        return "https://files.storage.example/";
    }

    private static String getBaiYingUrl() {
        return "https://mall.company.example/";
    }

    /**
     * Because these are set by method calls, they are ordinary static fields assigned in textual
     * order during class initialization. Every field that concatenates them must appear below
     * them. A field above that referred to them, which is possible only through the class name,
     * would read null and concatenate the text 'null'.
     */
    public static final String IMG_LOAD_URL = getLoadUrl();
    public static final String SMB_BASE_URL = getBaseUrl();
    public static final String SMB_BAIYING_URL = getBaiYingUrl();
    /**
     * SMB_BASE_URL ends with '/', so each service root here is the base plus a service segment
     * that also ends with '/', ready for an endpoint name.
     */
    public static final String BASE_MESSAGE_GROUP_URL = SMB_BASE_URL + "group-server/";

    public static final String BASE_SCHEDULE = SMB_BASE_URL + "schedule-server/";
    public static final String BASE_MEETING = SMB_BASE_URL + "meeting-room-server/";

    public static final String BASE_USER_URL = SMB_BASE_URL + "user-server/";
    public static final String BASE_ENTERPRISE_SERVER = SMB_BASE_URL + "enterprise-server/";
    public static final String BASE_ADDRESS_SERVER = SMB_BASE_URL + "address-server/";
    public static final String BASE_THINKPLUS_URL = SMB_BASE_URL + "app-version-manage-server/";
    /**
     * BASE_UPLOAD_URL must stay above UPLOADIMAGE, which is built from it. The same ordering rule
     * applies to every derived URL below.
     */
    public static final String BASE_UPLOAD_URL = SMB_BASE_URL + "attachment-server/";
    /**
     * Unlike its neighbours, this is a complete endpoint rather than a service root.
     */
    public static final String APP_LOGIN = SMB_BASE_URL + "login-server/login";
    public static final String BASE_THINKPLUS_PUSH = SMB_BASE_URL + "push-server/";
    public static final String UPLOADIMAGE = BASE_UPLOAD_URL + "picUpload";
    public static final String BASE_THINKPLUS_LEAVE = SMB_BASE_URL + "leave-server/";
     /*==================================================user-service=======================================================*/

    /* *
     * 注册完成保存用户信息
     */
    public static final String APP_REGIST_SAVEINFO = BASE_USER_URL + "saveUser";
    /**
     * 消息组上传头像
     */
    public static final String APP_GROUP_UPLOADPHOTO = SMB_BASE_URL + "attachment-server/upload";

    /*==================================================meeting-room-service=======================================================*/
    /**
     * 楼层  编号
     */
    public static final String ROOMBUILDING = BASE_MEETING + "selectBuildingNameAndLayer";
    /**
     * 会议室信息查看
     */
    public static final String GETMEETINGROOM = BASE_MEETING + "selectMeetingRoomBy";
    /**
     * 当天时间各个会议室预定情况查询
     */
    public static final String GETROOMMEETINGS = BASE_MEETING + "selectMeetingRoomById";
    /**
     * 查询当前用户的会议室预定信息
     */
    public static final String MYMEETING = BASE_MEETING + "selectOwnerMeetingRoomUser";
    /**
     * 预定会议室
     */
    public static final String YUDINGMEETING = BASE_MEETING + "saveMeetingRoomUser";
    /**
     * 取消会议室
     */
    public static final String DELETEBOOK = BASE_MEETING + "updateStatusMeetingRoomById";
    /**
     * 删除会议室
     */
    public static final String REVOKEBOOK = BASE_MEETING + "delMeetingRoomById";
    /**
     * 更新会议室预定信息
     */
    public static final String UPDATEMEETROOM = BASE_MEETING + "updateMeetingRoomById";
    /**
     * 查询Devices设备列表
     */
    public static final String DEVICENUM = BASE_MEETING + "selectDevicesById";
     /*==================================================schedule-service=======================================================*/

    /**
     * 删除日程
     */
    public static final String DELSECHEDULE = BASE_SCHEDULE + "schedule/delSechedule";
    /**
     * 取消日程
     */
    public static final String CANCELSECHEDULE = BASE_SCHEDULE + "schedule/cancel";
    /**
     * 新增日程
     */
    public static final String SAVESCHEDULE = BASE_SCHEDULE + "schedule/save";
    /**
     * 编辑日程
     */
    public static final String UPDATESCHEDULE = BASE_SCHEDULE + "schedule/updateSchedule";
    /**
     * 查询指定日程详情
     */
    public static final String QUERYSCHEDULEDETAILS = BASE_SCHEDULE + "schedule/query";
    /**
     * 指定日期日程列表
     */
    public static final String QUERDAYSCHEDULE = BASE_SCHEDULE + "schedule/queryDay";
    /**
     * 查询提醒列表
     */
    public static final String QUERREMINDSCHEDULE = BASE_SCHEDULE + "schedule/queryRemind";
    /**
     * 月日程列表查询
     */
    public static final String QUERYMONTHSCHEDULE = BASE_SCHEDULE + "schedule/queryMonth";
    /**
     * 加入或者忽略日程
     */
    public static final String SCHEDULEFEEDBACK = BASE_SCHEDULE + "schedule/join";


    /**
     * 创建群公告地址
     */
    public static final String APP_CREATE_GROUP_NOTICE = BASE_MESSAGE_GROUP_URL + "createGroupNotice";
    /**
     * 删除群公告地址
     */
    public static final String APP_DEL_GROUP_NOTICE = BASE_MESSAGE_GROUP_URL + "delGroupNotice";
    /**
     * 获取群公告列表地址
     */
    public static final String APP_GET_GROUP_NOTICE = BASE_MESSAGE_GROUP_URL + "getGroupNotice";

    /**
     * 获取公告详情列表地址
     */
    public static final String APP_GET_GROUP_NOTICE_BYID = BASE_MESSAGE_GROUP_URL + "getGroupNoticeById";
    /**
     * 修改群公告地址
     */
    public static final String APP_UPDATE_GROUP_NOTICE = BASE_MESSAGE_GROUP_URL + "updateGroupNotice";

    /**
     * 判断是否可以加群
     */
    public static final String APP_GROUP_CONFIG_INFO = BASE_MESSAGE_GROUP_URL + "group_configurationInformation";

    /**
     * 建群地址
     */
    public static final String APP_CREATE_GROUP = BASE_MESSAGE_GROUP_URL + "group_create";
    /**
     * 获取群详情地址
     */
    public static final String APP_GROUP_DETAIL = BASE_MESSAGE_GROUP_URL + "group_detail";
    /**
     * 获取我的群列表
     */
    public static final String APP_MY_GROUP_LIST = BASE_MESSAGE_GROUP_URL + "group_my_list";
    /**
     * 获取指定群有哪些用户
     */
    public static final String APP_GROUP_USERS_LIST = BASE_MESSAGE_GROUP_URL + "group_usersList";
    /**
     * 获取所有用户地址
     */
    public static final String APP_GROUP_ALL_USER = BASE_MESSAGE_GROUP_URL + "group_AllUsers";
    /**
     * 添加用户地址
     */
    public static final String APP_GROUP_ADD_USER = BASE_MESSAGE_GROUP_URL + "groupAddUser";

    /**
     * 从群消息删除用户
     */
    public static final String APP_GROUP_DEL_OWNER = BASE_MESSAGE_GROUP_URL + "groupDelOwner";
    /**
     * 删除群成员地址
     */
    public static final String APP_GROUP_DEL_USER = BASE_MESSAGE_GROUP_URL + "groupDelUser";
    /**
     * 设置管理员地址
     */
    public static final String APP_SETADMIN = BASE_MESSAGE_GROUP_URL + "setAdmin";
    /**
     * 保存到通讯录
     */
    public static final String APP_SAVE_ADRESS_BOOK = BASE_MESSAGE_GROUP_URL + "group_saveAdressBook";
    /**
     * 查询我的通讯录
     */
    public static final String APP_GROUP_ADRESS_BOOK_LIST = BASE_MESSAGE_GROUP_URL + "group_adressBook_list";
    /**
     * 下载群名称
     */
    public static final String APP_GET_GROUPNAME = BASE_MESSAGE_GROUP_URL + "group_searchGroupNameById";
    /**
     * 更新群名称
     */
    public static final String APP_UPDATE_GROUPNAME = BASE_MESSAGE_GROUP_URL + "updateGroupName";
    /**
     * 获取置顶群数据接口
     */
    public static final String APP_GET_MY_TOPGROUPS = BASE_MESSAGE_GROUP_URL + "group_get_my_topGroups";
    /**
     * 保存置顶数据接口
     */
    public static final String APP_SAVE_MY_TOP_GROUPS = BASE_MESSAGE_GROUP_URL + "group_save_my_topGroups";
    /**
     * 更改群属性地址
     */
    public static final String APP_GROUP_UPDATE_GROUP_TYPE = BASE_MESSAGE_GROUP_URL + "group_updateGroupType";

    /**
     * 获取非好友用户名称
     */
    public static final String APP_GET_USER_NAME = BASE_USER_URL + "findByLenovoId";

    /*================================================ push ==============================================================*/
    /**
     * 小助手推送消息
     */

    public static final String APP_PUSH_THINKPLUS_ASSISTANT_NOTICE = BASE_THINKPLUS_PUSH + "privatePublishThinkPlus";
    /**
     * Example: this resolves to SMB_BASE_URL + 'group-server/v1.0/addCustomEmoji'. These emoji
     * endpoints sit one path level deeper than the other group endpoints.
     */
    public static final String APP_COMPRESSEDUPLOADTHINKPLUS = BASE_MESSAGE_GROUP_URL + "v1.0/addCustomEmoji";
    public static final String APP_DEL_THINKPLUS_EMOJI = BASE_MESSAGE_GROUP_URL + "v1.0/deleteCustomEmoji";
    /**
     * Contains a %s placeholder for itcode, so callers must pass it through String.format before
     * use. APP_GET_EMOJI_TABS works the same way.
     */
    public static final String APP_GET_THINKPLUS_EMOJI = BASE_MESSAGE_GROUP_URL + "v1.0/getCustomEmoji?itcode=%s";
    public static final String APP_UPDATE_EMOJI_TAGS = BASE_MESSAGE_GROUP_URL + "v1.0/updateEmojiTabs";
    public static final String APP_GET_EMOJI_TABS = BASE_MESSAGE_GROUP_URL + "v1.0/getEmojiTabs?itcode=%s";
    public static final String APP_TOP_CUSTOM_EMOJI = BASE_MESSAGE_GROUP_URL + "v1.0/topEmoji";
    public static final String APP_OUT_TRANSFORM_INNER = BASE_MESSAGE_GROUP_URL + "out_2_inner";
    public static final String APP_GROUP_SEARCH_PROPERTY = BASE_MESSAGE_GROUP_URL + "group_searchProperty";

    public static final String APP_UPLOAD_GROUP_HEADER = BASE_MESSAGE_GROUP_URL + "group_updateGroupImg";

    /*==========================================app-version-manage-service=================================================*/
    /**
     * 历史版本检测地址
     */
    public static final String APP_CHECK_HISTORY = BASE_THINKPLUS_URL + "versionIntroduce/list";
    /**
     * thinkplus反馈创建接口
     */
    public static final String APP_FEEDBACK = BASE_THINKPLUS_URL + "feedback/create";
    /**
     * thinkplus反馈查询接口
     */
    public static final String APP_FEEDBACK_LIST = BASE_THINKPLUS_URL + "feedback/list";
    /**
     * 获取用户设置
     */
    public static final String APP_GET_MY_SETTING = BASE_THINKPLUS_URL + "appmyapp/getByUserId";
    /**
     * 保存用户设置
     */
    public static final String APP_SET_MY_SETTING = BASE_THINKPLUS_URL + "appmyapp/modify";
    /**
     * 刷新token
     */
    public static final String APP_REFRESH_TOKEN = BASE_THINKPLUS_URL + "appmyapp/generateToken";


     /*==========================================user-server-service=================================================*/
    /**
     * 查询匹配到的
     */
    public static final String APP_SELECTBYLENOVOID = BASE_USER_URL + "selectByLenovoId";
    /**
     * 扫码授权登录
     */
    public static final String APP_LOGIN_BACK = BASE_USER_URL + "loginBack";
    /**
     * 查询用户信息及企业信息
     */
    public static final String APP_SELECTUSERINFO = BASE_USER_URL + "findUserInfoAndEnterpriseInfoByLenovoId";
    /**
     * 修改用户信息
     */
    public static final String APP_UPDATEUSERINFO = BASE_USER_URL + "updateUserInfo";
    /**
     * 选择身份
     */
    public static final String APP_SAVEIDENTITY = BASE_USER_URL + "saveIdentity";
    /**
     * 搜索企业
     */
    public static final String APP_SEARCHALLENTERPRISE = BASE_USER_URL + "searchEnterpriseAll";
    /**
     * 搜索企业
     */


    public static final String APP_SEARCHAENTERPRISE = BASE_USER_URL + "searchEnterpriseOthers";
    /**
     * 退出企业
     */

    public static final String APP_EXITENTERPRISE = BASE_ENTERPRISE_SERVER + "exitEnterprise";
    /**
     * 企业当前的人数
     */
    public static final String APP_GET_NTERPRISE_COUNT = BASE_ENTERPRISE_SERVER + "currentEnterpriseUserCount";
    /**
     * 转让企业管理员
     */
    public static final String APP_TRANAFERADMIN = BASE_ENTERPRISE_SERVER + "transferEnterpriseAdmin";
    /**
     * 获取是否加入企业信息
     */
    public static final String APP_USERHASENTERPRISE = BASE_ENTERPRISE_SERVER + "userHasEnterprise";

    /**
     * 通过名称搜未加入的团队
     */
    public static final String APP_SEAR_TEAM = BASE_ENTERPRISE_SERVER + "searchEnterpriseByName";
    /**
     * 创建企业
     */
    public static final String APP_CREATTEAM = BASE_ENTERPRISE_SERVER + "saveEnterprise";

     /*==========================================address-server-service=================================================*/
    /**
     * 新的邀请
     */
    public static final String APP_APPLY_FRIENDS = BASE_ADDRESS_SERVER + "v2/friendRequest/getFriendRequests";

    /**
     * 系统管理员获取列表
     */
    public static final String APP_APPLY_ADMIN_COMPANY =  BASE_ADDRESS_SERVER + "v2/enterpriseRequest/admin/listEnterpriseRequests";

    /**
     * 加入公司邀请 申请
     */
    public static final String APP_APPLY_COMPANY = BASE_ADDRESS_SERVER + "v2/enterpriseRequest/getMyMessages";

    /**
     * 添加好友申请
     */
    public static final String APP_APPLY_NEWFRIENDAPPLY = BASE_ADDRESS_SERVER + "v2/friendRequest/sendFriendRequest";


    /**
     * 删除已添加的好友
     */
    public static final String APP_DELETE_FRIENDS = BASE_ADDRESS_SERVER + "v2/contact/deleteContact";


/*==========================================address和企业相关服务=========================================*/
    /**
     * 获取好友列表
     */
    public static final String APP_ADDRESS_LIST = BASE_ADDRESS_SERVER + "v2/contact/getMyContacts";

    /**
     * 添加到公司
     */
    public static final String APP_APPLY_JOIN_COMPANY = BASE_ADDRESS_SERVER + "v2/enterpriseRequest/sendRequest";
    /**
     * 邀请用户权限接口 (暂时)
     */
    public static final String APP_APPLY_JOIN_INVITEBYPHONE = BASE_ADDRESS_SERVER + "v2/enterpriseRequest/inviteByPhone";
    /**
     * 同意加为好友
     */
    public static final String APP_APPLY_AGREED_FRIEND = BASE_ADDRESS_SERVER + "v2/friendRequest/agree";
    /**
     * 拒绝加为好友
     */
    public static final String APP_APPLY_REFUSED_FRIEND = BASE_ADDRESS_SERVER + "v2/friendRequest/reject";
    /**
     * 公司管理员同意公司申请
     */
    public static final String APP_AGREESD_COMPANY_APPLY = BASE_ADDRESS_SERVER + "v2/enterpriseRequest/admin/agree";
    /**
     * 判断用户是否能 新建行业或者进行其他
     */
    public static final String APP_ENTERPRISE_STATUS = BASE_ADDRESS_SERVER + "enterprise/status";
    /**
     * 公司管理员拒绝公司申请
     */
    public static final String APP_REFUSED_COMPANY_APPLY = BASE_ADDRESS_SERVER + "v2/enterpriseRequest/admin/reject";
    /**
     * 公司用户拒绝加入公司邀请
     */
    public static final String APP_USER_REFUSED_COMPANY_APPLY = BASE_ADDRESS_SERVER + "v2/enterpriseRequest/rejectInvitation";
    /**
     * 公司同意加入公司邀请
     */
    public static final String APP_REFUSED_COMPANY_AGREE_APPLY = BASE_ADDRESS_SERVER + "v2/enterpriseRequest/agreeInvitation";

    /**
     * 判断和添加人是否是好友
     */
    public static final String APP_ADDRESS_ISFRIENDS = BASE_ADDRESS_SERVER + "v2/contact/isMyContact";

    /**
     * 好友列表删除
     */
    public static final String APP_DELETE_FRIENDS_APPLY = BASE_ADDRESS_SERVER + "v2/friendRequest/delete";

    /**
     * 公司列表删除
     */
    public static final String APP_DELETE_COMPANY_APPLY = BASE_ADDRESS_SERVER + "enterprise/delApply";
    /**
     * 个人好友徽标
     */
    public static final String APP_APPLY_COUNT = BASE_ADDRESS_SERVER + "v2/friendRequest/countNewFriendRequests";
    /**
     * 管理员公司徽标
     */
    public static final String APP_APPLY_ADMIN_ENTER_COUNT = BASE_ADDRESS_SERVER + "v2/enterpriseRequest/admin/countNewEnterpriseRequests";
    /**
     * 用户个人公司徽标
     */
    public static final String APP_APPLY_ENTER_COUNT = BASE_ADDRESS_SERVER + "v2/enterpriseRequest/countMyNewInvitations";

    /**
     * 公司申请记录
     */
    public static final String APP_COMPANY_APPLY_STATIUS = BASE_ADDRESS_SERVER + "enterprise/lasestApply";

/*==========================================user-server-service=================================================*/

    /**
     * 公司架构列表物理列表接口
     */
    public static final String APP_COMPANY_PARTS_LIST = BASE_USER_URL + "depart/searchDepart?departName&page=1&size=100&isEnable=true";
    /**
     * 通过手机号搜索用户
     */
    public static final String APP_SEACHER_USER_BY_PHONE = BASE_USER_URL + "selectByPhone";
    /**
     * 通过手机号邮箱搜索用户
     */
    public static final String APP_SERCHER_USER_BY_PHONE_OR_EMAIL = BASE_USER_URL + "users/findUserByLoginName";
    /**
     * 获取公司树状结构
     */
    public static final String APP_ORINAZATION_TREE = BASE_USER_URL + "depart/appTree";

    /**
     * 获取公司树状结构中的人
     */
    public static final String APP_ORINAZATION_TREEUSER = BASE_USER_URL + "departUser";
    /**
     * 获取审批流
     */
    public static final String APP_ORINAZATION_APPROVE_LINE = BASE_USER_URL + "v2/department/getReportingLineByLenovoIdOldJson";

    /**
     * Resolves to the same URL as APP_SEARCHALLENTERPRISE, BASE_USER_URL + 'searchEnterpriseAll'.
     */
    public static final String APP_SEACHER_ALL_ENTRISE_ADDRESS = BASE_USER_URL + "searchEnterpriseAll";

/*==========================================新的apply未读接口=================================================*/

    /**
     * 个人新的好友未读
     */
    public static final String APP_TO_SET_HASRED = BASE_ADDRESS_SERVER + "v2/friendRequest/markAsRead";
    /**
     * 公司新的申请未读
     */
    public static final String APP_TO_SET_ENTER_HASRED = BASE_ADDRESS_SERVER + "v2/enterpriseRequest/markAsRead";
    /**
     * 管理员公司新的申请未读
     */
    public static final String APP_TO_SET_ENTER_ADMIN_HASRED = BASE_ADDRESS_SERVER + "v2/enterpriseRequest/admin/markAsRead";

    /**
     * 获取用户企业列表接口
     */
    public static final String APP_USERENTERPRISELIST = BASE_ENTERPRISE_SERVER + "userEnterpriseList";

    /**
     * 切换企业接口
     */
    public static final String APP_SWITCHENTERPRISE = BASE_ENTERPRISE_SERVER + "switchEnterprise";

    /**
     * 上传表情
     */

    public static final String APP_UPLOD_EMOJIURL = SMB_BASE_URL + "attachment-server/emojiUpload";
    /**
     * 上传文件接口
     */
    public static final String UPLOAD_FILE = SMB_BASE_URL + "attachment-server/upload";
    /**
     * 获取头像接口
     */
    public static final String GET_ICON = SMB_BASE_URL + "avatar-server/avatar/get?id=";
    /**
     * 修改头像接口
     */
    public static final String UPDATE_ICON = SMB_BASE_URL + "avatar-server/avatar/update";

    /**
     * 设置好友别名
     */
    public static final java.lang.String EDIT_ALIAS = BASE_ADDRESS_SERVER + "v2/contact/editAlias";

    /**
     * 接口异常日志
     */
    public static final java.lang.String API_EXCEPTION_LOOG = BASE_USER_URL + "apiExceptionLog";
    /**
     * 获取设备类型列表
     */
    public static final java.lang.String APP_DEVICE_LIST = BASE_ENTERPRISE_SERVER + "deviceCategory/queryList";

    public static final String APP_PRINTERR_LIST = BASE_ENTERPRISE_SERVER + "printer/queryListToPC"; // 查询指定sn对应打印机列表
    public static final String APP_PRINTERR_CHECKSNANDSAVE = BASE_ENTERPRISE_SERVER + "printer/checkSnAndSaveToPersonal"; // 校验sn并保存sn到个人

    public static final String APP_USER_DEVICE = BASE_ENTERPRISE_SERVER + "deviceCategory/queryUserDevice"; // 获取设备的相关信息
    public static final String APP_USER_NUMBER = BASE_ENTERPRISE_SERVER + "deviceCategory/useNumber"; // 保存设备相关信息
    // 剩余请假天数
    public static final String LEAVE_BALANCE = BASE_THINKPLUS_LEAVE + "selectHolidayByUser";
    /**
     * 获取工作平台数据接口
     */
    public static final String WORK_PLATFORM = SMB_BASE_URL + "enterprise-server/app/mobile/getApplications";


    /*==========================================apps-服务=================================================*/
    /**
     * 查询消息列表
     */
    public static final java.lang.String QUERY_DYNAMIC_MSG = SMB_BASE_URL + "apps-manage-server/dynamicMessage/queryList";
    /**
     * 更新消息状态列表
     */
    public static final java.lang.String UPDATE_DYNAMIC_MSG = SMB_BASE_URL + "apps-manage-server/dynamicMessage/updateStatus";
     /*====================================================================================*/
    /**
     * 从后台获取到token
     */
    public static final java.lang.String APP_GET_BY_TOKEN = String.format("https://dev.member-cloud.example/identity-service/api/v1/auth/vendor/third/auth?userName=%s&password=%s",
            getEncryptedUser(), getEncryptedPwd());

    /**
     * Shares the 'web/appMobile' segment with H5_SERVICE_CENTER but is rooted at SMB_BASE_URL
     * rather than H5_SERVICE. SMB_BASE_URL is declared above, so it is already set here.
     */
    public static final String VIP_CENTER_URL = Constants.SMB_BASE_URL + "web/appMobile/#/members";

    /**
     * The two app list URLs differ only in their type value. See getAppListUrl for where the
     * appended query ends up.
     */
    public static final java.lang.String PERSON_APP_URL = getAppListUrl() + "?type=135";
    public static final java.lang.String COMPANY_APP_URL = getAppListUrl() + "?type=134";
    /**
     * 获取服务信息
     */
    public static final java.lang.String GET_SERVICE = getLenovoSupplierUrl();

    /**
     * 供应商列表
     */
    public static final java.lang.String SUPPLIER = SMB_BAIYING_URL + getSupplerPostFix();

    /**
     * 获取二级服务信息
     */
    public static final java.lang.String SECOND_LEVEL = SMB_BAIYING_URL + getSecondLevelPostFix();

    /**
     * 获取已订阅APP地址
     */
    public static final java.lang.String GET_SUBSCRIBED_APP = SMB_BASE_URL + "enterprise-server/app/getAppConfigure";

    /**
     * 保存已订阅APP地址
     */
    public static final java.lang.String SAVE_APP = SMB_BASE_URL + "enterprise-server/app/saveAppConfigure";
    public static final String SAVE_FUNCTION = BASE_USER_URL + "visits/saveFunction";

    public static final java.lang.String CHECK_O365 = BASE_THINKPLUS_URL + "O365UsedDaysAssign/userRecord";

    /*====================================================================================*/

    /**
     * 判断是否是外部联系人
     */
    public static final java.lang.String EXTERNAL_CONTACTS_URL = SMB_BASE_URL + "user-server/isCustomer";

    /**
     * 获取外部联系人列表
     */
    public static final java.lang.String EXTERNAL_CONTACTS_LIST_URL = SMB_BASE_URL + "user-server/notCustomerQuery";

    /**
     * 外部联系人头像获取
     */
    public static final java.lang.String EXTERNAL_CONTACTS_PROFILE_URL = SMB_BASE_URL + "avatar-server/avatar/gets";

    /**
     * 外部联系人-未注册用户InviteAll
     */
    public static final java.lang.String UNREGISTER_CONTACTS_ALL_INVITE_URL = SMB_BASE_URL + "user-server/customerNotRegisterQuery";

    /**
     * 单个 发送邀请短信
     */
    public static final java.lang.String EXTERNAL_CONTACTS_INVITE_SEND_MSG_URL = SMB_BASE_URL + "apps-manage-server/subscribe/sendSMSInBulk";

    /**
     * 外部联系人-已注册用户InviteAll
     */
    public static final java.lang.String REGISTER_CONTACTS_ALL_INVITE_URL = SMB_BASE_URL + "user-server/customerRegisterQuery";

    /**
     * 修改外部联系人邀请状态
     */
    public static final java.lang.String MODIFY_EXTERNAL_CONTACTS_INVITE_STATUS_URL = SMB_BASE_URL + "user-server/userPhoneInfoUpdateStatus";

    /**
     * POC首页电脑列表
     */
    public static final java.lang.String MY_COMPUTER_LIST_URL = SMB_BASE_URL + "enterprise-server/myComputer/getbindmachine";

    /**
     * 添加电脑
     */
    public static final java.lang.String ADD_COMPUTER_URL = SMB_BASE_URL + "enterprise-server/myComputer/submitsmartreg";

    /**
     * 获取电脑配置信息
     */
    public static final java.lang.String COMPUTER_CONFIG_URL = SMB_BASE_URL + "enterprise-server/myComputer/getHardWareInfoBySn";
    /**
     * 获取电脑保修服务信息
     */
    public static final java.lang.String COMPUTER_REPAIR_SERVICE_URL = SMB_BASE_URL + "enterprise-server/myComputer/getServiceProductInfo";
    /**
     * 发送短信
     */
    public static final java.lang.String SEND_SMS = SMB_BASE_URL + "qrcode-server/qrcode/sendInvitationMsg";


    /**
     * 发送邮件
     */
    public static final java.lang.String SEND_EMAIL = SMB_BASE_URL + "qrcode-server/qrcode/sendInvitationMail";

    /**
     * 通过二维码获取
     */
    public static final java.lang.String INVITE_LINK = SMB_BASE_URL + "qrcode-server/qrcode/generate/genFriendMeQrCode";

    /**
     * 共事人二维码
     */
    public static final java.lang.String INVITE_COLLEAGUE = SMB_BASE_URL + "qrcode-server/qrcode/generate/genEnterpriseInvitationQrCode";


    /**
     * Supplies GET_SERVICE with a complete address that is not joined to SMB_BAIYING_URL.
     */
    private static String getLenovoSupplierUrl() {
        return "https://mall.company.example/api/clientIndex/queryShopTypeNUm";
    }

    /**
     * A relative path with no leading slash. SUPPLIER joins it to SMB_BAIYING_URL, which ends in
     * '/'.
     */
    private static String getSupplerPostFix() {
        return "dist/index.html#/suppliers";
    }

    /**
     * Contains two %s placeholders, classify and then subClassify, so SECOND_LEVEL must be passed
     * to String.format with two arguments in that order. As with getAppListUrl, the query sits
     * after '#'.
     */
    private static String getSecondLevelPostFix() {
        return "dist/index.html#/index?classify=%s&subClassify=%s";
    }

    /**
     * Read once into SERVICE_URL. The sn and bytoken parameters have no values here, and bytoken
     * ends the string, so any text appended to SERVICE_URL becomes the bytoken value.
     */
    private static String getServiceUrl() {
        return "https://x.company.example/robotH5/paas/h5?manualType=cube&loginType=1&sn=&bytoken=";
    }
}
