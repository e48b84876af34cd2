/*
 * Shows chat messages that matched a search, with the search term highlighted in each message's
 * text. convert handles three content types (TextMessage, MyTextMessage and ReplyMessage) the same
 * way. It decodes the stored text, shows the send time and loads the sender's avatar. It then
 * highlights the term and takes a display name from the message's user info or from a local lookup
 * by sender ID. setEdit sets the term and re-binds every row. Rows of any other content type leave
 * their text fields untouched but still get click listeners.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.ReplyMessage;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class SearchChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {



    /**
     * Current search term; convert reads it on every bind.
     */
    private String edit;

    private static final String TAG1 = "SearchChatA";


    /**
     * Only assigned by setData; convert takes its rows from the base adapter instead.
     */
    private List<Message> data;


    public SearchChatAdapter(int layoutResId, List<Message> data) {
        super(layoutResId, data);

    }

    public void setEdit(String edit) {
        this.edit = edit;
        // Full refresh, because every visible row's highlight depends on the term.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {

        // The three branches differ only in the cast and in how the default avatar is passed to
        // the image loader.
        if (item.getContent() instanceof TextMessage) {
            TextMessage textMessage = ((TextMessage) item.getContent());
            String content;
            try {
                // If decoding throws, the raw content is shown instead of failing the bind.
                content = PrepostUtil.afterPost(textMessage.getContent());
            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
                content = textMessage.getContent();
            }

            helper.setText(R.id.tv_data, TimeUtils.getChatTime(item.getSentTime()));
            String url = IconHelper.getInstance(mContext).getIconByUserId(item.getSenderUserId(), false);
            LoadImage.displyCircle(mContext, url, (ImageView) helper.getView(R.id.iv_head));
            // The term is highlighted in the fixed colour #4D7CFE.
            helper.setText(R.id.tv_content,
                    StringUtils.highlight(content, edit, "#4D7CFE", 0, 0));

            // When the sender name equals the literal compared here, the loaded avatar is replaced
            // by the default user icon.
            if (textMessage.getUserInfo() != null && textMessage.getUserInfo().getName().equals("******")) {
                LoadImage.displyRound(mContext, R.mipmap.icon_user_detail, (ImageView) helper.getView(R.id.iv_head));
            }

            // A name carried in the message takes priority; otherwise the display name is looked
            // up by sender ID.
            if (textMessage.getUserInfo() != null) {
                helper.setText(R.id.tv_username, textMessage.getUserInfo().getName());
            } else {
                helper.setText(R.id.tv_username, RoomHelper.getInstance(mContext).getDisplayName(item.getSenderUserId(), null));
            }

        } else if (item.getContent() instanceof MyTextMessage) {
            MyTextMessage textMessage = ((MyTextMessage) item.getContent());
            String content;
            try {
                content = PrepostUtil.afterPost(textMessage.getContent());
            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
                content = textMessage.getContent();
            }

            helper.setText(R.id.tv_data, TimeUtils.getChatTime(item.getSentTime()));
            String url = IconHelper.getInstance(mContext).getIconByUserId(item.getSenderUserId(), false);
            // Unlike the TextMessage branch, this loader call also receives the default icon
            // resource.
            LoadImage.displyCircle(mContext, url, R.mipmap.icon_user_detail, (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_content,
                    StringUtils.highlight(content, edit, "#4D7CFE", 0, 0));

            if (textMessage.getUserInfo() != null && textMessage.getUserInfo().getName().equals("******")) {
                LoadImage.displyCircle(mContext, R.mipmap.icon_user_detail, (ImageView) helper.getView(R.id.iv_head));
            }

            if (textMessage.getUserInfo() != null) {
                helper.setText(R.id.tv_username, textMessage.getUserInfo().getName());
            } else {
                helper.setText(R.id.tv_username, RoomHelper.getInstance(mContext).getDisplayName(item.getSenderUserId(), null));
            }
        } else if (item.getContent() instanceof ReplyMessage) {
            ReplyMessage textMessage = ((ReplyMessage) item.getContent());
            String content;
            try {
                content = PrepostUtil.afterPost(textMessage.getContent());
            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
                content = textMessage.getContent();
            }

            helper.setText(R.id.tv_data, TimeUtils.getChatTime(item.getSentTime()));
            String url = IconHelper.getInstance(mContext).getIconByUserId(item.getSenderUserId(), false);
            LoadImage.displyCircle(mContext, url, R.mipmap.icon_user_detail, (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_content,
                    StringUtils.highlight(content, edit, "#4D7CFE", 0, 0));

            if (textMessage.getUserInfo() != null && textMessage.getUserInfo().getName().equals("******")) {
                LoadImage.displyCircle(mContext, R.mipmap.icon_user_detail, (ImageView) helper.getView(R.id.iv_head));
            }

            if (textMessage.getUserInfo() != null) {
                helper.setText(R.id.tv_username, textMessage.getUserInfo().getName());
            } else {
                helper.setText(R.id.tv_username, RoomHelper.getInstance(mContext).getDisplayName(item.getSenderUserId(), null));
            }
        }

        // Registered for every row, whatever its content type, so taps on the avatar and the row
        // reach the child-click listener.
        helper.addOnClickListener(R.id.iv_head);
        helper.addOnClickListener(R.id.ll_parent);


    }

    /**
     * Stores the list in this class's own field only; nothing here hands it to the base adapter.
     */
    public void setData(List<Message> data) {
        this.data = data;
    }

    public void notifyData(List<Message> message) {

        // Null or empty input is ignored.
        if (message == null || message.isEmpty()) {
            return;
        } else {
            setData(message);
            // Signals an insertion at the last index of the given list, e.g. position 4 for a
            // five-message list.
            notifyItemInserted(message.size() - 1);
        }
    }


}
