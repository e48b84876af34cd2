package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.MenuBean;

import java.util.List;

/**
 * The home screen's '+' menu: an icon and a label per entry, with a divider under all but the
 * last.
 */
public class PopupMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public PopupMenuAdapter(int layoutResId, List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setImageResource(R.id.iv_menu, item.getImgId());
        helper.setText(R.id.tv_menu, item.getStrId());
        helper.setVisible(R.id.view, helper.getLayoutPosition() < getData().size() - 1);
    }
}
