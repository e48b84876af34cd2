package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.RecallMessageHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;
import com.lenovo.smb.smartoffice.widget.message.LenovoDynamicMessage;
import com.lenovo.smb.smartoffice.widget.message.ScheduleMessage;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;
import io.rong.calllib.message.MultiCallEndMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import java.text.SimpleDateFormat;

/**
 * Binds a list of messages to chat rows. Each nested holder fills one row layout for one family of
 * message content.
 */
public class ChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    private SimpleDateFormat format;

    /**
     * Common binding for every row: the time header and the avatar click. Subclasses call this
     * first and then fill their own views.
     */
    abstract class BaseHolder extends BaseViewHolder {
        public BaseHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, Message item) {
            int position = getLayoutPosition();

            BaseViewHolder baseViewHolder = helper;
            Message msg = item;

            // A missing message or a sent time of 0 hides the time header.
            if (null == msg || msg.getSentTime() == 0) {
                baseViewHolder.setVisible(R.id.tv_data, false);
            } else {
                baseViewHolder.setText(R.id.tv_data, TimeUtils.getNewChatTime(mContext, msg.getSentTime()));
                // The first row has nothing to compare against, so it always shows its time.
                if (position == 0) {
                    baseViewHolder.setVisible(R.id.tv_data, true);
                } else {
                    // show the time only when more than three minutes passed since the previous message
                    Message previousMessage = getItem(position - 1);
                    // The gap is taken as an absolute value, so rows out of time order still
                    // compare correctly. 180000 ms is the threshold: a row sent at 10:02:59 after
                    // one at 10:00:00 hides its time, and one sent at 10:03:01 shows it. Exactly
                    // three minutes hides it.
                    baseViewHolder.setVisible(R.id.tv_data, (Math.abs(msg.getSentTime() - previousMessage.getSentTime()) > 3 * 60 * 1000));
                }
            }

            // Avatar taps are reported through the adapter's child click listener, not handled
            // here.
            baseViewHolder.addOnClickListener(R.id.iv_head);
        }
    }

    /**
     * 中间布局的ViewHolder
     */
    private class SystemHolder extends BaseHolder {

        public SystemHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            BaseViewHolder baseViewHolder = helper;
            super.setData(baseViewHolder, item);
            // Holders are reused across rows, so the yes/no panel is hidden before every bind.
            // Only an api_type of "isLync" turns it back on.
            baseViewHolder.setVisible(R.id.ll_setLync, false);
            if (item.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) item.getContent();
                if (!TextUtils.isEmpty(textMessage.getExtra())) {
                    if (JsonUtils.isJSONValid(textMessage.getExtra())) {
                        JSONObject sysJSON = JSONObject.parseObject(textMessage.getExtra());
                        if (sysJSON != null) {
                            String apiType = sysJSON.getString("api_type");
                            if (!TextUtils.isEmpty(apiType)) {
                                // api_type decides visibility. "isLync" shows the yes/no panel,
                                // "msg" shows the plain text, and both hide the timestamp. Any
                                // other non-empty value hides both the panel and the text.
                                baseViewHolder.setVisible(R.id.ll_setLync, apiType.equals("isLync"));
                                baseViewHolder.addOnClickListener(R.id.tv_yes_lync);
                                baseViewHolder.addOnClickListener(R.id.tv_no_lync);
                                baseViewHolder.setVisible(R.id.tv_sys_content, apiType.equals("msg"));
                                if (apiType.equals("isLync") || apiType.equals("msg")) {
                                    baseViewHolder.setVisible(R.id.tv_data, false);
                                }
                            } else {
                                baseViewHolder.setVisible(R.id.ll_setLync, false);
                                baseViewHolder.setVisible(R.id.tv_sys_content, true);
                            }
                        }
                    }
                }
                // The text is always set, even when the content view was just hidden.
                baseViewHolder.setText(R.id.tv_sys_content, textMessage.getContent());
            } else if (item.getContent() instanceof MyTextMessage) {
                MyTextMessage textMessage = (MyTextMessage) item.getContent();
                if (!TextUtils.isEmpty(textMessage.getExtra())) {
                    if (JsonUtils.isJSONValid(textMessage.getExtra())) {
                        JSONObject sysJSON = JSONObject.parseObject(textMessage.getExtra());
                        if (sysJSON != null) {
                            String apiType = sysJSON.getString("api_type");
                            if (!TextUtils.isEmpty(apiType)) {
                                baseViewHolder.setVisible(R.id.ll_setLync, apiType.equals("isLync"));
                                baseViewHolder.addOnClickListener(R.id.tv_yes_lync);
                                baseViewHolder.addOnClickListener(R.id.tv_no_lync);
                                baseViewHolder.setVisible(R.id.tv_sys_content, apiType.equals("msg"));
                                if (apiType.equals("isLync") || apiType.equals("msg")) {
                                    baseViewHolder.setVisible(R.id.tv_data, false);
                                }
                            } else {
                                baseViewHolder.setVisible(R.id.ll_setLync, false);
                                baseViewHolder.setVisible(R.id.tv_sys_content, true);
                            }
                        }
                    }
                }
                baseViewHolder.setText(R.id.tv_sys_content, textMessage.getContent());
            } else if (item.getContent() instanceof RecallNotificationMessage) {
                final RecallNotificationMessage msg = (RecallNotificationMessage) item.getContent();
                // A recall notice without an operator id sets no text at all.
                if (msg.getOperatorId() != null) {
                    if (msg.getUserInfo() != null) {
                        // The current user as operator gets the own-recall string with the "you"
                        // word. Anyone else gets the other-recall string with their note name,
                        // built from the sender's user info.
                        String value = String.format(msg.getOperatorId()
                                .equals(Constants.getLenovoId(mContext)) ? mContext.getString(R.string.txt_recall_msg) : mContext.getString(R.string.txt_who_recall_msg), msg.getOperatorId().equals(Constants.getLenovoId(mContext)) ? mContext.getString(R.string.txt_you_y) : getNMNoteName(msg.getUserInfo().getUserId(), msg.getUserInfo().getName()));
                        baseViewHolder.setText(R.id.tv_sys_content, value);
                        // The edit option is offered only for the current user's own recall, and
                        // only while now minus 300000 ms is still before the sent time. For
                        // example, a message sent at 12:00 keeps it until just before 12:05. It
                        // also needs a stored recalled text for this message id; otherwise the
                        // option stays hidden.
                        if (msg.getOperatorId().equals(Constants.getLenovoId(mContext)) && (System.currentTimeMillis() - (5 * 60 * 1000) < item.getSentTime())) {//自己撤回的 五分钟内的
                            if (!TextUtils.isEmpty(RecallMessageHelper.getInstance(mContext).getRecallMessage(item.getMessageId()))) {
                                baseViewHolder.setVisible(R.id.tv_recallmessage_edit, true);
                                baseViewHolder.addOnClickListener(R.id.tv_recallmessage_edit);
                            } else {
                                baseViewHolder.setVisible(R.id.tv_recallmessage_edit, false);
                            }
                        } else {
                            baseViewHolder.setVisible(R.id.tv_recallmessage_edit, false);
                        }
                    } else if (RoomHelper.getInstance(mContext).find(msg.getOperatorId()) != null
                            && !msg.getOperatorId().equals(Constants.getLenovoId(mContext))) {
                        String nickName = getNMNoteName(msg.getOperatorId(), TextUtils.isEmpty(RoomHelper.getInstance(mContext).find(msg.getOperatorId()).getRoomName()) ? msg.getOperatorId() : RoomHelper.getInstance(mContext).find(msg.getOperatorId()).getRoomName());
                        String value = String.format(mContext.getString(R.string.txt_who_recall_msg), nickName);
                        baseViewHolder.setText(R.id.tv_sys_content, value);
                    } else {
                        String value = String.format(msg.getOperatorId()
                                .equals(Constants.getLenovoId(mContext)) ? mContext.getString(R.string.txt_recall_msg) : mContext.getString(R.string.txt_who_recall_msg), msg.getOperatorId().equals(Constants.getLenovoId(mContext)) ? mContext.getString(R.string.txt_you_y) : getNMNoteName(msg.getOperatorId(), msg.getOperatorId()));
                        baseViewHolder.setText(R.id.tv_sys_content, value);
                        // Same five-minute, own-recall rule as the branch with user info above.
                        // Here the name comes only from the operator id.
                        if (msg.getOperatorId().equals(Constants.getLenovoId(mContext)) && (System.currentTimeMillis() - (5 * 60 * 1000) < item.getSentTime())) {//自己撤回的 五分钟内的
                            if (!TextUtils.isEmpty(RecallMessageHelper.getInstance(mContext).getRecallMessage(item.getMessageId()))) {
                                baseViewHolder.setVisible(R.id.tv_recallmessage_edit, true);
                                baseViewHolder.addOnClickListener(R.id.tv_recallmessage_edit);
                            } else {
                                baseViewHolder.setVisible(R.id.tv_recallmessage_edit, false);
                            }
                        } else {
                            baseViewHolder.setVisible(R.id.tv_recallmessage_edit, false);
                        }
                    }
                }

            } else if (item.getContent() instanceof NotifyMessage) {
                NotifyMessage notifyMessage = (NotifyMessage) item.getContent();
                if (!TextUtils.isEmpty(notifyMessage.getNotifyType())) {
                    // Only "VIDEO" selects the video string; any other content falls through to
                    // the audio one.
                    if (notifyMessage.getNotifyType().equals("no_response")) {
                        if (notifyMessage.getNotifyContent().equals("VIDEO")) {
                            baseViewHolder.setText(R.id.tv_sys_content, mContext.getString(R.string.txt_vedio_not_connected));
                        } else {
                            baseViewHolder.setText(R.id.tv_sys_content, mContext.getString(R.string.txt_audio_not_connected));
                        }
                    } else if (notifyMessage.getNotifyType().equals("redPacket_not")) {
                        // The first two format arguments depend on which side the current user is
                        // on. If the notify user is the current user, the sender in the user info
                        // decides between the self wording and a named sender. With no user info,
                        // the text is left unset.
                        if (notifyMessage.getNotifyUserId().equals(Constants.getLenovoId(mContext))) {
                            if (notifyMessage.getUserInfo() != null) {
                                if (notifyMessage.getUserInfo().getUserId().equals(Constants.getLenovoId(mContext))) {
                                    baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_redpaket_receive), mContext.getString(R.string.txt_you), mContext.getString(R.string.txt_your)));
                                } else {
                                    String name = getNMNoteName(notifyMessage.getUserInfo().getUserId(), notifyMessage.getUserInfo().getName());
                                    baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_redpaket), name));
                                }
                            }
                        } else {
                            // In a private chat the current user is the first argument, and the
                            // notify user's note name is the second.
                            if (item.getConversationType() == Conversation.ConversationType.PRIVATE) {
                                String realName = notifyMessage.getNotifyUserName();
                                String name = getNMNoteName(notifyMessage.getNotifyUserId(), realName);
                                baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_redpaket_receive), mContext.getString(R.string.txt_you), name));
                            } else {
                                if (notifyMessage.getUserInfo().getUserId().equals(Constants.getLenovoId(mContext))) {
                                    String realName = notifyMessage.getNotifyUserName();
                                    String nameFrom = getNMNoteName(notifyMessage.getUserInfo().getUserId(), realName);
                                    baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_redpaket_receive), mContext.getString(R.string.txt_you), nameFrom));
                                } else {
                                    String nameTo = getNMNoteName(notifyMessage.getUserInfo().getUserId(), notifyMessage.getUserInfo().getName());
                                    String nameFrom = getNMNoteName(notifyMessage.getNotifyUserId(), notifyMessage.getNotifyUserName());
                                    baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_redpaket_receive), nameTo, nameFrom));
                                }
                            }
                        }
                    } else if (notifyMessage.getNotifyType().equals("group_create_not") ||
                            notifyMessage.getNotifyType().equals("group_invite_add")) {
                        boolean isMe = notifyMessage.getNotifyUserId().equals(Constants.getLenovoId(mContext));
                        String nameFrom = getNMNoteName(notifyMessage.getNotifyUserId(), notifyMessage.getNotifyUserName());
                        String nameTo = getNMNoteName(notifyMessage);
                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_invite_add), nameFrom, nameTo));
                    } else if (notifyMessage.getNotifyType().equals("group_myself_add")) {
                        String nameTo = getNMNoteName(notifyMessage);
                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_my_add), nameTo));
                    } else if (notifyMessage.getNotifyType().equals("group_transfer_admin")) {
                        String nameTo = getNMNoteName(notifyMessage);
                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_transfer), nameTo));
                    } else if (notifyMessage.getNotifyType().equals("group_rename")) {
                        String nameFrom = getNMNoteName(notifyMessage.getNotifyUserId(), notifyMessage.getNotifyUserName());
                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_rename), nameFrom, notifyMessage.getNotifyContent()));
                    } else if (notifyMessage.getNotifyType().equals("group_kick_user")) {
                        // Extra present but without kick_users sets no text. An empty extra falls
                        // back to the overload that takes the whole notice.
                        if (!TextUtils.isEmpty(notifyMessage.getExtra())) {//-扩展信息
                            JSONObject job = JSONObject.parseObject(notifyMessage.getExtra());
                            if (job != null) {
                                if (job.containsKey("kick_users")) {
                                    String kickUsers = job.getString("kick_users");
                                    // This is a plain substring test on the raw kick_users string,
                                    // not a lookup in a parsed list. Any id containing the current
                                    // id also counts as the current user.
                                    if (kickUsers.contains(Constants.getLenovoId(mContext))) {
                                        String nameTo = mContext
                                                .getString(R.string.txt_you_y);
                                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_kic), nameTo));
                                    } else {
                                        String nameTo = getNMNoteName(notifyMessage);
                                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_kic), nameTo));
                                    }
                                }

                            }
                        } else {
                            String nameTo = getNMNoteName(notifyMessage);
                            baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_kic), nameTo));
                        }
                    } else if (notifyMessage.getNotifyType().equals("start_multi_audio_call")) {
                        //发起多人音频
                        RoomBean roomBean = RoomHelper.getInstance(mContext).find(notifyMessage.getNotifyUserName());
                        String titleTo = roomBean != null ? roomBean.getRoomName() : notifyMessage.getNotifyUserName();
                        String nameFrom = getNMNoteName(notifyMessage.getNotifyUserId(), titleTo);
                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_start_multi_audio), nameFrom));
                    } else if (notifyMessage.getNotifyType().equals("start_multi_video_call")) {
                        //发起多人视频
                        RoomBean roomBean = RoomHelper.getInstance(mContext).find(notifyMessage.getNotifyUserName());
                        String titleTo = roomBean != null ? roomBean.getRoomName() : notifyMessage.getNotifyUserName();
                        String nameFrom = getNMNoteName(notifyMessage.getNotifyUserId(), titleTo);
                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_start_multi_vedio), nameFrom));
                    }
                }
                // Hides the whole system row when no branch above produced visible text. This
                // covers an unknown notify type, a red-packet notice for the current user without
                // user info, and a kick notice whose extra lacks kick_users.
                if (TextUtils.isEmpty(((TextView) baseViewHolder.getView(R.id.tv_sys_content)).getText().toString().trim())) {
                    baseViewHolder.setVisible(R.id.tv_data, false);
                    baseViewHolder.setVisible(R.id.tv_sys_content, false);
                    baseViewHolder.setVisible(R.id.ll_sys, false);
                }
            } else if (item.getContent() instanceof InformationNotificationMessage) {//退出通知
                baseViewHolder.setVisible(R.id.tv_sys_content, true);
                baseViewHolder.setText(R.id.tv_sys_content, mContext.getString(R.string.txt_quit_location));

            } else if (item.getContent() instanceof MultiCallEndMessage) {
                baseViewHolder.setVisible(R.id.tv_sys_content, true);
                MultiCallEndMessage callEndMessage = (MultiCallEndMessage) item.getContent();
                // Anything other than AUDIO is shown as a video call end.
                if (callEndMessage.getMediaType().equals(RongIMClient.MediaType.AUDIO)) {
                    baseViewHolder.setText(R.id.tv_sys_content, mContext.getString(R.string.chat_call_end_audio));
                } else {
                    baseViewHolder.setText(R.id.tv_sys_content, mContext.getString(R.string.chat_call_end_video));
                }
            } else {
                // Any other content type collapses the system layout entirely.
                baseViewHolder.setVisible(R.id.ll_sys, false);
            }

        }
    }


    /**
     * 左边日程的ViewHolder
     */
    private class leftScheduleHolder extends LeftHolder {

        public leftScheduleHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof ScheduleMessage) {
                ScheduleMessage bean = (ScheduleMessage) item.getContent();
                TextView tv_invite_meetingStatus = (TextView) helper.getView(R.id.tv_invite_meetingStatus);
                TextView tv_invite_meetingName = (TextView) helper.getView(R.id.tv_invite_meetingName);
                TextView tv_invite_meetingTime = (TextView) helper.getView(R.id.tv_invite_time);
                if (bean != null) {
                    if (TextUtils.isEmpty(bean.getScheduleName()))
                        tv_invite_meetingName.setText("");
                    else
                        tv_invite_meetingName.setText(bean.getScheduleName());

                    // Both times must be non-empty and are parsed as epoch longs. A non-numeric
                    // value throws NumberFormatException. If either is empty, the time view keeps
                    // whatever text it had.
                    if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                        tv_invite_meetingTime.setText(TimeUtils.getTimeScheduleReminder(mContext, Long.parseLong(bean.getStartTime()), Long.parseLong(bean.getEndTime())));
                    }

                    if (!TextUtils.isEmpty(bean.getType())) {
                        ThinkPlusLittleAssistantBean.AppLystatusEnum typeEnum = ThinkPlusLittleAssistantBean.AppLystatusEnum.getAppLystatusEnum(bean.getType());
                        // Only ACCEPT, REFUSE and INVITEJOIN set a colour. Other values keep the
                        // current colour of the status view.
                        switch (typeEnum) {
                            case ACCEPT:
                                tv_invite_meetingStatus.setTextColor(mContext.getResources().getColor(R.color.c_44BE90));
                                break;
                            case REFUSE:
                                tv_invite_meetingStatus.setTextColor(mContext.getResources().getColor(R.color.c_f05271));
                                break;
                            case INVITEJOIN:
                                tv_invite_meetingStatus.setTextColor(mContext.getResources().getColor(R.color.c_242133));
                                break;
                        }
                    }
                    // The status text is set whether or not a type was present.
                    tv_invite_meetingStatus.setText(bean.getMessageText());
                    helper.addOnClickListener(R.id.tv_invite_see_details);
                }
            }
        }
    }

    private class leftLenovoDynamicHolder extends LeftHolder {

        public leftLenovoDynamicHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof LenovoDynamicMessage) {
                LenovoDynamicMessage thinkPlusMsg = (LenovoDynamicMessage) item.getContent();
                helper.setText(R.id.tv_content, thinkPlusMsg.getContent());
                String remark = null;
                try {
                    // Any failure reading extra, such as missing or malformed JSON or a null
                    // object, leaves remark null. That hides the remark view.
                    JSONObject extraJson = JsonUtils.getJsonObject(thinkPlusMsg.getExtra());
                    remark = extraJson.getString("remark");
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
                // The literal string "null" is treated the same as an absent remark.
                if (TextUtils.isEmpty(remark) || "null".equals(remark)) {
                    helper.setVisible(R.id.tv_chat_remark, false);
                } else {
                    helper.setText(R.id.tv_chat_remark, mContext.getResources().getString(R.string.txt_remark) + remark);
                    helper.setVisible(R.id.tv_chat_remark, true);
                }
            }
        }
    }

    private class leftThinkPlusKaoQinHolder extends LeftHolder {

        public leftThinkPlusKaoQinHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof ThinkPlusLittleAssistantMessage) {
                ThinkPlusLittleAssistantMessage thinkPlusMsg = (ThinkPlusLittleAssistantMessage) item.getContent();
                // The assistant content is itself a JSON payload and is parsed into the bean on
                // every bind.
                ThinkPlusLittleAssistantBean bean = JsonUtils.getBaseBean(thinkPlusMsg.getContent(), ThinkPlusLittleAssistantBean.class);
                helper.setText(R.id.tv_invite_kaoqin, "立即打卡");
                helper.setText(R.id.tv_kaoqin_time, bean.getApplyContent());
                helper.addOnClickListener(R.id.tv_invite_kaoqin);
            }
        }
    }
}
