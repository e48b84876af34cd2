/*
 * Renders file messages grouped by month. getDefItemViewType compares each message's year-month
 * with the row above and picks a view type, and convert shows the month header only for the type
 * that starts a new month. The search text given to setedit is highlighted in each file name, and
 * setting it redraws every row. Each row also shows the file's size, type icon, sender name,
 * sender avatar and send date, and the row container reports clicks and long clicks through the
 * base adapter's child listeners.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.FileToImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;

import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

import java.util.List;

/**
 * 文件列表页面Adapter
 */
public class SearchFileAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    /**
     * Current search text, highlighted inside file names; convert reads it on each bind, so it
     * only takes effect after a refresh.
     */
    private String edit;
    //普通item类型
    private final int select = 0x000;
    //没有索引view的item类型
    private final int noSelect = 0x001;

    public SearchFileAdapter(int layoutResId, List<Message> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        // The header text is set on every row, but it is only visible on rows whose view type
        // marks the start of a month.
        if (helper.getItemViewType() == select) {
            helper.setVisible(R.id.tv_month, true);
        } else {
            helper.setVisible(R.id.tv_month, false);
        }
        helper.setText(R.id.tv_month, TimeUtils.getTime(item.getSentTime(), "yyyy-MM"));
        // Assumes every message in the list carries file content: the cast throws for any other
        // content type, and the null check only covers a missing content.
        FileMessage msg = (FileMessage) item.getContent();
        if (msg != null) {
            helper.setText(R.id.tv_file_name, StringUtils.highlight(msg.getName(),
                    edit, "#4D7CFE", 0, 0));
            helper.setText(R.id.tv_file_size, FileUtils.FormetFileSize(msg.getSize()));
            // The icon is chosen from the path of the file's URL, so the file must have a URL.
            FileToImage.setIcon(mContext, (ImageView) helper.getView(R.id.icon_type), null, msg.getFileUrl().getPath());
            // A name carried inside the message wins; otherwise the name is looked up from the
            // sender id with no callback, so a name resolved later is not redrawn.
            if (msg.getUserInfo() != null) {
                helper.setText(R.id.tv_user_name, item.getContent().getUserInfo().getName());
            } else {
                helper.setText(R.id.tv_user_name, RoomHelper.getInstance(mContext).getDisplayName(item.getSenderUserId(),null));
            }
        }

        helper.setText(R.id.tv_sendtime, TimeUtils.getTime(item.getSentTime(), "yyyy-MM-dd"));
        // The avatar is looked up by sender id, and the listener ignores both outcomes, so this
        // row is not redrawn when the icon arrives.
        LoadImage.displyCircleCrop(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getSenderUserId(), false,new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onFailed(String msg, String tag) {
            }
        }), (ImageView) helper.getView(R.id.imag_user_head));
        // Clicks and long clicks on the whole row container go to the listeners registered on the
        // base adapter.
        helper.addOnClickListener(R.id.ll_search_file);
        helper.addOnLongClickListener(R.id.ll_search_file);
    }

    /**
     * Stores the search text and redraws all rows so every file name is highlighted again against
     * it.
     */
    public void setedit(String edit) {
        this.edit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The first row has no row above it, so it always starts a month; this also keeps the code
        // from reading index -1.
        if (position == 0) {
            return select;
        }
        // Each row is compared only with the one above it, so headers group correctly only when
        // the list is ordered by send time. For example, months A, A, B give the types select,
        // noSelect, select.
        Message firstMessage = getData().get(position);
        String time = TimeUtils.getTime(firstMessage.getSentTime(), "yyyy-MM");
        Message lastmessage = getData().get(position - 1);
        String lastTime = TimeUtils.getTime(lastmessage.getSentTime(), "yyyy-MM");
        if (lastTime.equals(time)) {
            return noSelect;
        }
        return select;
    }
}
