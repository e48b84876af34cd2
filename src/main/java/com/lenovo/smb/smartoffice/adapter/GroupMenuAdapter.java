/*
 * Binds MenuBean items for the group menu. The icon comes from the bean's drawable id and the
 * label from its string resource id.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.MenuBean;

import java.util.List;

/**
 * The group chat's menu (notice, collection, tasks, settings): an icon over its label.
 */
public class GroupMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public GroupMenuAdapter(int layoutResId, List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setImageResource(R.id.iv_icon, item.getImgId());
        // The label comes from a string resource id.
        helper.setText(R.id.tv_name, item.getStrId());
    }
}
