package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.CombMessage;
import com.lenovo.smb.smartoffice.widget.CustomEmojiMessage;
import com.lenovo.smb.smartoffice.widget.EmojiMessage;
import com.lenovo.smb.smartoffice.widget.RedPacketMessage;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;
import io.rong.imlib.model.Message;

/**
 * Every inner holder calls super.setData before its own binding, so anything it sets on a shared
 * view (such as tv_read_status) overrides what the base holder set.
 */
public class ChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    private class leftThinkPlusEnterpriseAssistantHolder extends LeftHolder {

        public leftThinkPlusEnterpriseAssistantHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            super.setData(holder, item);
            if (item.getContent() instanceof ThinkPlusLittleAssistantMessage) {
                // Binds an enterprise join request or invitation: the reason, a status colour, the
                // see-details row, and a status text built from the whole bean.
                LinearLayout llInviteSeeDetails = (LinearLayout) holder.getView(R.id.ll_invite_see_details);
                TextView tvBusinessAppplicationState = (TextView) holder.getView(R.id.tv_invite__business_application_state);
                TextView tvApplyDescription = (TextView) holder.getView(R.id.tv_invite_apply_description);
                LinearLayout llReason = (LinearLayout) holder.getView(R.id.ll_reason);

                TextView titleTv = (TextView) holder.getView(R.id.tv_reason_title);
                TextView descriptionTv = (TextView) holder.getView(R.id.tv_invite_apply_description);
                ThinkPlusLittleAssistantMessage thinkPlusMsg = (ThinkPlusLittleAssistantMessage) item.getContent();
                if (!TextUtils.isEmpty(thinkPlusMsg.getContent())) {
                    ThinkPlusLittleAssistantBean bean = JsonUtils.getBaseBean(thinkPlusMsg.getContent(), ThinkPlusLittleAssistantBean.class);
                    //申请理由
                    tvApplyDescription.setText(TextUtils.isEmpty(bean.getApplyReason()) ? "" : bean.getApplyReason());
                    LogUtils.e("--MyReceiveMessageListener-申请理由" + bean.getApplyReason());
                    // The reason row is only ever made visible here, and an empty reason leaves it
                    // as it was.
                    if (!TextUtils.isEmpty(bean.getApplyReason())) {
                        llReason.setVisibility(View.VISIBLE);
                        descriptionTv.setText(bean.getApplyReason());
                    }
                    LogUtils.e("--MyReceiveMessageListener-申请理由" + bean.getApplyReason() + bean.getCompanyName() + bean.getApplyStatus());
                    //处理状态
                    if (!TextUtils.isEmpty(bean.getApplyStatus())) {
                        ThinkPlusLittleAssistantBean.AppLystatusEnum typeEnum = ThinkPlusLittleAssistantBean.AppLystatusEnum.getAppLystatusEnum(bean.getApplyStatus());
                        // JOIN hides the see-details row and every other listed status shows it,
                        // so a status missing from this switch leaves the row as it was.
                        switch (typeEnum) {
                            case ACCEPT:
                                tvBusinessAppplicationState.setTextColor(mContext.getResources().getColor(R.color.c_FF242133));
                                llInviteSeeDetails.setVisibility(View.VISIBLE);
                                break;
                            // Only REFUSE and the two join requests retitle the reason row, so
                            // ACCEPT and JOIN keep whatever title the row already has.
                            case REFUSE:
                                tvBusinessAppplicationState.setTextColor(mContext.getResources().getColor(R.color.c_FF242133));
                                //标识拒绝原因文本调整
                                titleTv.setText(mContext.getResources().getString(R.string.text_refusal_reason));
                                llInviteSeeDetails.setVisibility(View.VISIBLE);
                                break;
                            case APPLYJOIN:
                            case INVITEJOIN:
                                tvBusinessAppplicationState.setTextColor(mContext.getResources().getColor(R.color.c_FF242133));
                                //显示查看详情
                                titleTv.setText(mContext.getResources().getString(R.string.text_invited_reason));
                                llInviteSeeDetails.setVisibility(View.VISIBLE);
                                break;
                            case JOIN:
                                tvBusinessAppplicationState.setTextColor(mContext.getResources().getColor(R.color.c_44BE90));
                                //隐藏查看详情
                                llInviteSeeDetails.setVisibility(View.GONE);
                                break;
                        }
                        //设置申请信息文案内容
                        tvBusinessAppplicationState.setText(PushThinkPlusMsgUtils.addEnterpriseDetail(mContext, bean));
                    }
                    //处理按钮点击事件
                    holder.addOnClickListener(R.id.tv_invite_see_details);
                }
            }

        }
    }

    private class leftThinkPlusFriendAssistantHolder extends LeftHolder {

        public leftThinkPlusFriendAssistantHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            super.setData(holder, item);
            if (item.getContent() instanceof ThinkPlusLittleAssistantMessage) {

                // Binds a friend request: the verification message, the status colour, the label
                // of the see-details button, and the status text.
                LinearLayout llInviteVerifyMessage = (LinearLayout) holder.getView(R.id.ll_invite_verify_message);
                TextView tvInviteFriendRequestsState = (TextView) holder.getView(R.id.tv_invite_friend_requests_state);
                //TextView消息详情
                TextView tvInviteVerifyMessage = (TextView) holder.getView(R.id.tv_invite_verify_message);
                ThinkPlusLittleAssistantMessage thinkPlusMsg = (ThinkPlusLittleAssistantMessage) item.getContent();
                TextView tvInviteSeeDetails = (TextView) holder.getView(R.id.tv_invite_see_details);
                if (!TextUtils.isEmpty(thinkPlusMsg.getContent())) {
                    ThinkPlusLittleAssistantBean bean = JsonUtils.getBaseBean(thinkPlusMsg.getContent(), ThinkPlusLittleAssistantBean.class);
                    //申请信息
                    if (TextUtils.isEmpty(bean.getApplyReason())) {
                        llInviteVerifyMessage.setVisibility(View.GONE);
                    } else {
                        llInviteVerifyMessage.setVisibility(View.VISIBLE);
                        tvInviteVerifyMessage.setText(TextUtils.isEmpty(bean.getApplyReason()) ? "" : bean.getApplyReason());

                    }

                    //处理状态
                    if (!TextUtils.isEmpty(bean.getApplyStatus())) {

                        ThinkPlusLittleAssistantBean.AppLystatusEnum typeEnum = ThinkPlusLittleAssistantBean.AppLystatusEnum.getAppLystatusEnum(bean.getApplyStatus());
                        // ACCEPT turns the button into a link to the conversation, while APPLYJOIN
                        // keeps it as see-details. REFUSE and any other status leave the colour
                        // and label unchanged.
                        switch (typeEnum) {
                            case ACCEPT:
                                tvInviteFriendRequestsState.setTextColor(mContext.getResources().getColor(R.color.c_44BE90));
                                tvInviteSeeDetails.setText(mContext.getResources().getString(R.string.text_to_conversation));
                                break;
                            case REFUSE:

                                Log.e("ChatAdapter", "setData1: ");
                                break;
                            case APPLYJOIN:
                                tvInviteFriendRequestsState.setTextColor(mContext.getResources().getColor(R.color.c_242133));
                                //显示查看详情
                                tvInviteSeeDetails.setText(mContext.getResources().getString(R.string.text_see_details));
                                break;
                            default:
                                Log.e("ChatAdapter", "setData2: ");
                                break;

                        }
                    }
                    //设置申请信息文案内容
                    tvInviteFriendRequestsState.setText(PushThinkPlusMsgUtils.addFriendDetail(mContext, bean));
                    //处理按钮点击事件
                    holder.addOnClickListener(R.id.tv_invite_see_details);
                }

            }


        }
    }

    private class leftThinkPlusCalendarAssistantHolder extends LeftHolder {

        public leftThinkPlusCalendarAssistantHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {

            super.setData(holder, item);
            if (item.getContent() instanceof ThinkPlusLittleAssistantMessage) {
                // Binds a calendar invite: the meeting name, the time span, and a coloured status
                // text.
                TextView tvMeetingStatus = (TextView) holder.getView(R.id.tv_invite_meetingStatus);
                TextView tvMeetingName = (TextView) holder.getView(R.id.tv_invite_meetingName);
                TextView tvMeetingTime = (TextView) holder.getView(R.id.tv_invite_time);
                ThinkPlusLittleAssistantMessage thinkPlusMsg = (ThinkPlusLittleAssistantMessage) item.getContent();
                if (!TextUtils.isEmpty(thinkPlusMsg.getContent())) {
                    ThinkPlusLittleAssistantBean bean = JsonUtils.getBaseBean(thinkPlusMsg.getContent(), ThinkPlusLittleAssistantBean.class);
                    //会议名称和时间
                    tvMeetingName.setText(TextUtils.isEmpty(bean.getCalendarName()) ? "" : bean.getCalendarName());
                    // Both times are needed because the reminder text covers a range; each is
                    // parsed as a long, so a non-numeric value throws here.
                    if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                        tvMeetingTime.setText(TimeUtils.getTimeScheduleReminder(mContext,
                                Long.parseLong(bean.getStartTime()), Long.parseLong(bean.getEndTime())));
                    }
                    //处理状态
                    if (!TextUtils.isEmpty(bean.getApplyStatus())) {
                        ThinkPlusLittleAssistantBean.AppLystatusEnum typeEnum = ThinkPlusLittleAssistantBean.AppLystatusEnum.getAppLystatusEnum(bean.getApplyStatus());
                        // Only ACCEPT, REFUSE and INVITEJOIN recolour the status; any other value
                        // keeps the previous colour, but the text below is still replaced.
                        switch (typeEnum) {
                            case ACCEPT:
                                //同意Type状态，变成绿色
                                tvMeetingStatus.setTextColor(mContext.getResources().getColor(R.color.c_44BE90));
                                break;
                            case REFUSE:
                                //拒绝Type状态，变成红色
                                tvMeetingStatus.setTextColor(mContext.getResources().getColor(R.color.c_f05271));
                                break;
                            case INVITEJOIN:
                                tvMeetingStatus.setTextColor(mContext.getResources().getColor(R.color.c_242133));
                                break;
                            default:
                                break;

                        }
                    }
                    tvMeetingStatus.setText(PushThinkPlusMsgUtils.calendarInviteDetail(mContext, bean));
                    holder.addOnClickListener(R.id.tv_invite_see_details);
                }

            }

        }
    }

    private class RightCustomEmojiHolder extends RightHolder {

        public RightCustomEmojiHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            super.setData(holder, item);
            String content = "";
            if (item.getContent() instanceof CustomEmojiMessage) {
                CustomEmojiMessage msg = (CustomEmojiMessage) item.getContent();
                // A "local" emoji is resolved through EmojiUtils and a "url" emoji loads
                // msg.getContent() directly; any other type loads no image.
                if (msg.getType().equals("local")) {
                    LoadImage.display(mContext, EmojiUtils.getInstance().convertEmojiText(mContext, content), (ImageView) holder.getView(R.id.iv_content));
                } else if (msg.getType().equals("url")) {
                    LoadImage.displyOriginalCircleCrop(mContext, msg.getContent(), (ImageView) holder.getView(R.id.iv_content));
                }

                // The lync icon is cleared before the extra is read, so a message without a usable
                // api_type never shows it.
                holder.setVisible(R.id.iv_lync, false);
                // The extra is parsed only when it is non-empty and valid JSON, and a parse
                // failure is only logged, so a bad extra just leaves the defaults above.
                if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {
                    SendInfoBean sendInfoBean = null;
                    try {
                        sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
                    } catch (Exception e) {
                        Log.e(ChatAdapter.TAG, e.getMessage());
                    }
                    if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                        // On the sending side, api_type "lync" shows the lync icon in place of the
                        // read status, and any other api_type shows the read status instead.
                        holder.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                        holder.setVisible(R.id.tv_read_status, !sendInfoBean.getApi_type().equals("lync"));
                    }
                }

                // The transfer views are hidden on every bind, because an emoji bubble never shows
                // transfer information.
                holder.setVisible(R.id.tv_transfer_line, false);
                holder.setVisible(R.id.tv_transfer_detail, false);
                holder.setVisible(R.id.tv_transfer, false);
            }

        }
    }

    private class LeftCustomEmojiHolder extends LeftHolder {

        public LeftCustomEmojiHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            super.setData(holder, item);
            String content = "";
            if (item.getContent() instanceof CustomEmojiMessage) {
                CustomEmojiMessage msg = (CustomEmojiMessage) item.getContent();
                LogUtils.e(msg.getType() + "---msg-----:" + msg.getContent());
                if (msg.getType().equals("local")) {
                    LoadImage.displyOriginalCircleCrop(mContext, EmojiUtils.getInstance().convertEmojiText(mContext, content), (ImageView) holder.getView(R.id.iv_content));
                } else if (msg.getType().equals("url")) {
                    LoadImage.displyOriginalCircleCrop(mContext, msg.getContent(), (ImageView) holder.getView(R.id.iv_content));
                }
                holder.setVisible(R.id.iv_lync, false);
                // On the receiving side, the whole extra block is wrapped so that no exception
                // from it can stop the transfer views below from being hidden.
                try {
                    if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
                        } catch (Exception e) {
                            Log.e(ChatAdapter.TAG, e.getMessage());
                        }
                        if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                            // Received messages have no read status, so only the lync icon depends
                            // on api_type here.
                            holder.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                        }
                    }
                } catch (Exception e) {

                }

                holder.setVisible(R.id.tv_transfer_line, false);
                holder.setVisible(R.id.tv_transfer_detail, false);
                holder.setVisible(R.id.tv_transfer, false);
            }

        }
    }

    private class RightEmojiHolder extends RightHolder {
        public RightEmojiHolder(View inflatedView) {
            super(inflatedView);
        }


        @Override
        public void setData(BaseViewHolder holder, Message item) {
            super.setData(holder, item);
            if (item.getContent() instanceof EmojiMessage) {
                EmojiMessage msg = (EmojiMessage) item.getContent();
                String content;
                // The content is passed through PrepostUtil.afterPost first, and if that throws,
                // the raw content is used so that an emoji still shows.
                try {
                    content = PrepostUtil.afterPost(msg.getContent());
                } catch (Exception e) {
                    Log.e("ChatAdapter", e.getMessage());
                    content = msg.getContent();
                }
                // On the sending side the emoji is loaded with displyOriginalCircleCrop. The
                // received side uses display.
                LoadImage.displyOriginalCircleCrop(mContext, EmojiUtils.getInstance().convertEmojiText(mContext, content), (ImageView) holder.getView(R.id.iv_content));
                holder.setVisible(R.id.iv_lync, false);
                if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {
                    SendInfoBean sendInfoBean = null;
                    try {
                        sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
                    } catch (Exception e) {
                        Log.e(ChatAdapter.TAG, e.getMessage());
                    }
                    if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                        holder.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                        holder.setVisible(R.id.tv_read_status, !sendInfoBean.getApi_type().equals("lync"));
                    }
                }
                holder.setVisible(R.id.tv_transfer_line, false);
                holder.setVisible(R.id.tv_transfer_detail, false);
                holder.setVisible(R.id.tv_transfer, false);
            }
        }
    }


    private class LeftEmojiHolder extends LeftHolder {
        public LeftEmojiHolder(View inflatedView) {
            super(inflatedView);
        }


        @Override
        public void setData(BaseViewHolder holder, Message item) {
            super.setData(holder, item);
            if (item.getContent() instanceof EmojiMessage) {
                EmojiMessage msg = (EmojiMessage) item.getContent();
                String content;
                try {
                    content = PrepostUtil.afterPost(msg.getContent());
                } catch (Exception e) {
                    Log.e("ChatAdapter", e.getMessage());
                    content = msg.getContent();
                }
                LoadImage.display(mContext, EmojiUtils.getInstance().convertEmojiText(mContext, content), (ImageView) holder.getView(R.id.iv_content));
                holder.setVisible(R.id.iv_lync, false);
                // As in LeftCustomEmojiHolder, any failure while reading the extra is swallowed so
                // the transfer views are still hidden.
                try {
                    if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
                        } catch (Exception e) {
                            Log.e(ChatAdapter.TAG, e.getMessage());
                        }
                        if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                            holder.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                        }
                    }
                } catch (Exception e) {

                }
                holder.setVisible(R.id.tv_transfer_line, false);
                holder.setVisible(R.id.tv_transfer_detail, false);
                holder.setVisible(R.id.tv_transfer, false);
            }
        }
    }

    private class RightCombHolder extends RightHolder {

        public RightCombHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            super.setData(holder, item);
            // This assumes the item carries a CombMessage, because the cast is unchecked and other
            // content throws ClassCastException.
            CombMessage msg = (CombMessage) item.getContent();

            holder.setText(R.id.tv_content_title, msg.getTitle());
            holder.setText(R.id.tv_content, msg.getContent());
        }
    }

    private class LeftCombHolder extends LeftHolder {

        public LeftCombHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            super.setData(holder, item);
            // The unchecked cast needs CombMessage content, and only setting the body text is
            // guarded.
            CombMessage msg = (CombMessage) item.getContent();
            holder.setText(R.id.tv_content_title, msg.getTitle());
            try {
                holder.setText(R.id.tv_content, msg.getContent());
            } catch (Exception e) {
                Log.e("ChatAdapter", e.getMessage());
            }
        }
    }

    private class RightRedPacketHolder extends RightHolder {

        public RightRedPacketHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            super.setData(holder, item);
            // This assumes RedPacketMessage content. The listened flag of the received status
            // picks the active or the normal arrow and background.
            RedPacketMessage redPacketMessage = (RedPacketMessage) item.getContent();
            holder.setText(R.id.tv_describe, redPacketMessage.getMoney_greeting());
            // On the sending side the status text never changes, and only the arrow and the
            // background follow the listened flag.
            holder.setText(R.id.tv_status, mContext.getString(R.string.txt_redpacket_content));
            holder.setImageResource(R.id.iv_arrow, item.getReceivedStatus().isListened() ? R.mipmap.icon_right_red_active : R.mipmap.icon_right_red_normal);
            holder.setBackgroundRes(R.id.fl_menu, item.getReceivedStatus().isListened() ? R.drawable.view_content_bg_red_active : R.drawable.view_content_bg_red_normal);
        }
    }

    private class LeftRedPacketHolder extends LeftHolder {

        public LeftRedPacketHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            super.setData(holder, item);
            RedPacketMessage redPacketMessage = (RedPacketMessage) item.getContent();
            holder.setText(R.id.tv_describe, redPacketMessage.getMoney_greeting());
            // On the receiving side, the listened flag switches the status text to the accepted
            // string as well as changing the arrow and the background.
            holder.setText(R.id.tv_status, item.getReceivedStatus().isListened() ? mContext.getString(R.string.txt_redpaket_accept) : mContext.getString(R.string.txt_redpacket_content));
            holder.setImageResource(R.id.iv_arrow, item.getReceivedStatus().isListened() ? R.mipmap.icon_left_red_active : R.mipmap.icon_left_red_normal);
            holder.setBackgroundRes(R.id.fl_menu, item.getReceivedStatus().isListened() ? R.drawable.view_content_bg_red_active : R.drawable.view_content_bg_red_normal);
        }
    }

}
