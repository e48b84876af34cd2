/*
 * Binds a group's chat media items into grid cells, choosing the layout by the message content
 * type. Image messages hide the video overlay and load the image thumbnail. Sight messages show
 * the overlay with a formatted duration and load the video thumbnail. In both branches the
 * selection icon mirrors the item's status and is visible only when isFirst is true. The icon and
 * the thumbnail are registered as child-click views, so taps go to whatever
 * OnItemChildClickListener the owner installs. Content of any other type is not bound by convert.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.BatchPhoto;
import com.lenovo.smb.smartoffice.utils.TimeUtils;

import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

import java.util.List;

public class BatchPhotoAdapter extends BaseQuickAdapter<BatchPhoto, BaseViewHolder>{

    private boolean isFirst=false;
    private int num=0;

    public void setIsFirst(boolean isFirst){
        this.isFirst=isFirst;
    }

    public void setIsNum(int position){
        this.num=position;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * isFirst is fixed here by the parent adapter and decides whether every cell shows its
     * selection icon.
     */
    public BatchPhotoAdapter(@LayoutRes int layoutResId, @Nullable List<BatchPhoto> data,boolean isFirst) {
        super(layoutResId, data);
        this.isFirst=isFirst;
    }

    @Override
    protected void convert(final BaseViewHolder helper, BatchPhoto item) {
        if (item.getMessage().getContent() instanceof ImageMessage){
            // Hidden on purpose because a recycled cell may last have shown a video item.
            helper.setVisible(R.id.ll_vedio,false);

            ImageMessage imageMessage=(ImageMessage)item.getMessage().getContent();
            // The placeholder shows while loading, RESOURCE caching keeps only the decoded result
            // on disk, and dontAnimate stops a fade each time a recycled cell is rebound.
            Glide.with(mContext).load(imageMessage.getThumUri())
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .placeholder(R.mipmap.icon_default_two)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    ).into((ImageView) helper.getView(R.id.iv));

            if (item.isStatus()){
                helper.setImageResource(R.id.iv_status,R.mipmap.icon_image_active);
            }else{
                helper.setImageResource(R.id.iv_status,R.mipmap.icon_image_normal);
            }
            // Registering these ids makes the base adapter send their taps to its item child click
            // listener instead of the plain item click.
            helper.addOnClickListener(R.id.iv_status);
            helper.addOnClickListener(R.id.iv);
            helper.setVisible(R.id.iv_status,isFirst?true:false);
        }else if (item.getMessage().getContent() instanceof SightMessage){
            SightMessage imageMessage=(SightMessage)item.getMessage().getContent();
            helper.setVisible(R.id.ll_vedio,true);
            // The code treats getDuration as seconds; a value of 12 becomes 12000 milliseconds
            // before it is formatted.
            helper.setText(R.id.tv_duration,TimeUtils.millisToStringShort(imageMessage.getDuration()*1000));
            Glide.with(mContext).load(imageMessage.getThumbUri())
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .placeholder(R.mipmap.icon_default_two)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    ).into((ImageView) helper.getView(R.id.iv));


            if (item.isStatus()){
                helper.setImageResource(R.id.iv_status,R.mipmap.icon_image_active);
            }else{
                helper.setImageResource(R.id.iv_status,R.mipmap.icon_image_normal);
            }
            helper.addOnClickListener(R.id.iv_status);
            helper.addOnClickListener(R.id.iv);
            // Same icon handling as the image branch, so selection looks the same for photos and
            // videos.
            helper.setVisible(R.id.iv_status,isFirst?true:false);
        }
    }
}
