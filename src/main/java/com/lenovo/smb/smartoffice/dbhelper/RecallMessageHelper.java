/*
 * Keeps the text of recalled IM messages in a LitePal table keyed by messageId. saveRecallMessage
 * extracts text from TextMessage or MyTextMessage content and writes it synchronously.
 * getRecallMessage reads it back by id, and deteleRecallMessage removes rows older than five
 * minutes.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.RecallMessageBean;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import org.litepal.LitePal;

public class RecallMessageHelper extends DBHelper {
    private static RecallMessageHelper instance;

    protected RecallMessageHelper(Context context) {
        super(context);
        // Sets this class's own mContext, which hides the private DBHelper field of the same name.
        mContext = context;

    }

    public static RecallMessageHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RecallMessageHelper(context);
        }
        return instance;
    }

    private Context mContext;

    public void saveRecallMessage(Message message) {
        if (message != null) {
            RecallMessageBean bean = new RecallMessageBean();
            bean.setSendTime(message.getSentTime());
            String messageContent = "";
            // Any other content type keeps the empty string, which is still saved.
            if (message.getContent() instanceof TextMessage) {
                messageContent = ((TextMessage) message.getContent()).getContent();
            }
            if (message.getContent() instanceof MyTextMessage) {
                messageContent = ((MyTextMessage) message.getContent()).getContent();
                // If afterPost throws, the raw MyTextMessage text is kept, since messageContent
                // already holds it.
                try {
                    messageContent = PrepostUtil.afterPost(messageContent);
                } catch (Exception e) {
                }
            }
            bean.setMessageContent(messageContent);
            bean.setMessageId(message.getMessageId());
            // Written synchronously; recalling the same messageId again overwrites the row.
            bean.saveOrUpdate("messageId=?", String.valueOf(message.getMessageId()));
        }

    }

    public String getRecallMessage(int msId) {
        List<RecallMessageBean> list = LitePal.where("messageId=?", String.valueOf(msId)).find(RecallMessageBean.class);
        // Returns "" when no row matches; when several rows match, the first one found wins.
        if (list != null && !list.isEmpty()) {
            return list.get(0).getMessageContent();
        }
        return "";
    }

    public void deteleRecallMessage() {
        long time = System.currentTimeMillis();
        // The cutoff is now minus 300000 ms (five minutes). For example, at time 1000000 every row
        // with a sendTime below 700000 is removed.
        LitePal.deleteAll(RecallMessageBean.class, "sendTime<?", String.valueOf(time - 5 * 60 * 1000l));
    }


}
