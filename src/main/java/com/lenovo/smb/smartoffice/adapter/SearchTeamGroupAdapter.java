/*
 * Shows group search results as a title and a rounded icon, with a divider line above every row
 * except the first.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.SearchTeamGroupBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class SearchTeamGroupAdapter extends BaseQuickAdapter<SearchTeamGroupBean, BaseViewHolder> {


    public SearchTeamGroupAdapter(int layoutResId, List<SearchTeamGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTeamGroupBean item) {
        // Hides the divider on the row at layout position 0, so the first row has no line above
        // it.
        helper.setVisible(R.id.line, helper.getLayoutPosition() != 0);
        helper.setText(R.id.tv_title, item.getName());
        // The group id is passed to the icon lookup that takes a user id. The mipmap resource is
        // the placeholder shown while no icon is loaded.
        LoadImage.displyRound(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getGroupId(), false), R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
    }


}
