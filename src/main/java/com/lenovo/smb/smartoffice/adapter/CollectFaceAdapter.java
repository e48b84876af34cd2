/*
 * Shows a grid of collected emoji images, with an add tile for entries that have no face id and,
 * in select mode, a selection badge on each tile.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.CollectEmojiBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;

import java.util.List;

public class CollectFaceAdapter extends BaseQuickAdapter<CollectEmojiBean, BaseViewHolder> {
    private boolean showSelect;

    public boolean isShowSelect() {
        return showSelect;
    }

    /**
     * Does not refresh; tiles change only when they next bind.
     */
    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public CollectFaceAdapter(int layoutResId, List<CollectEmojiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectEmojiBean item) {
        ImageView iv = helper.getView(R.id.iv);
        // An entry with an empty face id is the add tile. Otherwise type "url" loads the remote
        // image with a placeholder, and "local" first turns the stored text into an image source
        // through EmojiUtils.
        if (!TextUtils.isEmpty(item.getFaceId())) {
            if (item.getType().equals("url")) {
                LoadImage.display(mContext, item.getEmojiUrl(), R.mipmap.icon_default_two, iv);
            } else if (item.getType().equals("local")) {
                LoadImage.display(mContext, EmojiUtils.getInstance().convertEmojiText(mContext, item.getEmojiUrl()), iv);
            }
        } else {
            iv.setImageResource(R.mipmap.icon_add_face);
        }

        // The badge is hidden outside select mode; inside it, the bean's select flag picks the
        // selected or unselected icon.
        helper.setVisible(R.id.iv_status, showSelect);
        if (showSelect) {
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_status, R.mipmap.icon_selected_picker_time);
            } else {
                helper.setImageResource(R.id.iv_status, R.mipmap.icon_unselected_picker_time);
            }
        }
    }
}
