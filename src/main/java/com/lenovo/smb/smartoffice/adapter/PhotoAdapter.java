/*
 * Shows each album item's image from its path, with a selection tick chosen from the item's select
 * flag.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.AlbumDetailsBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

/**
 * *照片查看器Adapter
 */
public class PhotoAdapter extends BaseQuickAdapter<AlbumDetailsBean, BaseViewHolder> {

    public PhotoAdapter(int layoutResId, @Nullable List<AlbumDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumDetailsBean item) {
        LoadImage.display(mContext, item.getPath(), (ImageView) helper.getView(R.id.iv));
        // The tick is set again on every bind, so a change to an item's select flag shows only
        // after that row is rebound.
        helper.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.ic_pic_selected : R.mipmap.tick_empty);
    }
}
