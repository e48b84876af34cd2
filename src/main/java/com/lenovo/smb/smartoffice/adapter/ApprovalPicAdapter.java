/*
 * Shows picture thumbnails for an approval, with an empty slot used as the add button. The remove
 * button is shown only on real pictures.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class ApprovalPicAdapter extends BaseQuickAdapter<PictureBrowsingBean, BaseViewHolder> {

    public ApprovalPicAdapter(int layoutResId, @Nullable List<PictureBrowsingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBrowsingBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // An empty original address marks the add slot, so it hides the remove button and shows
        // the add icon instead of loading an image.
        helper.setVisible(R.id.iv_remove, !TextUtils.isEmpty(item.getOriginal()));
        if (TextUtils.isEmpty(item.getOriginal())) {
            imageView.setImageResource(R.mipmap.icon_addgroup_meber);
        } else {
            // Loads the picture from its original address, with icon_default_two as the
            // placeholder.
            LoadImage.disply(mContext, item.getOriginal(), R.mipmap.icon_default_two, imageView);
        }
        // Both listeners are always registered, but the remove button stays hidden on the add
        // slot.
        helper.addOnClickListener(R.id.iv_remove);
        helper.addOnClickListener(R.id.iv_icon);
    }
}
