/*
 * Binds photo albums to rows, each showing a small thumbnail of one album image and a label made
 * from the album name and its count. The overridden getData only delegates to the base class.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.AlbumBean;

import java.util.List;

public class AlbumBrowsingAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> {

    public AlbumBrowsingAdapter(int layoutResId, @Nullable List<AlbumBean> data) {
        super(layoutResId, data);
    }

    @Override
    public List<AlbumBean> getData() {
        return super.getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean item) {
        // The thumbnail is read from MediaStore on every bind, at MICRO_KIND size, with
        // item.getBitmap() passed as the original image id. Nothing is cached here.
        Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(mContext.getContentResolver(), item.getBitmap(), MediaStore.Images.Thumbnails.MICRO_KIND, null	);
        helper.setImageBitmap(R.id.iv_img, bitmap);
        // The label is the name followed by the count in brackets, so an album named Photos
        // holding 12 items reads Photos(12).
        helper.setText(R.id.tv_name, String.format("%s(%d)", item.getName(), item.getCount()));
    }
}
