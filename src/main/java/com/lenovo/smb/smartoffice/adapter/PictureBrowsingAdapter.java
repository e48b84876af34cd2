/*
 * Grid adapter for media items. Each cell shows a square image of the item's original and a
 * selected or unselected status icon. When the video flag is on, it also shows a duration badge
 * for items whose type is "3". Taps on the status icon and on the image are reported through the
 * base adapter's child-click listener.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

public class PictureBrowsingAdapter extends BaseQuickAdapter<PictureBrowsingBean, BaseViewHolder> {

    public PictureBrowsingAdapter(int layoutResId, @Nullable List<PictureBrowsingBean> data) {
        super(layoutResId, data);
    }

    boolean isVedio = true;

    /**
     * The argument is stored straight into isVedio. When it is false, convert leaves the badge
     * views untouched.
     */
    public void setVedioVisible(boolean isPic) {
        this.isVedio = isPic;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBrowsingBean item) {
        LogUtils.e("-----大小--" + item.getSize());
        if(isVedio) {
            // The badge is shown for type "3" and hidden for every other type, and the duration
            // text is filled only when it is shown.
            helper.setVisible(R.id.ll_vedio,item.getType().equals("3"));
            if(item.getType().equals("3")){
                helper.setText(R.id.tv_duration,item.getDuration());
            }
        }
        LoadImage.displaySquare(mContext, item.getOriginal(), R.mipmap.icon_default_two, (ImageView) helper.getView(R.id.iv));

        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_image_active);
        } else {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_image_normal);
        }
        helper.addOnClickListener(R.id.iv_status).addOnClickListener(R.id.iv);
    }
}
