/*
 * Binds a list of image address strings. Each cell passes its string unchanged to LoadImage
 * together with a placeholder resource.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

/**
 * The pictures of a group announcement, one address per cell.
 */
public class BulletinDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BulletinDetailImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item string goes to LoadImage.display as is, with icon_default_two and the cell's
        // iv_img view.
        LoadImage.display(mContext, item, R.mipmap.icon_default_two, (ImageView) helper.getView(R.id.iv_img));
    }
}
