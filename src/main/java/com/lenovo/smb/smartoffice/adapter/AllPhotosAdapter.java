/*
 * Shows local image files in a grid of square thumbnails, each with a selection marker. Taps on
 * the marker or the image go to the host as child clicks.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.FileInfoBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.io.File;

public class AllPhotosAdapter extends BaseQuickAdapter<FileInfoBean, BaseViewHolder> {

    public AllPhotosAdapter() {
        super(R.layout.item_all_photos);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileInfoBean item) {
        // The thumbnail is loaded from the item's file path, with icon_default_two as the
        // placeholder.
        LoadImage.displaySquareLocalFiles(mContext, new File(item.getFilePath()), R.mipmap.icon_default_two, (ImageView) helper.getView(R.id.iv));
        // Both branches set the marker, so a recycled row never keeps the previous item's selected
        // state.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_image_active);
        } else {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_image_normal);
        }
        // Both views are registered, so the host's child-click listener must use the view id to
        // tell a select tap from an open tap.
        helper.addOnClickListener(R.id.iv_status).addOnClickListener(R.id.iv);

    }
}
