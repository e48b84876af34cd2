/*
 * Renders each Conversation row of a list: avatar, title, a one-line preview of the latest
 * message, a group member count, an @-mention marker, a failed-send or draft icon, and the time.
 * BaseQuickAdapter calls convert once per bound row. convert first takes the title from the local
 * room store. It may then replace that title with a name from the latest message's user info, or
 * from a JSON extra through setData, and it builds the preview by dispatching on the message's
 * class. Avatar and member-count lookups run through OnResponseListener callbacks that rebind rows
 * when they succeed, so a row can be drawn more than once. convert also writes back to the room
 * store for the fixed assistant id and for group renames, and those records shape later binds.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.CommonUtils;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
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
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

/**
 * Binds Conversation items to rows of the layout given to the constructor; the list passed in is
 * the adapter's data, read one item per convert call.
 */
public class TranspondAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {
    /**
     * Local store of room records keyed by target id; it is read for titles and member counts and
     * written when the assistant name is corrected or a group is renamed.
     */
    private final RoomHelper roomHelper;
    /**
     * JSON key read from message or user-info extras for a conversation title, used whenever an
     * extra is consulted and no better name is known.
     */
    private final String ttName = "ttName";
    /**
     * JSON key for a sender's name; setData uses it only in private conversations, where it takes
     * priority over ttName.
     */
    private final String senderName = "senderName";
    /**
     * Log tag for errors thrown by PrepostUtil.afterPost when a text, reply or draft preview falls
     * back to its raw content.
     */
    private static final String TAG1="TranspondAdapter";

    public TranspondAdapter(int layoutResId, List<Conversation> data) {
        super(layoutResId, data);
        // The helper is kept in roomHelper for the lookups and saves in convert and the
        // member-count code; some lines still call RoomHelper.getInstance(mContext) directly.
        roomHelper = RoomHelper.getInstance(mContext);
    }

    /**
     * Fills one row in a fixed order: avatar, stored title, title and preview from the latest
     * message, member count, mention marker, send or draft icon, preview text, time. The mention
     * marker must be shown before the preview is cut, because its text length is taken off the
     * preview's limit. The draft must be read before the preview is written, so that it can
     * replace the message text.
     */
    @Override
    protected void convert(final BaseViewHolder helper, Conversation item) {
        // 用户列表头像加载
        if (item.getConversationType() == ConversationType.PRIVATE) {
            // The string from getIconByUserId is parsed to a Uri and loaded as a circle, with
            // icon_user_detail as the placeholder for private chats. onSuccess asks for a rebind
            // of the row at the holder's current position, so the next convert call loads the icon
            // again. Exceptions from that rebind are dropped, and onFailed does nothing.
            LoadImage.displyCircle(mContext, Uri.parse(IconHelper.getInstance(mContext).getIconByUserId(item.getTargetId(), false, new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    try {
                        TranspondAdapter.this.notifyItemChanged(helper.getAdapterPosition());
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailed(String msg, String tag) {

                }
            })), R.mipmap.icon_user_detail, (ImageView) helper.getView(R.id.iv_head));
        } else {
            // Every non-private type uses the same lookup by target id but shows group_default as
            // the placeholder.
            LoadImage.displyCircle(mContext, Uri.parse(IconHelper.getInstance(mContext).getIconByUserId(item.getTargetId(), false, new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    try {
                        TranspondAdapter.this.notifyItemChanged(helper.getAdapterPosition());
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailed(String msg, String tag) {

                }
            })), R.mipmap.group_default, (ImageView) helper.getView(R.id.iv_head));
        }

        // A stored room record sets a first title: the assistant title resource for the fixed
        // target id, otherwise the stored room name. Steps below may overwrite it in the same
        // bind; with no record this block sets no title.
        if (RoomHelper.getInstance(mContext).find(item.getTargetId()) != null) {
            if (TextUtils.equals(item.getTargetId(), "10168635779")) {
                helper.setText(R.id.item_name, mContext.getString(R.string.txt_thinkplus_assistant));
            } else {
                helper.setText(R.id.item_name, RoomHelper.getInstance(mContext).find(item.getTargetId()).getRoomName());
            }

        }
        // The latest message decides the preview and may replace the title; when it is null only
        // the draft, count, mention, status and time steps draw anything.
        MessageContent messageContent = item.getLatestMessage();
        // Collects the preview text; it stays empty when no branch sets it, and then the preview
        // view keeps the cleared value.
        String content = "";
        // Holds the best known title; the branches below compare it with the target id and the
        // sender's name to decide whether to replace the shown title.
        String newName = "";
        RoomBean bean = roomHelper.find(item.getTargetId());
        // Cleared first because row holders are reused; without this a row whose preview ends
        // empty would show the text of another conversation.
        helper.setText(R.id.item_detail, "");
        if (bean != null) {
            // The stored room name becomes newName. Most branches keep it unless it is empty,
            // equals the raw target id, or differs from the sender's name.
            newName = bean.getRoomName();

        }
        // 本地库中有会话名时先展示会话名
        if (!TextUtils.isEmpty(newName)) {
            // A non-empty stored name overwrites the first title, so for the fixed assistant id
            // with a stored name, that stored name is what this bind shows.
            helper.setText(R.id.item_name, newName);
        }

        //小秘书的会话名不对时，先给设置成小秘书
        if (item.getTargetId().equals("10168635779") && !newName.equals(mContext.getResources().getString(R.string.txt_thinkplus_assistant))) {
            newName = mContext.getResources().getString(R.string.txt_thinkplus_assistant);
            RoomBean roomBean = new RoomBean();
            roomBean.setRoomId(item.getTargetId());
            roomBean.setRoomName(newName);
            roomHelper.save(roomBean);
        }
        // Any exception inside the type dispatch is caught and dropped. content keeps what was
        // assigned before the failure, and the count, mention, status, draft and time steps still
        // run.
        try {
            if (messageContent != null) {
                // Most branches repeat this pattern. If the message's user info is the
                // conversation's target, its name becomes the title unless newName already equals
                // it. Example: stored "Room A" and sender "Ann" give the title "Ann"; stored "Ann"
                // leaves it unchanged. Otherwise setData reads a title from an extra.
                if (messageContent instanceof TextMessage) {
                    TextMessage textMessage = (TextMessage) messageContent;
                    try {
                        // The text goes through PrepostUtil.afterPost; if that throws, the error
                        // is logged and the raw content is shown instead.
                        content = PrepostUtil.afterPost(textMessage.getContent());
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        content = textMessage.getContent();
                    }
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(textMessage.getUserInfo().getUserId())) {
                        // 会话名为空、只是 id 或与发送者名字不同时，显示发送者名字
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        // A non-empty user-info extra is chosen over the message's own extra even
                        // when it holds neither key, because setData gets only one extra to read.
                        if (messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, textMessage.getExtra());
                        }

                    }

                } else if (messageContent instanceof MyTextMessage) {
                    // MyTextMessage follows the same steps as TextMessage: afterPost with raw
                    // fallback, then the title rule and setData.
                    MyTextMessage textMessage = (MyTextMessage) messageContent;
                    try {
                        content = PrepostUtil.afterPost(textMessage.getContent());
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        content = textMessage.getContent();
                    }
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(textMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        if (messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, textMessage.getExtra());
                        }

                    }
                } else if (messageContent instanceof ImageMessage) {
                    ImageMessage imageMessage = (ImageMessage) messageContent;
                    // Media messages show only a bracketed label from string resources, here the
                    // photo label, with no file name or caption.
                    content = "[" + mContext.getString(R.string.txt_photo) + "]";
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(imageMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        if (messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, imageMessage.getExtra());
                        }

                    }

                } else if (messageContent instanceof VoiceMessage) {
                    VoiceMessage voiceMessage = (VoiceMessage) messageContent;
                    // Voice messages get the bracketed voice label and the same title rule.
                    content = "[" + mContext.getString(R.string.txt_voices) + "]";
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(voiceMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        if (messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, voiceMessage.getExtra());
                        }
                    }
                } else if (messageContent instanceof FileMessage) {
                    FileMessage imageMessage = (FileMessage) messageContent;
                    // Files get the bracketed file label; the local variable name does not change
                    // the handling, which matches the other media branches.
                    content = "[" + mContext.getString(R.string.txt_file) + "]";
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(imageMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        if (messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, imageMessage.getExtra());
                        }
                    }

                } else if (messageContent instanceof RecallNotificationMessage) {
                    // For a recall, the text depends on whether the operator id equals the local
                    // user id from Constants. With user info present, the local case uses
                    // txt_recall_msg with the "you" string, and any other operator uses
                    // txt_who_recall_msg with the user-info name.
                    RecallNotificationMessage recallMessage = (RecallNotificationMessage) messageContent;
                    if (recallMessage.getUserInfo() != null) {
                        String currentDeviceId = Constants.getLenovoId(mContext);

                        String format;
                        if (recallMessage.getOperatorId().equals(currentDeviceId)) {
                            format = mContext.getString(R.string.txt_recall_msg);
                        } else {
                            format = mContext.getString(R.string.txt_who_recall_msg);
                        }
                        content = String.format(format, recallMessage.getOperatorId().equals(currentDeviceId) ? mContext.getString(R.string.txt_you_y) : recallMessage.getUserInfo().getName());
                        // Unlike the other branches, a target-sender match sets the title without
                        // comparing it with newName. The extra's ttName is used only when newName
                        // is empty or the raw id, and setData is not used.
                        if (item.getTargetId().equals(recallMessage.getUserInfo().getUserId())) {
                            helper.setText(R.id.item_name, recallMessage.getUserInfo().getName());
                        } else {
                            if (!TextUtils.isEmpty(recallMessage.getUserInfo().getExtra())) {
                                JSONObject jsonObject = JSONObject.parseObject(recallMessage.getUserInfo().getExtra());
                                if (jsonObject != null) {
                                    if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())) {
                                        if (!TextUtils.isEmpty(jsonObject.getString(ttName)))
                                            helper.setText(R.id.item_name, jsonObject.getString(ttName));
                                    }
                                }
                            }
                        }
                    } else {
                        // Without user info, the operator id is looked up as a room record. A
                        // record for someone else gives its room name, or the id when that name is
                        // empty. No record, or a local operator, falls to the next branch, which
                        // shows "you" for the local user and the raw operator id for anyone else.
                        RoomBean roomBean = RoomHelper.getInstance(mContext).find(recallMessage.getOperatorId());
                        if (roomBean != null && !recallMessage.getOperatorId().equals(Constants.getLenovoId(mContext))) {
                            String str = mContext.getString(R.string.txt_who_recall_msg);
                            content = String.format(str, TextUtils.isEmpty(RoomHelper.getInstance(mContext).find(recallMessage.getOperatorId()).getRoomName()) ?
                                    recallMessage.getOperatorId() : RoomHelper.getInstance(mContext).find(recallMessage.getOperatorId()).getRoomName());
                        } else {
                            String str = recallMessage.getOperatorId().equals(Constants.getLenovoId(mContext))
                                    ? mContext.getString(R.string.txt_recall_msg) : mContext.getString(R.string.txt_who_recall_msg);
                            content = String.format(str, recallMessage.getOperatorId().equals(Constants.getLenovoId(mContext))
                                    ? mContext.getString(R.string.txt_you_y) : recallMessage.getOperatorId());
                        }
                    }
                } else if (messageContent instanceof RedPacketMessage) {// 红包
                    // Red packets use the same title rule as the other branches.
                    RedPacketMessage redPacketMessage = (RedPacketMessage) messageContent;
                    UserInfo userInfo = messageContent.getUserInfo();
                    if (userInfo != null && item.getTargetId().equals(redPacketMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        if (messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, redPacketMessage.getExtra());
                        }
                    }
                    // Content is built after the title step: the bracketed red-packet label
                    // followed directly by getMoney_greeting, with no separator.
                    content = "[" + mContext.getString(R.string.txt_cochat_redpaket) + "]" + redPacketMessage.getMoney_greeting();
                } else if (messageContent instanceof NotifyMessage) {// 通知消息
                    // A "no_response" notice gives a call-not-connected text: video when
                    // notifyContent is "VIDEO", audio for any other value. The title is left alone
                    // in that case. Any other type runs the title rule and then picks a format by
                    // notify type string; a type not listed here leaves content empty.
                    NotifyMessage notifyMessage = (NotifyMessage) messageContent;
                    if (!TextUtils.isEmpty(notifyMessage.getNotifyType()) && notifyMessage.getNotifyType().equals("no_response")) {
                        if (notifyMessage.getNotifyContent().equals("VIDEO")) {
                            content = mContext.getString(R.string.txt_vedio_not_connected);
                        } else {
                            content = mContext.getString(R.string.txt_audio_not_connected);
                        }
                    } else {
                        UserInfo userInfo = messageContent.getUserInfo();
                        if (userInfo != null && item.getTargetId().equals(notifyMessage.getUserInfo().getUserId())) {
                            if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                    || !newName.equals(messageContent.getUserInfo().getName())) {
                                helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                            }
                        } else {
                            if (messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                                setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                            } else {
                                setData(helper, item, newName, notifyMessage.getExtra());
                            }
                        }
                        // Case trace for the red-packet notice. notifyUserId local and user info
                        // local gives the receive text with "you" and "your". notifyUserId local
                        // with another user gives txt_redpaket with that user's name. Otherwise a
                        // private chat always names "you" with notifyUserName. In a group, "you"
                        // or the user-info name is paired with notifyUserName.
                        if (notifyMessage.getNotifyType().equals("redPacket_not")) {// 指定红包
                            //自己发
                            if (notifyMessage.getNotifyUserId().equals(Constants.getLenovoId(mContext))) {
                                if (notifyMessage.getUserInfo().getUserId().equals(Constants.getLenovoId(mContext))) { // 自己领取自己发的
                                    content = String.format(mContext.getString(R.string.txt_redpaket_receive), mContext.getString(R.string.txt_you), mContext.getString(R.string.txt_your));
                                } else {
                                    content = String.format(mContext.getString(R.string.txt_redpaket), notifyMessage.getUserInfo().getName());
                                }
                            } else {// 别人发的
                                if (item.getConversationType() == ConversationType.PRIVATE) {
                                    content = String.format(mContext.getString(R.string.txt_redpaket_receive), mContext.getString(R.string.txt_you), notifyMessage.getNotifyUserName());
                                } else {
                                    if (notifyMessage.getUserInfo().getUserId().equals(Constants.getLenovoId(mContext))) { // 自己领取别人发的
                                        content = String.format(mContext.getString(R.string.txt_redpaket_receive), mContext.getString(R.string.txt_you), notifyMessage.getNotifyUserName());
                                    } else {// 别人领取别人发的
                                        content = String.format(mContext.getString(R.string.txt_redpaket_receive), notifyMessage.getUserInfo().getName(), notifyMessage.getNotifyUserName());
                                    }
                                }
                            }
                        } else if (notifyMessage.getNotifyType().equals("group_create_not")) {// 群组被创建
                            // Group creation and group invite share one format string, filled with
                            // notifyUserName and notifyContent.
                            content = String.format(mContext.getString(R.string.txt_group_invite_add), notifyMessage.getNotifyUserName(), notifyMessage.getNotifyContent());
                        } else if (notifyMessage.getNotifyType().equals("group_invite_add")) {// 别人邀请我加入了群组
                            content = String.format(mContext.getString(R.string.txt_group_invite_add), notifyMessage.getNotifyUserName(), notifyMessage.getNotifyContent());
                        } else if (notifyMessage.getNotifyType().equals("group_myself_add")) {// 我加入了群组
                            content = String.format(mContext.getString(R.string.txt_group_my_add), notifyMessage.getNotifyContent());
                        } else if (notifyMessage.getNotifyType().equals("group_transfer_admin")) {// 群管理转让
                            content = String.format(mContext.getString(R.string.txt_group_transfer), notifyMessage.getNotifyContent());
                        } else if (notifyMessage.getNotifyType().equals("group_rename")) {// 群重命名
                            // A rename updates newName, saves a record with the new name under the
                            // target id, and sets the title at once, so this bind and later ones
                            // show the new group name.
                            newName = notifyMessage.getNotifyContent();
                            roomHelper.save(new RoomBean(item.getTargetId(), newName));
                            content = String.format(mContext.getString(R.string.txt_group_rename), notifyMessage.getNotifyUserName(), notifyMessage.getNotifyContent());
                            helper.setText(R.id.item_name, newName);
                        } else if (notifyMessage.getNotifyType().equals("group_kick_user")) {// 群用户移除
                            // With no extra, the kick text names notifyContent. With an extra, the
                            // kick_users entry decides between the "you" string and notifyContent.
                            String stringExtra = notifyMessage.getExtra();
                            if (!TextUtils.isEmpty(stringExtra)) {
                                JSONObject jsonObject = JSONObject.parseObject(stringExtra);
                                if (jsonObject != null) {
                                    // If extra exists but has no "kick_users" key, content stays
                                    // empty and no preview is shown. The local id is matched as a
                                    // whole entry of the raw users string.
                                    if (jsonObject.containsKey("kick_users")) {
                                        String users = jsonObject.getString("kick_users");
                                        if (CommonUtils.isIdListed(users, Constants.getLenovoId(mContext))) {
                                            content = String.format(mContext.getString(R.string.txt_group_kic), mContext.getString(R.string.txt_you));
                                        } else {
                                            content = String.format(mContext.getString(R.string.txt_group_kic), notifyMessage.getNotifyContent());
                                        }
                                    }
                                }
                            } else {
                                content = String.format(mContext.getString(R.string.txt_group_kic), notifyMessage.getNotifyContent());
                            }

                        } else if (notifyMessage.getNotifyType().equals("start_multi_audio_call")) {// 发起多人语音
                            // notifyUserName is used as a room id here; a matching record supplies
                            // its room name, otherwise the raw value goes into the multi-call
                            // text.
                            RoomBean roomBean = RoomHelper.getInstance(mContext).find(notifyMessage.getNotifyUserName());
                            content = String.format(mContext.getString(R.string.txt_start_multi_audio), roomBean != null ? roomBean.getRoomName() : notifyMessage.getNotifyUserName());
                        } else if (notifyMessage.getNotifyType().equals("start_multi_video_call")) {// 发起多人视频
                            RoomBean roomBean = RoomHelper.getInstance(mContext).find(notifyMessage.getNotifyUserName());
                            content = String.format(mContext.getString(R.string.txt_start_multi_vedio), roomBean != null ? roomBean.getRoomName() : notifyMessage.getNotifyUserName());
                        }
                    }
                } else if (messageContent instanceof RichContentMessage) {
                    // The bracketed link label is the default and stays, without the title, when
                    // the target sent the message. In the other branch the user-info extra may set
                    // the title, only when newName is empty or the raw id. Its api_type picks the
                    // group-notice text or the link label plus the title.
                    RichContentMessage richContentMessage = (RichContentMessage) messageContent;
                    content = "[" + mContext.getString(R.string.txt_cochat_link) + "]";
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(richContentMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        UserInfo userInfo = messageContent.getUserInfo();
                        if (userInfo != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())
                                && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            JSONObject jsonObject = JSONObject.parseObject(messageContent.getUserInfo().getExtra());
                            if (jsonObject != null) {
                                if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())) {
                                    if (!TextUtils.isEmpty(jsonObject.getString(ttName)))
                                        helper.setText(R.id.item_name, jsonObject.getString(ttName));
                                }

                                String extra_type = jsonObject.getString("api_type");
                                if (!TextUtils.isEmpty(extra_type) && extra_type.equals("group_notice")) {
                                    content = mContext.getResources().getString(R.string.txt_new_group_notice);
                                } else {
                                    content = "[" + mContext.getString(R.string.txt_cochat_link) + "]" + richContentMessage.getTitle();
                                }
                            }
                        }
                        // The message's own extra, when non-empty, is checked last and overrides
                        // the choice above. Example: user-info api_type "group_notice" with a
                        // message extra of another type ends as the link label plus the title.
                        if (!TextUtils.isEmpty(((RichContentMessage) messageContent).getExtra())) {
                            SendInfoBean bean1 = JsonUtils.getBaseBean(((RichContentMessage) messageContent).getExtra(), SendInfoBean.class);
                            String apiType = bean1 != null ? bean1.getApi_type() : null;
                            if (!TextUtils.isEmpty(apiType) && apiType.equals("group_notice")) {
                                content = mContext.getResources().getString(R.string.txt_new_group_notice);
                            } else {
                                content = "[" + mContext.getString(R.string.txt_cochat_link) + "]" + richContentMessage.getTitle();
                            }
                        }
                    }
                } else if (messageContent instanceof RichMessage) {

                    // The title string is the preview, and a ttName in the message extra sets the
                    // row title with no newName check. content is assigned before the extra is
                    // parsed, so a parse failure still leaves the title as the preview.
                    RichMessage richContentMessage = (RichMessage) messageContent;
                    content = richContentMessage.getTitle();
                    if (!TextUtils.isEmpty(richContentMessage.getExtra())) {
                        JSONObject jsonObject = JSONObject.parseObject(richContentMessage.getExtra());
                        if (!TextUtils.isEmpty(jsonObject.getString(ttName))) {
                            helper.setText(R.id.item_name, jsonObject.getString(ttName));
                        }
                    }
                } else if (messageContent instanceof CombMessage) {
                    // Merged chat history gets its bracketed label and the usual title rule.
                    CombMessage richMessage = (CombMessage) messageContent;
                    content = "[" + mContext.getString(R.string.txt_comb_chat_history) + "]";
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(richMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        if (messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, richMessage.getExtra());
                        }
                    }
                } else if (messageContent instanceof PnImageMessage) {
                    // PnImageMessage shows the same photo label as ImageMessage.
                    PnImageMessage pnImageMessage = (PnImageMessage) messageContent;
                    content = "[" + mContext.getString(R.string.txt_photo) + "]";
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(pnImageMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        if (messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, pnImageMessage.getExtra());
                        }
                    }
                } else if (messageContent instanceof EmojiMessage) {
                    // The sticker, video, location and custom sticker branches add one condition
                    // to the fallback. The user-info extra is read only when the conversation's
                    // last sender is not the local user; text and media branches above have no
                    // such check.
                    EmojiMessage emojiMessage = (EmojiMessage) messageContent;
                    content = mContext.getResources().getString(R.string.txt_sticker);
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(emojiMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        // 自己发的消息直接使用消息的 extra
                        if (!item.getSenderUserId().equals(Constants.getLenovoId(mContext))
                                && messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, emojiMessage.getExtra());
                        }
                    }
                } else if (messageContent instanceof ReplyMessage) {
                    // Replies are previewed like text: afterPost first, with the raw content
                    // logged and used if it throws.
                    ReplyMessage replyMessage = (ReplyMessage) messageContent;
                    try {
                        content = PrepostUtil.afterPost(replyMessage.getContent());
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        content = replyMessage.getContent();
                    }
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(replyMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        if (messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, replyMessage.getExtra());
                        }
                    }
                } else if (messageContent instanceof SightMessage) {
                    SightMessage pnImageMessage = (SightMessage) messageContent;
                    // Sight messages get the bracketed video label.
                    content = "[" + mContext.getString(R.string.txt_vedio) + "]";
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(pnImageMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        // 自己发的消息直接使用消息的 extra
                        if (!item.getSenderUserId().equals(Constants.getLenovoId(mContext))
                                && messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, pnImageMessage.getExtra());
                        }
                    }
                } else if (messageContent instanceof LocationMessage) {
                    LocationMessage emojiMessage = (LocationMessage) messageContent;
                    // Location messages get the bracketed location label; coordinates and address
                    // are not shown.
                    content = "[" + mContext.getString(R.string.txt_location) + "]";
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(emojiMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        // 自己发的消息直接使用消息的 extra
                        if (!item.getSenderUserId().equals(Constants.getLenovoId(mContext))
                                && messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, emojiMessage.getExtra());
                        }
                    }
                } else if (messageContent instanceof InformationNotificationMessage) { // 退出位置共享
                    // Every InformationNotificationMessage gets this fixed text whatever it
                    // carries, and the title is not touched; the same holds for the start message
                    // below.
                    content = mContext.getString(R.string.txt_quit_location);
                } else if (messageContent instanceof RealTimeLocationStartMessage) {// 加入位置共享
                    content = mContext.getString(R.string.txt_start_location);
                } else if (messageContent instanceof CallSTerminateMessage) {
                    //单人语音通话
                    if (((CallSTerminateMessage) messageContent).getMediaType().getValue() == RongCallCommon.CallMediaType.AUDIO.getValue()) {
                        // The media type's int value is compared with the call library's AUDIO and
                        // VIDEO values; any other type leaves content empty. Call previews never
                        // update the title.
                        content = "[" + mContext.getString(R.string.txt_chat_voice) + "]";
                    } else if (((CallSTerminateMessage) messageContent).getMediaType().getValue() == RongCallCommon.CallMediaType.VIDEO.getValue()) {
                        //单人视频通话
                        content = "[" + mContext.getString(R.string.txt_chat_voip) + "]";
                    }
                } else if (messageContent instanceof MultiCallEndMessage) {
                    //多人音频
                    if (((MultiCallEndMessage) messageContent).getMediaType().getValue() == RongIMClient.MediaType.AUDIO.getValue()) {
                        // The multi-party call end is compared against RongIMClient.MediaType
                        // values rather than the call library's enum. Audio and video each have
                        // their own text, and other types give none.
                        content = mContext.getString(R.string.chat_call_end_audio);
                    } else if (((MultiCallEndMessage) messageContent).getMediaType().getValue() == RongIMClient.MediaType.VIDEO.getValue()) {
                        //多人视频
                        content = mContext.getString(R.string.chat_call_end_video);
                    }
                } else if (messageContent instanceof CustomEmojiMessage) {//自定义表情
                    CustomEmojiMessage emojiMessage = (CustomEmojiMessage) messageContent;
                    // Custom stickers show the plain sticker text without brackets, as
                    // EmojiMessage does.
                    content = mContext.getResources().getString(R.string.txt_sticker);
                    if (messageContent.getUserInfo() != null && item.getTargetId().equals(emojiMessage.getUserInfo().getUserId())) {
                        if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())
                                || !newName.equals(messageContent.getUserInfo().getName())) {
                            helper.setText(R.id.item_name, messageContent.getUserInfo().getName());
                        }
                    } else {
                        // 自己发的消息直接使用消息的 extra
                        if (!item.getSenderUserId().equals(Constants.getLenovoId(mContext))
                                && messageContent.getUserInfo() != null && !TextUtils.isEmpty(messageContent.getUserInfo().getExtra())) {
                            setData(helper, item, newName, messageContent.getUserInfo().getExtra());
                        } else {
                            setData(helper, item, newName, emojiMessage.getExtra());
                        }
                    }
                } else if (messageContent instanceof ThinkPlusLittleAssistantMessage) {
                    // The message body is JSON parsed into a bean, and its type string is mapped
                    // to an enum. Three types get a detail text from PushThinkPlusMsgUtils.
                    // Another type, or an empty body, leaves content empty.
                    ThinkPlusLittleAssistantMessage thinkPlusMsg = (ThinkPlusLittleAssistantMessage) messageContent;
                    if (!TextUtils.isEmpty(thinkPlusMsg.getContent())) {
                        ThinkPlusLittleAssistantBean thinkPlusLittleAssistantBean = JsonUtils.getBaseBean(thinkPlusMsg.getContent(), ThinkPlusLittleAssistantBean.class);
                        String type = thinkPlusLittleAssistantBean.getType();
                        if (!TextUtils.isEmpty(type)) {
                            switch (ThinkPlusLittleAssistantBean.TypeEnum.getTypeEnum(type)) {
                                case ADDFRIEND:
                                    content = PushThinkPlusMsgUtils.addFriendDetail(mContext, thinkPlusLittleAssistantBean);
                                    break;
                                case ADDENTERPRISE:
                                    content = PushThinkPlusMsgUtils.addEnterpriseDetail(mContext, thinkPlusLittleAssistantBean);
                                    break;
                                case CALENDARINVITE:
                                    content = PushThinkPlusMsgUtils.calendarInviteDetail(mContext, thinkPlusLittleAssistantBean);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // The title is set to the assistant resource for this message class, whatever
                    // the target id.
                    helper.setText(R.id.item_name, R.string.txt_thinkplus_assistant);
                } else {
                    // Unknown types write the unknown-message label straight into the preview
                    // view. content stays empty, so the final text step leaves this label in place
                    // unless a draft sets content.
                    helper.setText(R.id.item_detail, R.string.txt_unknown_message);
                }
            }
        } catch (Exception e) {
        }


        // Hidden first because holders are reused. For groups, a cached count shows as "(n)", for
        // example "12" becomes "(12)". With no cached count a fetch starts, and its success
        // rebinds the whole list so the next convert reads the cached value. A failed fetch leaves
        // the count hidden.
        helper.setVisible(R.id.tv_usercount, false);
        if (item.getConversationType() == ConversationType.GROUP) {
            String count = roomHelper.getRoomCount(item.getTargetId());
            if (!TextUtils.isEmpty(count)) {
                helper.setVisible(R.id.tv_usercount, true);
                helper.setText(R.id.tv_usercount, "(" + count + ")");
            } else {
                roomHelper.getRoomCount(item.getTargetId(), new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {
                        TranspondAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String msg, String tag) {

                    }
                });
            }
        }

        // The mention marker shows only for group conversations with at least one mention; its
        // text length later shortens the preview's limit.
        if (item.getMentionedCount() > 0 && item.getConversationType() == ConversationType.GROUP) {
            helper.setText(R.id.item_detail_status, "[" + mContext.getString(R.string.txt_aite) + "]");
            helper.setVisible(R.id.item_detail_status, true);
        } else {
            helper.setVisible(R.id.item_detail_status, false);
        }
        // 消息发送失败()状态
        Message.SentStatus sentStatus = item.getSentStatus();
        ((ImageView) helper.getView(R.id.iv_talk_message_error)).setImageResource(R.mipmap.icon_message_error);
        // The image is reset to the error icon on each bind, because the draft step may have
        // swapped it on this holder earlier. It shows only when the last send failed.
        helper.setVisible(R.id.iv_talk_message_error, sentStatus == Message.SentStatus.FAILED);
        // 草稿状态
        String daraf = item.getDraft();
        // A draft wins over the message. The same image view shows the draft icon even after a
        // failed send, and the draft text, run through afterPost with raw fallback, replaces the
        // preview.
        if (!TextUtils.isEmpty(daraf)) {
            helper.setVisible(R.id.iv_talk_message_error, true);
            ((ImageView) helper.getView(R.id.iv_talk_message_error)).setImageResource(R.mipmap.icon_draft);
            try {
                content = PrepostUtil.afterPost(daraf);
            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
                content = daraf;
            }
        }

        if (!TextUtils.isEmpty(content)) {
            // A "name : " prefix is added only for a group message whose user info has a non-empty
            // name of someone other than the local user, that is neither a recall nor a
            // notification, with no draft. Example: last text "hi" from Ann in a group gives "Ann
            // : hi"; the same from the local user gives "hi".
            content = messageContent == null || messageContent instanceof RecallNotificationMessage || item.getConversationType() != ConversationType.GROUP || messageContent.getUserInfo() == null
                    || TextUtils.isEmpty(messageContent.getUserInfo().getName()) || Constants.getLenovoId(mContext).equals(messageContent.getUserInfo().getUserId())
                    || messageContent instanceof NotifyMessage || !TextUtils.isEmpty(daraf) ? content : (messageContent.getUserInfo().getName() + " : " + content);
            TextView zero;
            int num;
            zero = (TextView) helper.getView(R.id.item_detail);
            // The limit is checked on the text after emoji conversion, but the cut positions index
            // the raw content string. Example: with the marker hidden, a long preview becomes its
            // first 35 characters plus "...", 38 in all; with a 5-character marker shown, the cut
            // falls at 38 - (5 + 3) = 30.
            num = 38;
            // 判断会话内容长度(含Emoji表情) > 38
            if (EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content).length() > num) {
                TextView tvStatus = (TextView) helper.getView(R.id.item_detail_status);
                if (tvStatus.getVisibility() == View.VISIBLE
                        && num - (tvStatus.getText().length() + 3) > 0) {
                    // (会话内容截取长度 - (@状态的标记长度 + 3) )-> 考虑ellipsize Marquee ...长度
                    content = content.subSequence(0, num - (tvStatus.getText().length() + 3)) + "...";
                } else if (num - 3 > 0) {
                    // Reached when the marker is hidden or its text is 35 characters or longer;
                    // since num is 38, this guard always passes.
                    content = content.subSequence(0, num - 3) + "...";
                }
                helper.setText(R.id.item_detail, EmojiUtils.getInstance()
                        .convertNormalStringToSpannableString(mContext, content));
            } else {
                // Short previews are set on the TextView directly with a SPANNABLE buffer;
                // shortened ones go through helper.setText with a fresh emoji conversion of the
                // cut text.
                zero.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content), TextView.BufferType.SPANNABLE);
            }
        }
        // The time is set on every bind from the conversation's sent time, even when the preview
        // is empty or the message is null.
        helper.setText(R.id.item_time, TimeUtils.getMsgPrefixTime(item.getSentTime(), mContext));
    }

    /**
     * Sets the title from a JSON extra only when no real name is known, meaning newName is empty
     * or equals the raw target id. Empty or invalid JSON does nothing. In private conversations a
     * non-empty senderName wins, otherwise ttName is used. Example: an extra with senderName "Ann"
     * and ttName "Team" gives "Ann" in a private chat and "Team" in a group.
     */
    private void setData(BaseViewHolder helper, Conversation item, String newName, String extra) {
        if (TextUtils.isEmpty(extra)) return;
        if (JsonUtils.isJSONValid(extra)) {
            JSONObject jsonObject = JSONObject.parseObject(extra);
            if (jsonObject != null) {
                if (TextUtils.isEmpty(newName) || newName.equals(item.getTargetId())) {
                    if (jsonObject.containsKey(senderName) && !TextUtils.isEmpty(jsonObject.getString(senderName)) && item.getConversationType() == ConversationType.PRIVATE) {
                        helper.setText(R.id.item_name, jsonObject.getString(senderName));
                    } else if (!TextUtils.isEmpty(jsonObject.getString(ttName))) {
                        helper.setText(R.id.item_name, jsonObject.getString(ttName));
                    }
                }
            }
        }
    }

}
