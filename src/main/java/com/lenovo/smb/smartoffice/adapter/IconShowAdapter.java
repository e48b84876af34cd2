/*
 * Feeds a ViewPager of zoomable images, one page for each slot in resourcesSmall, with the
 * matching IconInfoBean giving the full and small image paths. instantiateItem builds a
 * TounChImageView, has Glide load the full image with the small one as a thumbnail, adds the view
 * to the pager and writes it back into resourcesSmall at that position. destroyItem later removes
 * that stored view, and isViewFromObject matches pages by identity. Taps and long presses are
 * passed on to the listeners set through the two setters.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lenovo.smb.smartoffice.activity.message.IconShowActivity;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnLongClickListener;
import com.lenovo.smb.smartoffice.widget.TounChImageView;

import java.util.ArrayList;

public class IconShowAdapter extends PagerAdapter {
    /**
     * Holds one page view per position and sets the page count; instantiateItem overwrites each
     * slot with the view it creates.
     */
    ArrayList<ImageView> resourcesSmall = new ArrayList<>();
    ArrayList<IconInfoBean> resources = new ArrayList<>();
    Context context;
    private View.OnClickListener onClickListener;

    /**
     * mList must have at least as many entries as resourcesSmall, because pages are counted from
     * resourcesSmall but loaded by position from mList.
     */
    public IconShowAdapter(Context context,  ArrayList<IconInfoBean> mList,ArrayList<ImageView> resourcesSmall) {
        this.resources = mList;
        this.context = context;
        this.resourcesSmall = resourcesSmall;
    }

    /**
     * 来销毁 position这个位置的界面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem stored at this position, which is the same object
        // the pager passes in.
        container.removeView(resourcesSmall.get(position));
    }

    @Override
    public int getCount() {
        return resourcesSmall.size();
    }

    /**
     * 判断instantiateItem(ViewGroup, int)
     * 函数所返回来的 Key 与 一个页面视图是否是 from ViewGroup对应
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * 创建 position 这个位置的页面
     */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        TounChImageView imageView = new TounChImageView(context);
        imageView.setDrawingCacheEnabled(true);
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Both URLs are Constants.IMG_LOAD_URL plus a path from the bean;
        // DiskCacheStrategy.RESOURCE keeps the decoded results on disk, and the small image shows
        // until the full one is ready.
        Glide.with(context).load(Constants.IMG_LOAD_URL + resources
                .get(position).getImage()).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).thumbnail(Glide.with(context)
                .load(Constants.IMG_LOAD_URL + resources.get(position)
                        .getSmallImage()).apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The context is cast to IconShowActivity, so this adapter must be built with that
                // activity; the callback is skipped once the activity is finishing.
                if (null != onLongClickListener && !((IconShowActivity) context).isFinishing()) {
                    onLongClickListener.onLongClick(v, position);
                }
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        resourcesSmall.set(position, imageView);
        return imageView;
    }

    OnLongClickListener onLongClickListener;

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
