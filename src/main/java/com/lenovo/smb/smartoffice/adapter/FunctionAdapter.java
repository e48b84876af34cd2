/*
 * Lists release entries: each VersionBean row shows its version followed by the localized update
 * label, and its modify date formatted as year-month-day.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.VersionBean;
import com.lenovo.smb.smartoffice.utils.TimeUtils;

public class FunctionAdapter extends BaseQuickAdapter<VersionBean, BaseViewHolder> {

    public FunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionBean item) {
        // For version "3.2" the title is "3.2", a space, then the main_update string.
        helper.setText(R.id.tv_version_name,item.getVersion()+" "+mContext.getString(R.string.main_update));
        helper.setText(R.id.tv_version_time, TimeUtils.getFormatTimeDefault(item.getModify_date(),"yyyy-MM-dd"));
    }
}
