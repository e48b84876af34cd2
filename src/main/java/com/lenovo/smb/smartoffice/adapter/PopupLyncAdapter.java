/*
 * Fills each row of a popup menu with one text label taken from a list of strings.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;

import java.util.List;

/**
 * The Lync menu's entries, one label each.
 */
public class PopupLyncAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PopupLyncAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown as given, with no extra click target registered for the row.
        helper.setText(R.id.tv_menu, item);
    }
}
