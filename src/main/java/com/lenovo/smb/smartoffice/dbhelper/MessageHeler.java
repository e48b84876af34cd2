/*
 * Persists chat messages in a LitePal table keyed by msgId, behind a lazily created single
 * instance. Saves are asynchronous save-or-update calls that only log their outcome. Deletes clear
 * a whole room synchronously, and reads page through a room newest first.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.MessageBean;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

//消息保存到数据库的帮助类
public class MessageHeler extends DBHelper {

    private static MessageHeler instance;

    private MessageHeler(Context context) {
        super(context);
    }

    public static MessageHeler getInstance(Context context) {
        if (instance == null) {
            instance = new MessageHeler(context);
        }
        return instance;
    }

    //保存消息item
    public void save(final MessageBean bean) {

        // A message whose msgId is already stored overwrites that row, so saving the same message
        // twice does not duplicate it.
        bean.saveOrUpdateAsync("msgId = ?", bean.getMsgId()).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
                LogUtils.e( "------" + success + "------" + JsonUtils.toJson(bean).toString());
            }
        });
    }

    public void delete(String roomId) {
        // Runs synchronously and removes every stored message for the room.
        LitePal.deleteAll(MessageBean.class, "roomId = ?", roomId);
    }

    /**
     * 获取在DB中保存的聊天内容
     *
     * @param page     这是第几页
     * @param perCount 每一页的内容有几条
     * @return DB中的聊天内容
     */
    public List<MessageBean> find(String roomId, int page, int perCount) {
        // Pages are zero-based: with perCount 20, page 0 gives the 20 newest messages and page 2
        // skips the first 40.
        return LitePal
                .where("roomId = ?", roomId)
                .order("sendTime desc")
                .offset(page * perCount)
                .limit(perCount)
                .find(MessageBean.class);
    }

}
