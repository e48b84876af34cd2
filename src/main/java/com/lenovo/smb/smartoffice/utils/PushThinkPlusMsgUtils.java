/*
 * Builds assistant notifications for enterprise join, friend request, calendar invitation and
 * attendance events, and sends them through the push manager. Each send method fills an assistant
 * message bean with a type, a sender and a status, derives a readable sentence from string
 * resources, and stores that sentence in the bean. It then serializes the bean to JSON with Gson
 * and hands the JSON, the sentence and the target ids to a new builder from the push manager. The
 * public *Detail methods map a bean's stored status string back to a sentence. Push results are
 * only logged.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.manager.PushThinkPlusMsgManager;

import java.util.ArrayList;
import java.util.List;

public class PushThinkPlusMsgUtils {
    private static final String TAG1 = PushThinkPlusMsgUtils.class.getSimpleName();
    /**
     * 邀请加入企业的推送
     */
    public static void sendEnterpriseAddPeopleNotice(final Context context, String applyReason, String companyName, String inviteesName, ThinkPlusLittleAssistantBean.AppLystatusEnum applyStatus, String enterpriseId, List targerIds) {
        // For enterprise joins the sentence is chosen inline by status, not through
        // addEnterpriseDetail; every listed status except JOIN also stores the current user's name
        // from Constants as the sender.
        ThinkPlusLittleAssistantBean thinkPlusLittleAssistantBean = new ThinkPlusLittleAssistantBean();
        String applyContent = "";//应用内容
        // A null applyStatus makes this enum switch throw NullPointerException; a constant not
        // listed leaves applyContent empty.
        switch (applyStatus) {
            case JOIN: //同意加入公司
                applyContent = String.format(context.getResources().getString(R.string.text_agree_join_company), companyName);
                break;
            case ACCEPT: //邀请加入公司
                thinkPlusLittleAssistantBean.setInvitationName(inviteesName);
                thinkPlusLittleAssistantBean.setSenderName(Constants.getUsername(context));
                // ACCEPT fills the invite template with the invitee first, a fixed second-person
                // word in the middle slot and the company last, whereas INVITEJOIN below puts the
                // current user first and the invitee second.
                applyContent = String.format(context.getResources().getString(R.string.text_invited_join_company), inviteesName, "您", companyName);
                break;
            case APPLYJOIN: //申请加入公司
                thinkPlusLittleAssistantBean.setSenderName(Constants.getUsername(context));
                applyContent = String.format(context.getResources().getString(R.string.text_apply_join_company), Constants.getUsername(context));
                break;
            case REFUSE:    //管理员已拒绝用户的加入公司申请
                applyContent = String.format(context.getResources().getString(R.string.text_refuse_join_company), context.getResources().getString(R.string.text_administrator), companyName); //这里可以不清楚目标管理员姓名，用管理员这个词代替就行了
                thinkPlusLittleAssistantBean.setSenderName(Constants.getUsername(context));
                break;
            case INVITEJOIN:
                thinkPlusLittleAssistantBean.setInvitationName(inviteesName);
                thinkPlusLittleAssistantBean.setSenderName(Constants.getUsername(context));
                applyContent = String.format(context.getResources().getString(R.string.text_invited_join_company), Constants.getUsername(context), inviteesName, companyName);

                break;
        }
        // These fields are common to every status; the status is stored as its getName string,
        // which the *Detail methods turn back into the enum with getAppLystatusEnum.
        thinkPlusLittleAssistantBean.setApplyReason(applyReason);
        thinkPlusLittleAssistantBean.setCompanyName(companyName);
        thinkPlusLittleAssistantBean.setType(ThinkPlusLittleAssistantBean.TypeEnum.ADDENTERPRISE.getName());
        thinkPlusLittleAssistantBean.setApplyStatus(applyStatus.getName());
        thinkPlusLittleAssistantBean.setDetailId(enterpriseId);
        thinkPlusLittleAssistantBean.setApplyContent(applyContent);
        Gson gson = new Gson();
        // applyContent must already be set on the bean, otherwise the serialized JSON would carry
        // an empty sentence while the push text did not.
        String jsonString = gson.toJson(thinkPlusLittleAssistantBean); //对象转字符串
        // Each call takes a new builder from the manager instance; the listener only logs, so a
        // failed push never reaches the caller.
        PushThinkPlusMsgManager.ThinkPlusBuilder mThinkPlusBuilder = PushThinkPlusMsgManager.getInstance().builder();
        mThinkPlusBuilder.addContext(context)
                .addContent(jsonString)
                .addSenderId("10168635779")
                .addPushContent(applyContent) //通知内容
                .addTargetIds(targerIds)
                .addListener(new PushThinkPlusMsgManager.Listener() {
                    @Override
                    public void success() {
                        LogUtils.e("PushThinkPlusMsgManager", "sendEnterpriseAddPeopleNotice->推送成功.....");
                    }

                    @Override
                    public void failure() {
                        LogUtils.e("PushThinkPlusMsgManager", "sendEnterpriseAddPeopleNotice->推送失败.....");
                    }
                })
                .push();
    }

    /**
     * 邀请加入好友的推送
     */
    public static void senAddFriendNotice(final Context context, String applyReason, ThinkPlusLittleAssistantBean.AppLystatusEnum applystatus, String detailId, String targerId) {
        // The single target is wrapped in a one-element list because the builder takes a list of
        // ids.
        List<String> targetIds = new ArrayList<>();
        targetIds.add(targerId);
        ThinkPlusLittleAssistantBean thinkPlusLittleAssistantBean = new ThinkPlusLittleAssistantBean();
        thinkPlusLittleAssistantBean.setType(ThinkPlusLittleAssistantBean.TypeEnum.ADDFRIEND.getName());
        thinkPlusLittleAssistantBean.setSenderName(Constants.getUsername(context));
        thinkPlusLittleAssistantBean.setApplyReason(applyReason);
        // Friend notices also carry the sender's own id, which the other send methods do not set.
        thinkPlusLittleAssistantBean.setSenderId(Constants.getLenovoId(context));
        thinkPlusLittleAssistantBean.setDetailId(detailId);
        thinkPlusLittleAssistantBean.setApplyStatus(applystatus.getName());
        // The status must be set first, because addFriendDetail reads it back from the bean to
        // pick the sentence.
        final String applyContent = addFriendDetail(context, thinkPlusLittleAssistantBean);
        thinkPlusLittleAssistantBean.setApplyContent(applyContent);
        Gson gson = new Gson();
        String jsonString = gson.toJson(thinkPlusLittleAssistantBean); //对象转字符串
        PushThinkPlusMsgManager.ThinkPlusBuilder mThinkPlusBuilder = PushThinkPlusMsgManager.getInstance().builder();
        mThinkPlusBuilder.addContext(context)
                .addContent(jsonString)
                .addPushContent(applyContent)
                .addSenderId("10168635779")
                .addTargetIds(targetIds)
                .addListener(new PushThinkPlusMsgManager.Listener() {
                    @Override
                    public void success() {
                        LogUtils.e("PushThinkPlusMsgManager", "senAddFriendNotice->推送成功.....");

                    }

                    @Override
                    public void failure() {
                        LogUtils.e("PushThinkPlusMsgManager", "senAddFriendNotice->推送失败.....");
                    }
                })
                .push();
    }


    /**
     * 邀请加入日程的推送
     */
    public static void senCalendarInviteNotice(final Context context, ThinkPlusLittleAssistantBean.AppLystatusEnum applystatus, String detailId, String calendarName, String startTime, String endTime,List targerIds) {
        // The calendar name and the start and end times are stored as given, without parsing; the
        // status is set before calendarInviteDetail reads it.
        ThinkPlusLittleAssistantBean thinkPlusLittleAssistantBean = new ThinkPlusLittleAssistantBean();
        thinkPlusLittleAssistantBean.setType(ThinkPlusLittleAssistantBean.TypeEnum.CALENDARINVITE.getName());
        thinkPlusLittleAssistantBean.setSenderName(Constants.getUsername(context));
        thinkPlusLittleAssistantBean.setCalendarName(calendarName);
        thinkPlusLittleAssistantBean.setStartTime(startTime);
        thinkPlusLittleAssistantBean.setEndTime(endTime);
        thinkPlusLittleAssistantBean.setDetailId(detailId);
        thinkPlusLittleAssistantBean.setApplyStatus(applystatus.getName());
        final String applyContent = calendarInviteDetail(context, thinkPlusLittleAssistantBean);
        thinkPlusLittleAssistantBean.setApplyContent(applyContent);
        Gson gson = new Gson();
        String jsonString = gson.toJson(thinkPlusLittleAssistantBean); //对象转字符串
        PushThinkPlusMsgManager.ThinkPlusBuilder mThinkPlusBuilder = PushThinkPlusMsgManager.getInstance().builder();
        mThinkPlusBuilder.addContext(context)
                .addContent(jsonString)
                .addSenderId("10168635779")
                .addPushContent(applyContent)
                .addTargetIds(targerIds)
                .addListener(new PushThinkPlusMsgManager.Listener() {
                    @Override
                    public void success() {
                        LogUtils.e("PushThinkPlusMsgManager", "senCalendarInviteNotice->推送成功.....");

                    }

                    @Override
                    public void failure() {
                        LogUtils.e("PushThinkPlusMsgManager", "senCalendarInviteNotice->推送失败.....");
                    }
                })
                .push();
    }


    public static void senDakaNotice(final Context context, String dakaType,List targerIds) {
        ThinkPlusLittleAssistantBean thinkPlusLittleAssistantBean = new ThinkPlusLittleAssistantBean();
        // Attendance reminders set no status or detail id; the text depends only on dakaType.
        thinkPlusLittleAssistantBean.setType(ThinkPlusLittleAssistantBean.TypeEnum.KAOQIN.getName());
        thinkPlusLittleAssistantBean.setSenderName(Constants.getUsername(context));
        thinkPlusLittleAssistantBean.setDakaType(dakaType);
        final String applyContent = dakaDetail(dakaType);
        thinkPlusLittleAssistantBean.setApplyContent(applyContent);
        Gson gson = new Gson();
        String jsonString = gson.toJson(thinkPlusLittleAssistantBean); //对象转字符串
        PushThinkPlusMsgManager.ThinkPlusBuilder mThinkPlusBuilder = PushThinkPlusMsgManager.getInstance().builder();
        mThinkPlusBuilder.addContext(context)
                .addContent(jsonString)
                .addPushContent(applyContent)
                .addSenderId("10168635779")
                .addTargetIds(targerIds)
                .addListener(new PushThinkPlusMsgManager.Listener() {
                    @Override
                    public void success() {
                        LogUtils.e("PushThinkPlusMsgManager", "senCalendarInviteNotice->推送成功.....");
                    }

                    @Override
                    public void failure() {
                        LogUtils.e("PushThinkPlusMsgManager", "senCalendarInviteNotice->推送失败.....");
                    }
                })
                .push();
    }


    public static String calendarInviteDetail(Context context, ThinkPlusLittleAssistantBean thinkPlusLittleAssistantBean) {
        // If the lookup returns null the switch is skipped and the sentence stays empty, as it
        // does for statuses other than the three handled.
        ThinkPlusLittleAssistantBean.AppLystatusEnum applyStatus = ThinkPlusLittleAssistantBean.AppLystatusEnum.getAppLystatusEnum(thinkPlusLittleAssistantBean.getApplyStatus());
        String applyContent = "";
        if (applyStatus != null) {
            switch (applyStatus) {
                case ACCEPT:
                    applyContent = String.format(context.getResources().getString(R.string.text_accept_invited_schedule), thinkPlusLittleAssistantBean.getSenderName()); //接收了邀请日程
                    break;
                case REFUSE:
                    applyContent = String.format(context.getResources().getString(R.string.text_refuse_invited_schedule), thinkPlusLittleAssistantBean.getSenderName()); //拒绝了邀请日程
                    break;
                case INVITEJOIN:
                    applyContent = String.format(context.getResources().getString(R.string.text_invited_join_schedule), thinkPlusLittleAssistantBean.getSenderName());
                    break;
                default:
                    break;
            }
        }
        return applyContent;
    }

    public static String dakaDetail(String dakaType) {
        String applyContent;
        // Only the exact string "true" selects the pre-work reminder; null, "false" or any other
        // value gives the after-work clock-in reminder.
        if (TextUtils.equals("true", dakaType)) {
            applyContent = "还有10分钟就要上班了!";
        } else {
            applyContent = "已经下班30分钟了，别忘记打卡呦！";
        }
        return applyContent;
    }

    public static String addFriendDetail(Context context, ThinkPlusLittleAssistantBean thinkPlusLittleAssistantBean) {
        ThinkPlusLittleAssistantBean.AppLystatusEnum applyStatus = ThinkPlusLittleAssistantBean.AppLystatusEnum.getAppLystatusEnum(thinkPlusLittleAssistantBean.getApplyStatus());
        String applyContent = "";
        switch (applyStatus) {
            case APPLYJOIN:
                applyContent = String.format(context.getResources().getString(R.string.text_invited_add_friend), thinkPlusLittleAssistantBean.getSenderName()); //申请加入好友
                break;
            case ACCEPT: //接收加入好友
                applyContent = String.format(context.getResources().getString(R.string.text_accept_friend), thinkPlusLittleAssistantBean.getSenderName());
                break;
            // A refused friend request only logs, so both the stored sentence and the push text
            // are empty.
            case REFUSE: //拒绝加入好友
                Log.e(TAG1, "addFriendDetail: ");
                break;
            default:
                Log.e(TAG1, "default do nothing: ");
                break;
        }
        return applyContent;
    }

    /**
     * Rebuilds an enterprise-join sentence from the fields stored in a bean. JOIN and ACCEPT share
     * the agree template here, while the ACCEPT branch of sendEnterpriseAddPeopleNotice uses the
     * invite template.
     */
    public static String addEnterpriseDetail(Context context, ThinkPlusLittleAssistantBean thinkPlusLittleAssistantBean) {
        ThinkPlusLittleAssistantBean.AppLystatusEnum applyStatus = ThinkPlusLittleAssistantBean.AppLystatusEnum.getAppLystatusEnum(thinkPlusLittleAssistantBean.getApplyStatus());
        String applyContent = "";
        switch (applyStatus) {
            case JOIN: //加入公司
                applyContent = String.format(context.getResources().getString(R.string.text_agree_join_company), thinkPlusLittleAssistantBean.getCompanyName());
                break;
            case ACCEPT: //接收加入公司
                applyContent = String.format(context.getResources().getString(R.string.text_agree_join_company), thinkPlusLittleAssistantBean.getCompanyName());
                break;
            case APPLYJOIN: //申请加入公司
                applyContent = String.format(context.getResources().getString(R.string.text_apply_join_company), thinkPlusLittleAssistantBean.getSenderName()); //张三申请加入公司
                break;
            case REFUSE: //拒绝加入公司
                applyContent = String.format(context.getResources().getString(R.string.text_refuse_join_company), context.getResources().getString(R.string.text_administrator), thinkPlusLittleAssistantBean.getCompanyName());
                break;
            case INVITEJOIN:
                // The argument order is sender, invitee, company, the same order as the INVITEJOIN
                // branch of sendEnterpriseAddPeopleNotice, where the sender is the current user.
                applyContent = String.format(context.getResources().getString(R.string.text_invited_join_company), thinkPlusLittleAssistantBean.getSenderName(), thinkPlusLittleAssistantBean.getInvitationName(), thinkPlusLittleAssistantBean.getCompanyName());
                break;
        }
        return applyContent;
    }
}
