/*
 * Shows a circular avatar for each user id in the list: convert asks IconHelper for the icon URL
 * stored for that id and passes it to LoadImage.displyCircle along with the icon_user_cricle
 * mipmap.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.widget.CircleImageView;

import java.util.List;

public class LocationIconAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LocationIconAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        CircleImageView iv_icon = (CircleImageView) helper.getView(R.id.iv_icon);
        String imgUrl = IconHelper.getInstance(mContext).getIconByUserId(item, false);
        LoadImage.displyCircle(mContext, imgUrl, R.mipmap.icon_user_cricle, iv_icon);

    }
}
