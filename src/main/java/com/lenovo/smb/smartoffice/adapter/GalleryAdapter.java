/*
 * Shows a grid of pictures. Each PictureBrowsingBean's original image is loaded into the square iv
 * view through LoadImage.displaySquare, together with the icon_default_two resource.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class GalleryAdapter extends BaseQuickAdapter<PictureBrowsingBean, BaseViewHolder> {

    public GalleryAdapter(int layoutResId, List<PictureBrowsingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBrowsingBean item) {
        LoadImage.displaySquare(mContext,item.getOriginal(),R.mipmap.icon_default_two,(ImageView) helper.getView(R.id.iv));
    }
}
