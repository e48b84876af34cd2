/*
 * Builds an HTML fragment from a chat history. It starts with a greeting and the caller's text in
 * bold, then adds one block per message, with a dashed date line at the start and wherever
 * consecutive list entries fall on different days. Only TextMessage, MyTextMessage and
 * ReplyMessage contents produce output; other entries are skipped, but their send time still
 * counts when the next entry's day is compared with the previous one. TimeUtils supplies the date
 * formatting and the day comparison, and MyTextMessage and ReplyMessage bodies pass through
 * PrepostUtil.afterPost before escaping.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.text.Html;
import android.util.Log;

import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.ReplyMessage;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class HtmlUtils {
    private static final String TAG1 = "HtmlUtils";

    /**
     * Returns an empty string for a null or empty list. conent is inserted as is, while sender
     * names, times and message bodies go through Html.escapeHtml.
     */
    public static String getDivHtml(Context context, String conent, List<Message> messageItems) {
        if (messageItems != null && messageItems.size() > 0) {
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append("<div>Dear，</div>");
            stringBuilder.append("<div><br/></div>");
            stringBuilder.append("<div style=\"font-weight:600;\">"+conent+"</div>");
            stringBuilder.append("<div><br/></div>");
            // The header date comes from the first list entry whatever its content type, which is
            // why the later separator checks run only for i > 0.
            stringBuilder.append("<div>--------"+TimeUtils.getDayTime1(messageItems.get(0).getSentTime())+"--------</div>");
            for (int i = 0; i < messageItems.size(); i++) {
                Message msg = messageItems.get(i);
                if (msg.getContent() instanceof TextMessage) {
                    TextMessage txtMsg = (TextMessage) messageItems.get(i).getContent();
                    if (i > 0) {
                        // new day separator when the day differs from the previous message
                        if (!TimeUtils.isSamDay(messageItems.get(i - 1).getSentTime(), msg.getSentTime())) {
                            stringBuilder.append("<div>--------"+TimeUtils.getDayTime1(msg.getSentTime())+"-----</div>");
                        }
                    }
                    // The sender part is blank when the message carries no UserInfo, so the time
                    // still follows the span.
                    stringBuilder.append("<div><span style=\\\"color:#25B6ED;\\\">"+ (
                            txtMsg.getUserInfo() == null ? ""
                                    : Html.escapeHtml(txtMsg.getUserInfo().getName()))
                            + "  </span>"+ Html.escapeHtml(TimeUtils.getDayTimeString(msg.getSentTime()))+ "</div>");
                    stringBuilder.append("<div>"+Html.escapeHtml(txtMsg.getContent() )+"</div>");
                    stringBuilder.append("<div><br/></div>");
                } else if (msg.getContent() instanceof MyTextMessage) {
                    MyTextMessage txtMsg = (MyTextMessage) messageItems.get(i).getContent();
                    String content;
                    try {
                        // If afterPost throws, the exception message is logged and the raw content
                        // is used, so the body still appears in the output.
                        content = PrepostUtil.afterPost(txtMsg.getContent());
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        content = (txtMsg.getContent());
                    }
                    if (i > 0) {
                        if (!TimeUtils.isSamDay(messageItems.get(i - 1).getSentTime(), msg.getSentTime())) {
                            stringBuilder.append("<div>--------"+TimeUtils.getDayTime1(msg.getSentTime())+"-----</div>");
                        }
                    }
                    stringBuilder.append("<div><span style=\\\"color:#25B6ED;\\\">"+ (
                            txtMsg.getUserInfo() == null ? ""
                                    :Html.escapeHtml(txtMsg.getUserInfo().getName()) )
                            + "  </span>"+ Html.escapeHtml(TimeUtils.getDayTimeString(msg.getSentTime())) + "</div>");
                    stringBuilder.append("<div>"+Html.escapeHtml(content) +"</div>");
                    stringBuilder.append("<div><br/></div>");
                } else if (msg.getContent() instanceof ReplyMessage) {
                    // Handled the same way as MyTextMessage, reading the ReplyMessage's own
                    // content and UserInfo.
                    ReplyMessage replyMessage = (ReplyMessage) messageItems.get(i).getContent();
                    String content;
                    try {
                        content = PrepostUtil.afterPost(replyMessage.getContent());
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        content = (replyMessage.getContent());
                    }
                    if (i > 0) {
                        if (!TimeUtils.isSamDay(messageItems.get(i - 1).getSentTime(), msg.getSentTime())) {
                            stringBuilder.append("<div>--------"+TimeUtils.getDayTime1(msg.getSentTime())+"-----</div>");
                        }
                    }
                    stringBuilder.append("<div><span style=\\\"color:#25B6ED;\\\">"+ (    replyMessage.getUserInfo() == null ? ""
                            : Html.escapeHtml(replyMessage.getUserInfo().getName()) )
                            + "  </span>"+ Html.escapeHtml(TimeUtils.getDayTimeString(msg.getSentTime())) + "</div>");
                    stringBuilder.append("<div>"+Html.escapeHtml(content) +"</div>");
                    stringBuilder.append("<div><br/></div>");
                }
            }
            return stringBuilder.toString();
        }
        return "";
    }
}
