/*
 * Binds each Conversation of the conversations tab. Avatar, name and preview come from local
 * stores and, when data is missing, from asynchronous lookups. convert fills the row from
 * IconHelper's cached icon, from getName over the stored rooms, and from getPreview, which maps
 * each message class to one line, with getNotice and getAssistantPreview for server notices and
 * assistant cards. When a lookup stores new data, the whole list is redrawn through
 * notifyDataSetChanged, and the next convert finds the stored value. askedNames is shared across
 * binds so that each unnamed target is looked up once per adapter.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.CommonUtils;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.DisplayNameModelImpl;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.CombMessage;
import com.lenovo.smb.smartoffice.widget.CustomEmojiMessage;
import com.lenovo.smb.smartoffice.widget.EmojiMessage;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;
import com.lenovo.smb.smartoffice.widget.PnImageMessage;
import com.lenovo.smb.smartoffice.widget.RedPacketMessage;
import com.lenovo.smb.smartoffice.widget.ReplyMessage;
import com.lenovo.smb.smartoffice.widget.RichMessage;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.calllib.message.MultiCallEndMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The conversations tab's rows: avatar, name, latest message (or the draft), time, the unread
 * count, and the marks for a pinned conversation, a muted one, an @ mention and a failed send.
 * A muted conversation shows a dot instead of its unread count.
 */
public class MessageListAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {
    /**
     * Target id of the assistant conversation, compared in getName.
     */
    private static final String ASSISTANT_ID = "10168635779";
    /**
     * Targets whose name was already asked for, so a row that stays unnamed asks only once.
     */
    private final Set<String> askedNames = new HashSet<>();

    public MessageListAdapter(int layoutResId, List<Conversation> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Conversation item) {
        boolean isGroup = item.getConversationType() == Conversation.ConversationType.GROUP;
        // Returns the cached icon or null. When a fetch is needed, the fetched bean arrives in the
        // listener.
        String icon = IconHelper.getInstance(mContext).getIconByUserId(item.getTargetId(), false, new OnResponseListener<IconInfoBean>() {
            @Override
            public void onSuccess(IconInfoBean bean) {
                // Stored first, so the next bind finds it instead of asking again.
                IconHelper.getInstance(mContext).save(bean, new ISaveListener() {
                    @Override
                    public void onSave(boolean isSucess) {
                        if (isSucess) {
                            // Redraws only after the save succeeds, so the following bind reads
                            // the stored icon instead of fetching again.
                            notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
        // A null icon becomes an empty Uri, so the group or user placeholder shows.
        LoadImage.displyCircle(mContext, Uri.parse(icon == null ? "" : icon),
                isGroup ? R.mipmap.group_default : R.mipmap.icon_user_detail, (ImageView) helper.getView(R.id.img));

        helper.setText(R.id.item_name, getName(item));

        // Pinned conversations get the grey background, all others white.
        helper.setBackgroundColor(R.id.backLayout, mContext.getResources().getColor(item.isTop() ? R.color.c_FFF6F6F9 : R.color.white));

        boolean muted = item.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        int unread = item.getUnreadMessageCount();
        helper.setVisible(R.id.shutImageView, muted);
        // Example: unread 150 and not muted shows "99+". Unread 3 and muted hides the count and
        // shows tv_shut. Unread 0 hides both.
        helper.setVisible(R.id.overImage, unread > 0 && !muted);
        helper.setText(R.id.overImage, unread > 99 ? "99+" : String.valueOf(unread));
        helper.setVisible(R.id.tv_shut, unread > 0 && muted);

        // @ mentions are only marked in groups.
        boolean mentioned = isGroup && item.getMentionedCount() > 0;
        helper.setVisible(R.id.item_detail_status, mentioned);
        if (mentioned) {
            helper.setText(R.id.item_detail_status, "[" + mContext.getString(R.string.txt_aite) + "]");
        }

        String draft = item.getDraft();
        ImageView stateView = helper.getView(R.id.iv_talk_message_error);
        // A draft takes precedence: the draft icon is always shown and the draft replaces the
        // preview. Without a draft the error icon appears only when the last send failed.
        if (!TextUtils.isEmpty(draft)) {
            stateView.setImageResource(R.mipmap.icon_draft);
            helper.setVisible(R.id.iv_talk_message_error, true);
        } else {
            stateView.setImageResource(R.mipmap.icon_message_error);
            helper.setVisible(R.id.iv_talk_message_error, item.getSentStatus() == Message.SentStatus.FAILED);
        }

        String preview = TextUtils.isEmpty(draft) ? getPreview(item) : draft;
        helper.setText(R.id.item_detail, EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, preview));
        // A sent time of 0 or less leaves the time blank.
        helper.setText(R.id.item_time, item.getSentTime() > 0 ? TimeUtils.getMsgPrefixTime(item.getSentTime(), mContext) : "");
    }

    /**
     * The stored room name; the assistant has a fixed one, stored as its room. An unknown private
     * chat or group is looked up and the list redrawn once its name is stored: a tap on the row
     * opens the stored room (MessagePresenter.jumpChatRoom).
     */
    private String getName(Conversation item) {
        // Looked up before the assistant check so the stored name can be compared with the current
        // string.
        RoomBean room = RoomHelper.getInstance(mContext).find(item.getTargetId());
        if (TextUtils.equals(item.getTargetId(), ASSISTANT_ID)) {
            String name = mContext.getString(R.string.txt_thinkplus_assistant);
            // Re-saved whenever the room is missing or its name differs from the current string
            // resource.
            if (room == null || !name.equals(room.getRoomName())) {
                RoomHelper.getInstance(mContext).save(new RoomBean(ASSISTANT_ID, name));
            }
            return name;
        }
        if (room != null && !TextUtils.isEmpty(room.getRoomName())) {
            return room.getRoomName();
        }
        MessageContent latest = item.getLatestMessage();
        // Set.add returns false for a target already asked, so each target is looked up at most
        // once per adapter, even if that lookup fails. Conversation types other than private and
        // group are never looked up.
        if (item.getConversationType() == Conversation.ConversationType.PRIVATE && askedNames.add(item.getTargetId())) {
            RoomHelper.getInstance(mContext).getDisplayName(item.getTargetId(), refreshWhenLoaded());
        } else if (item.getConversationType() == Conversation.ConversationType.GROUP && askedNames.add(item.getTargetId())) {
            new DisplayNameModelImpl(mContext).getGroupChatDisPlayName(item.getTargetId(), refreshWhenLoaded());
        }
        if (item.getConversationType() == Conversation.ConversationType.PRIVATE) {
            // While the lookup is pending, a private chat can use the name attached to the latest
            // message, but only if the other party sent it.
            if (latest != null && latest.getUserInfo() != null && TextUtils.equals(latest.getUserInfo().getUserId(), item.getTargetId())) {
                return latest.getUserInfo().getName();
            }
        }
        // Last resort: the raw target id.
        return item.getTargetId();
    }

    /**
     * The latest message as one line, as the forwarding list sums it up (TranspondAdapter); in a
     * group it names who sent it, unless it was the user or the line is a notice.
     */
    private String getPreview(Conversation item) {
        MessageContent content = item.getLatestMessage();
        if (content == null) {
            return "";
        }
        String text;
        // The first matching instanceof wins, so a class matching several branches takes the
        // earliest one.
        if (content instanceof TextMessage) {
            text = afterPost(((TextMessage) content).getContent());
        } else if (content instanceof MyTextMessage) {
            text = afterPost(((MyTextMessage) content).getContent());
        } else if (content instanceof ReplyMessage) {
            text = afterPost(((ReplyMessage) content).getContent());
        } else if (content instanceof ImageMessage || content instanceof PnImageMessage) {
            text = "[" + mContext.getString(R.string.txt_photo) + "]";
        } else if (content instanceof VoiceMessage) {
            text = "[" + mContext.getString(R.string.txt_voices) + "]";
        } else if (content instanceof FileMessage) {
            text = "[" + mContext.getString(R.string.txt_file) + "]";
        } else if (content instanceof SightMessage) {
            text = "[" + mContext.getString(R.string.txt_vedio) + "]";
        } else if (content instanceof LocationMessage) {
            text = "[" + mContext.getString(R.string.txt_location) + "]";
        } else if (content instanceof EmojiMessage || content instanceof CustomEmojiMessage) {
            text = mContext.getString(R.string.txt_sticker);
        } else if (content instanceof RichContentMessage) {
            RichContentMessage rich = (RichContentMessage) content;
            // Extra is parsed as JSON. An api_type of "group_notice" gives the fixed notice text;
            // anything else, including unparseable extra, gives the link label plus the title.
            SendInfoBean info = JsonUtils.getBaseBean(rich.getExtra(), SendInfoBean.class);
            text = info != null && "group_notice".equals(info.getApi_type()) ? mContext.getString(R.string.txt_new_group_notice)
                    : "[" + mContext.getString(R.string.txt_cochat_link) + "]" + rich.getTitle();
        } else if (content instanceof RichMessage) {
            text = ((RichMessage) content).getTitle();
        } else if (content instanceof CombMessage) {
            text = "[" + mContext.getString(R.string.txt_comb_chat_history) + "]";
        } else if (content instanceof RedPacketMessage) {
            text = "[" + mContext.getString(R.string.txt_cochat_redpaket) + "]" + ((RedPacketMessage) content).getMoney_greeting();
        } else if (content instanceof InformationNotificationMessage) {
            text = mContext.getString(R.string.txt_quit_location);
        } else if (content instanceof RealTimeLocationStartMessage) {
            text = mContext.getString(R.string.txt_start_location);
        } else if (content instanceof CallSTerminateMessage) {
            boolean audio = ((CallSTerminateMessage) content).getMediaType() == RongCallCommon.CallMediaType.AUDIO;
            text = "[" + mContext.getString(audio ? R.string.txt_chat_voice : R.string.txt_chat_voip) + "]";
        } else if (content instanceof MultiCallEndMessage) {
            boolean audio = ((MultiCallEndMessage) content).getMediaType() == RongIMClient.MediaType.AUDIO;
            text = mContext.getString(audio ? R.string.chat_call_end_audio : R.string.chat_call_end_video);
        } else if (content instanceof ThinkPlusLittleAssistantMessage) {
            text = getAssistantPreview((ThinkPlusLittleAssistantMessage) content);
        } else if (content instanceof NotifyMessage) {
            // Notices return directly and skip the sender prefix added below.
            return getNotice(item, (NotifyMessage) content);
        } else if (content instanceof RecallNotificationMessage) {
            RecallNotificationMessage recall = (RecallNotificationMessage) content;
            // A recall by the user says so plainly; a recall by anyone else names them, or shows
            // the operator id when no user info is attached.
            boolean mine = TextUtils.equals(recall.getOperatorId(), Constants.getUserId(mContext));
            text = mine ? mContext.getString(R.string.txt_recall_msg)
                    : String.format(mContext.getString(R.string.txt_who_recall_msg),
                    recall.getUserInfo() != null ? recall.getUserInfo().getName() : recall.getOperatorId());
            return text;
        } else {
            text = mContext.getString(R.string.txt_unknown_message);
        }
        // Example: in a group, "[Photo]" from another member named Ann becomes "Ann : [Photo]".
        // The user's own messages and senders without a name get no prefix.
        if (item.getConversationType() == Conversation.ConversationType.GROUP && content.getUserInfo() != null
                && !TextUtils.isEmpty(content.getUserInfo().getName())
                && !TextUtils.equals(content.getUserInfo().getUserId(), Constants.getUserId(mContext))) {
            text = content.getUserInfo().getName() + " : " + text;
        }
        // A null title or other null text shows as an empty line.
        return text == null ? "" : text;
    }

    /**
     * The assistant's friend, team and calendar notices; its other cards show no line.
     */
    private String getAssistantPreview(ThinkPlusLittleAssistantMessage message) {
        // Unparseable content, or a type outside the three handled, shows no line.
        ThinkPlusLittleAssistantBean bean = JsonUtils.getBaseBean(message.getContent(), ThinkPlusLittleAssistantBean.class);
        ThinkPlusLittleAssistantBean.TypeEnum type = bean == null ? null : ThinkPlusLittleAssistantBean.TypeEnum.getTypeEnum(bean.getType());
        if (type == ThinkPlusLittleAssistantBean.TypeEnum.ADDFRIEND) {
            return PushThinkPlusMsgUtils.addFriendDetail(mContext, bean);
        } else if (type == ThinkPlusLittleAssistantBean.TypeEnum.ADDENTERPRISE) {
            return PushThinkPlusMsgUtils.addEnterpriseDetail(mContext, bean);
        } else if (type == ThinkPlusLittleAssistantBean.TypeEnum.CALENDARINVITE) {
            return PushThinkPlusMsgUtils.calendarInviteDetail(mContext, bean);
        }
        return "";
    }

    /**
     * A notice of the server's: a call not answered, a red packet taken, a group's changes, a
     * group call started. It names who did it, or "you" for the user.
     */
    private String getNotice(Conversation item, NotifyMessage notify) {
        // The user's id as Constants stores it for these comparisons.
        String me = Constants.getLenovoId(mContext);
        String actor = notify.getNotifyUserName();
        String about = notify.getNotifyContent();
        // String.valueOf turns a null type into "null", which falls to default instead of throwing
        // in the switch.
        switch (String.valueOf(notify.getNotifyType())) {
            case "no_response":
                // Content "VIDEO" picks the video text; any other value picks audio.
                return mContext.getString("VIDEO".equals(about) ? R.string.txt_vedio_not_connected : R.string.txt_audio_not_connected);
            case "redPacket_not":
                // The packet's sender is notifyUserId, who took it is the message's sender.
                String taker = notify.getUserInfo() != null ? notify.getUserInfo().getUserId() : "";
                String takerName = notify.getUserInfo() != null ? notify.getUserInfo().getName() : "";
                // The user sent the packet (notifyUserId): if the user also took it, the text says
                // you received your own; otherwise it names the taker.
                if (TextUtils.equals(notify.getNotifyUserId(), me)) {
                    return TextUtils.equals(taker, me)
                            ? mContext.getString(R.string.txt_redpaket_receive, mContext.getString(R.string.txt_you), mContext.getString(R.string.txt_your))
                            : mContext.getString(R.string.txt_redpaket, takerName);
                }
                // The packet is someone else's. In a private chat the taker is shown as "you", and
                // in a group only when the taker is the user; actor names the sender.
                boolean mine = item.getConversationType() == Conversation.ConversationType.PRIVATE || TextUtils.equals(taker, me);
                return mContext.getString(R.string.txt_redpaket_receive, mine ? mContext.getString(R.string.txt_you) : takerName, actor);
            case "group_create_not":
            case "group_invite_add":
                // Group creation and invitation share one text: who invited, and whom.
                return mContext.getString(R.string.txt_group_invite_add, actor, about);
            case "group_myself_add":
                return mContext.getString(R.string.txt_group_my_add, about);
            case "group_transfer_admin":
                return mContext.getString(R.string.txt_group_transfer, about);
            case "group_rename":
                return mContext.getString(R.string.txt_group_rename, actor, about);
            case "group_kick_user":
                JSONObject extra = JsonUtils.isJSONValid(notify.getExtra()) ? JSONObject.parseObject(notify.getExtra()) : null;
                // Extra is parsed only when it is valid JSON. kick_users is checked for the user's
                // id, and a missing key becomes "null".
                boolean kickedMe = extra != null && CommonUtils.isIdListed(String.valueOf(extra.getString("kick_users")), me);
                return mContext.getString(R.string.txt_group_kic, kickedMe ? mContext.getString(R.string.txt_you) : about);
            case "start_multi_audio_call":
            case "start_multi_video_call":
                // notifyUserName holds the caller's id here, named from the stored rooms.
                RoomBean caller = RoomHelper.getInstance(mContext).find(actor);
                // Audio versus video is chosen by the raw type. The caller shows under the stored
                // room name when one exists, otherwise as the raw id.
                return mContext.getString("start_multi_audio_call".equals(notify.getNotifyType()) ? R.string.txt_start_multi_audio
                        : R.string.txt_start_multi_vedio, caller != null ? caller.getRoomName() : actor);
            default:
                // Unknown notice types show an empty line.
                return "";
        }
    }

    private String afterPost(String text) {
        try {
            // Any exception from PrepostUtil leaves the raw text as the preview.
            return PrepostUtil.afterPost(text);
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * On success the whole list is redrawn. Failures are ignored, and askedNames keeps the target,
     * so the lookup is not retried.
     */
    private OnResponseListener refreshWhenLoaded() {
        return new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        };
    }
}
