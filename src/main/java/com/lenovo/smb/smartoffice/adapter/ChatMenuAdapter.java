/*
 * Binds MenuBean items; each bean supplies a drawable resource id and a string resource id.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.MenuBean;

import java.util.List;

/**
 * The actions of the chat input's '+' panel: an icon over its label.
 */
public class ChatMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public ChatMenuAdapter(int layoutResId, List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setImageResource(R.id.iv, item.getImgId());
        // getStrId is a string resource id, so the text is resolved from resources rather than set
        // literally.
        helper.setText(R.id.tv_title, item.getStrId());
    }
}
