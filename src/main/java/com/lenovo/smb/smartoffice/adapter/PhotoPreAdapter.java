/*
 * Shows each picked photo as a thumbnail in its row, loaded through LoadImage from the local file
 * path that the list holds.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

/**
 * The strip of picked photos, by their local paths.
 */
public class PhotoPreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoPreAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // item is the path itself; mContext comes from BaseQuickAdapter, and icon_default_two is
        // the default image passed along with it.
        LoadImage.displyLocalForPath(mContext, item, R.mipmap.icon_default_two, (ImageView) helper.getView(R.id.iv));
    }
}
