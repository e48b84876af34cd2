/*
 * Prepares the forwarding of a list of chat messages in one of two modes, chosen by matching str
 * against a localized label. Item-by-item mode passes every message's content to the forwarding
 * screen. Merge mode builds a JSON-serialized CombBean for each supported message, a preview line
 * of the form "sender:summary" and a comma-joined id list, and wraps them in a CombMessage titled
 * after the conversation. Rich-content messages count only when their extra JSON names a card, URL
 * or email api type; other rich-content messages are removed again from the ids and the preview.
 * The result is handed to JumpActivityUtils.
 */
package com.lenovo.smb.smartoffice.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.CombBean;
import com.lenovo.smb.smartoffice.bean.CombFileBean;
import com.lenovo.smb.smartoffice.bean.CombImgeBean;
import com.lenovo.smb.smartoffice.bean.CombMsgBean;
import com.lenovo.smb.smartoffice.bean.CombRichContentBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.widget.CombMessage;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.filetransfer.FtUtilities;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CombTranspondUtils {

    /**
     * If str matches neither label, the method does nothing except clear each message's extra. The
     * order of mItems is kept in the content list, the id list and the preview.
     */
    public static void collectData(final Context context, String str, Conversation.ConversationType conversationType, String roomName, List<Message> mItems) {
        List<MessageContent> items = new ArrayList<>();
        List<String> combList = new ArrayList<>();
        StringBuilder msgIds = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        for (Message msg : mItems) {
            // This changes the caller's Message objects: the message-level extra is blanked, while
            // each content's own extra is still copied into the bean below.
            msg.setExtra("");

            // Every message is kept for item-by-item forwarding, including the types that merge
            // mode skips.
            items.add(msg.getContent());
            if (str.equals(context.getString(R.string.txt_merge_transpond))) {
                if (msg.getContent() instanceof TextMessage || msg.getContent() instanceof MyTextMessage
                        || msg.getContent() instanceof ImageMessage || msg.getContent() instanceof FileMessage
                        || msg.getContent() instanceof VoiceMessage || msg.getContent() instanceof RichContentMessage
                        || msg.getContent() instanceof CombMessage) {
                    // The id and sender prefix are appended before the content type is known, so
                    // the rich-content branch must remove them when it declines a message.
                    msgIds.append("" + msg.getMessageId()).append(",");
                    sb.append(msg.getContent().getUserInfo().getName()).append(":");
                    CombBean combBean = new CombBean();
                    combBean.setMessageId(msg.getMessageId());
                    combBean.setSenderId(msg.getSenderUserId());
                    combBean.setSentTime(msg.getSentTime());
                    combBean.setSenderName(msg.getContent().getUserInfo().getName());
                    if (msg.getContent() instanceof TextMessage) {
                        sb.append(((TextMessage) msg.getContent()).getContent()).append("\n");
                        // The MessageTag value of the content class becomes the bean's object
                        // name, so the receiver can tell which kind of content the JSON holds.
                        combBean.setObjectName(TextMessage.class.getAnnotation(MessageTag.class).value());
                        combBean.setContent(((TextMessage) msg.getContent()).getContent());
                        combBean.setExtra(((TextMessage) msg.getContent()).getExtra());
                    } else if (msg.getContent() instanceof ImageMessage) {
                        sb.append("[" + context.getString(R.string.txt_photo) + "]").append("\n");
                        combBean.setObjectName(ImageMessage.class.getAnnotation(MessageTag.class).value());
                        // Width and height stay 0 when the thumbnail file does not exist.
                        int with = 0;
                        int height = 0;
                        // The thumbnail URI's path is used as the file path.
                        File file = new File(((ImageMessage) msg.getContent()).getThumUri().getPath());
                        if (file.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(((ImageMessage) msg.getContent()).getThumUri().getPath());
                            with = bitmap.getWidth();
                            height = bitmap.getHeight();
                        }
                        // The bean carries the remote URI, so the merged record points at the
                        // uploaded image rather than the local thumbnail.
                        CombImgeBean imgeBean = new CombImgeBean(((ImageMessage) msg.getContent()).getRemoteUri().toString(), with, height);
                        combBean.setContent(JsonUtils.toJson(imgeBean).toString());
                        combBean.setExtra(((ImageMessage) msg.getContent()).getExtra());
                    } else if (msg.getContent() instanceof FileMessage) {
                        sb.append("[" + context.getString(R.string.txt_file) + "]").append("\n");
                        combBean.setObjectName(FileMessage.class.getAnnotation(MessageTag.class).value());
                        FileMessage fileMessage = (FileMessage) msg.getContent();
                        // The MIME type comes from the file URL's last path segment with its
                        // slash, e.g. ".../doc.pdf" gives "/doc.pdf". The conversation type value
                        // and target id are stored along with the name, size and URL.
                        CombFileBean fileBean = new CombFileBean(fileMessage.getName(), fileMessage.getSize(),
                                fileMessage.getFileUrl().toString(), msg.getConversationType().getValue(),
                                msg.getTargetId(), FtUtilities.getMimeType(fileMessage.getFileUrl().toString().substring(
                                fileMessage.getFileUrl().toString().lastIndexOf("/"), fileMessage.getFileUrl().toString().length())).getValue());
                        combBean.setContent(JsonUtils.toJson(fileBean).toString());
                        combBean.setExtra(((FileMessage) msg.getContent()).getExtra());
                    } else if (msg.getContent() instanceof VoiceMessage) {
                        sb.append("[" + context.getString(R.string.txt_voices) + "]").append("\n");
                        combBean.setObjectName(VoiceMessage.class.getAnnotation(MessageTag.class).value());
                        // A voice message carries no playable data in the record; its content is
                        // only the localized label.
                        combBean.setContent("[" + context.getString(R.string.txt_voices) + "]");
                        combBean.setExtra(((VoiceMessage) msg.getContent()).getExtra());
                    } else if (msg.getContent() instanceof CombMessage) {
                        CombMessage combMessage = (CombMessage) msg.getContent();
                        sb.append("[" + context.getString(R.string.txt_comb_chat_history) + "]").append("\n");
                        combBean.setObjectName(CombMessage.class.getAnnotation(MessageTag.class).value());
                        // A merged record can itself be merged: its title, preview text and inner
                        // message list are nested as JSON, together with its send time.
                        CombMsgBean combMsgBean = new CombMsgBean();
                        combMsgBean.setTitle(combMessage.getTitle());
                        combMsgBean.setContent(combMessage.getContent());
                        combMsgBean.setCombineMessages(combMessage.getCombineMessages());
                        combMsgBean.setSentTime(msg.getSentTime());
                        combBean.setContent(JsonUtils.toJson(combMsgBean).toString());
                        combBean.setExtra(((CombMessage) msg.getContent()).getExtra());
                    } else if (msg.getContent() instanceof RichContentMessage) {
                        RichContentMessage richContentMessage = (RichContentMessage) msg.getContent();
                        // This stays false unless the extra yields a SendInfoBean whose api_type
                        // is pnCard, url or email. An empty extra, a null bean or an empty
                        // api_type all leave it false.
                        boolean merged = false;
                        if (!TextUtils.isEmpty(richContentMessage.getExtra())) {
                            SendInfoBean sendInfoBean = JsonUtils.getBaseBean(richContentMessage.getExtra(), SendInfoBean.class);
                            if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                                if (sendInfoBean.getApi_type().equals("pnCard") || sendInfoBean.getApi_type().equals("url") || sendInfoBean.getApi_type().equals("email")) {
                                    merged = true;
                                    sb.append("[" + context.getString(R.string.txt_graphic) + "]").append("\n");
                                    combBean.setObjectName(RichContentMessage.class.getAnnotation(MessageTag.class).value());
                                    combBean.setContent(JsonUtils.toJson(new CombRichContentBean(richContentMessage.getTitle(), richContentMessage.getContent(), richContentMessage.getUrl(), richContentMessage.getImgUrl())).toString());
                                    combBean.setExtra(((RichContentMessage) msg.getContent()).getExtra());
                                }
                            }
                        }
                        if (!merged) {
                            // Rolls back the id and sender prefix added above. For example, id 15
                            // removes the 3 characters "15," and sender "Ann" removes "Ann:". The
                            // continue then skips adding a bean.
                            msgIds.setLength(msgIds.length() - ("" + msg.getMessageId() + ",").length());
                            sb.setLength(sb.length() - (msg.getContent().getUserInfo().getName() + ":").length());
                            continue;
                        }
                    } else if (msg.getContent() instanceof MyTextMessage) {
                        // A text that was not sent encrypted (one shared from another app) stands
                        // as it is, as the chat's rows and the record's details show it.
                        try {
                            // afterPost turns the stored content into display text for the
                            // preview; if it throws, the raw content is used instead. The bean
                            // keeps the raw content either way.
                            sb.append(PrepostUtil.afterPost(((MyTextMessage) msg.getContent()).getContent())).append("\n");
                        } catch (Exception e) {
                            Log.e("ex1", String.valueOf(e.getMessage()));
                            sb.append(((MyTextMessage) msg.getContent()).getContent()).append("\n");
                        }
                        combBean.setObjectName(MyTextMessage.class.getAnnotation(MessageTag.class).value());
                        combBean.setContent(((MyTextMessage) msg.getContent()).getContent());
                        combBean.setExtra(((MyTextMessage) msg.getContent()).getExtra());
                    }
                    // Only supported, accepted messages reach this point, so combList, msgIds and
                    // the preview stay aligned message for message.
                    combList.add(JsonUtils.toJson(combBean).toString());
                }
            }
        }
        // Item-by-item forwarding ignores the merge data and hands over every content in order.
        if (str.equals(context.getString(R.string.txt_item_by_item_transpond))) {
            JumpActivityUtils.getInstance(context).jumpTranspondActivityForResult(items, false);
        } else if (str.equals(context.getString(R.string.txt_merge_transpond)) && msgIds.length() > 0) {
            String title = "";
            // Group chats get a fixed title. Other conversations build one by formatting the
            // history label joined with the quoted chat-history label, using roomName and the
            // value of Constants.getUserNameEn as arguments.
            if (conversationType == Conversation.ConversationType.GROUP) {
                title = context.getString(R.string.txt_group_chat_history);
            } else {
                title = String.format(context.getString(R.string.txt_comb_chat_history) + "\"" + context.getString(R.string.txt_chathistory) + "\"", roomName, Constants.getUserNameEn(context));
            }
            // Only reached with at least one merged message; the substring drops the trailing
            // comma, e.g. "12,15," becomes "12,15".
            CombMessage combMessage = CombMessage.obtain(title, sb.toString(), msgIds.substring(0, msgIds.length() - 1), combList);
            JumpActivityUtils.getInstance(context).jumpTranspondActivity(combMessage);
        }
    }
}
