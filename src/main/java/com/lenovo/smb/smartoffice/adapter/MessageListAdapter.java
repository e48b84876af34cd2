package com.lenovo.smb.smartoffice.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.CombMessage;
import com.lenovo.smb.smartoffice.widget.CustomEmojiMessage;
import com.lenovo.smb.smartoffice.widget.EmojiMessage;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.ReplyMessage;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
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
        String icon = IconHelper.getInstance(mContext).getIconByUserId(item.getTargetId(), false, new OnResponseListener<IconInfoBean>() {
            @Override
            public void onSuccess(IconInfoBean bean) {
                // Stored first, so the next bind finds it instead of asking again.
                IconHelper.getInstance(mContext).save(bean, new ISaveListener() {
                    @Override
                    public void onSave(boolean isSucess) {
                        if (isSucess) {
                            notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
        LoadImage.displyCircle(mContext, Uri.parse(icon == null ? "" : icon),
                isGroup ? R.mipmap.group_default : R.mipmap.icon_user_detail, (ImageView) helper.getView(R.id.img));

        helper.setText(R.id.item_name, getName(item));

        helper.setBackgroundColor(R.id.backLayout, mContext.getResources().getColor(item.isTop() ? R.color.c_FFF6F6F9 : R.color.white));

        boolean muted = item.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        int unread = item.getUnreadMessageCount();
        helper.setVisible(R.id.shutImageView, muted);
        helper.setVisible(R.id.overImage, unread > 0 && !muted);
        helper.setText(R.id.overImage, unread > 99 ? "99+" : String.valueOf(unread));
        helper.setVisible(R.id.tv_shut, unread > 0 && muted);

        boolean mentioned = isGroup && item.getMentionedCount() > 0;
        helper.setVisible(R.id.item_detail_status, mentioned);
        if (mentioned) {
            helper.setText(R.id.item_detail_status, "[" + mContext.getString(R.string.txt_aite) + "]");
        }

        String draft = item.getDraft();
        ImageView stateView = helper.getView(R.id.iv_talk_message_error);
        if (!TextUtils.isEmpty(draft)) {
            stateView.setImageResource(R.mipmap.icon_draft);
            helper.setVisible(R.id.iv_talk_message_error, true);
        } else {
            stateView.setImageResource(R.mipmap.icon_message_error);
            helper.setVisible(R.id.iv_talk_message_error, item.getSentStatus() == Message.SentStatus.FAILED);
        }

        String preview = TextUtils.isEmpty(draft) ? getPreview(item) : draft;
        helper.setText(R.id.item_detail, EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, preview));
        helper.setText(R.id.item_time, item.getSentTime() > 0 ? TimeUtils.getMsgPrefixTime(item.getSentTime(), mContext) : "");
    }

    /**
     * The stored room name; the assistant has a fixed one. An unknown private chat is looked up
     * and the list redrawn once its name is stored.
     */
    private String getName(Conversation item) {
        if (TextUtils.equals(item.getTargetId(), ASSISTANT_ID)) {
            return mContext.getString(R.string.txt_thinkplus_assistant);
        }
        RoomBean room = RoomHelper.getInstance(mContext).find(item.getTargetId());
        if (room != null && !TextUtils.isEmpty(room.getRoomName())) {
            return room.getRoomName();
        }
        MessageContent latest = item.getLatestMessage();
        if (item.getConversationType() == Conversation.ConversationType.PRIVATE && askedNames.add(item.getTargetId())) {
            RoomHelper.getInstance(mContext).getDisplayName(item.getTargetId(), refreshWhenLoaded());
        }
        if (item.getConversationType() == Conversation.ConversationType.PRIVATE) {
            if (latest != null && latest.getUserInfo() != null && TextUtils.equals(latest.getUserInfo().getUserId(), item.getTargetId())) {
                return latest.getUserInfo().getName();
            }
        }
        return item.getTargetId();
    }

    /**
     * The latest message as one line; in a group it names who sent it, unless it was the user.
     */
    private String getPreview(Conversation item) {
        MessageContent content = item.getLatestMessage();
        if (content == null) {
            return "";
        }
        String text;
        if (content instanceof TextMessage) {
            text = afterPost(((TextMessage) content).getContent());
        } else if (content instanceof MyTextMessage) {
            text = afterPost(((MyTextMessage) content).getContent());
        } else if (content instanceof ReplyMessage) {
            text = afterPost(((ReplyMessage) content).getContent());
        } else if (content instanceof ImageMessage) {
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
            text = ((RichContentMessage) content).getTitle();
        } else if (content instanceof CombMessage) {
            text = ((CombMessage) content).getTitle();
        } else if (content instanceof RecallNotificationMessage) {
            RecallNotificationMessage recall = (RecallNotificationMessage) content;
            boolean mine = TextUtils.equals(recall.getOperatorId(), Constants.getUserId(mContext));
            text = mine ? mContext.getString(R.string.txt_recall_msg)
                    : String.format(mContext.getString(R.string.txt_who_recall_msg),
                    recall.getUserInfo() != null ? recall.getUserInfo().getName() : recall.getOperatorId());
            return text;
        } else {
            text = mContext.getString(R.string.txt_unknown_message);
        }
        if (item.getConversationType() == Conversation.ConversationType.GROUP && content.getUserInfo() != null
                && !TextUtils.isEmpty(content.getUserInfo().getName())
                && !TextUtils.equals(content.getUserInfo().getUserId(), Constants.getUserId(mContext))) {
            text = content.getUserInfo().getName() + " : " + text;
        }
        return text == null ? "" : text;
    }

    private String afterPost(String text) {
        try {
            return PrepostUtil.afterPost(text);
        } catch (Exception e) {
            return text;
        }
    }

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
