/*
 * Lists teams by name and highlights the current search text inside each name.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.TeamBean;
import com.lenovo.smb.smartoffice.utils.StringUtils;

public class SearchJoinTeamAdapter extends BaseQuickAdapter<TeamBean,BaseViewHolder>{

    /**
     * Search text to highlight; it may stay null until setHintText is called.
     */
    private String hintText;

    /**
     * Only stores the text and does not notify the adapter, so rows pick it up on their next bind.
     */
    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public SearchJoinTeamAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {
        helper.setText(R.id.tv_enterprise_name, StringUtils.highlight(item.getName(), hintText, "#4D7CFE",0,0));
    }
}
