/*
 * Pages through image addresses in a ViewPager as zoomable PhotoViews. An entry containing "http"
 * is loaded as given. Any other entry is cut to the text after its last "/" and appended to
 * Constants.IMG_LOAD_URL. The page count comes from the ImageView list passed in, whose slots are
 * replaced by the built views so that destroyItem can remove them. Both listeners are optional and
 * are null-checked before use.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnLongClickListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.widget.photoview.PhotoView;

import java.util.ArrayList;

public class PictureStringShowAdapter extends PagerAdapter {
    OnLongClickListener onLongClickListener;
    /**
     * Index i is the address for page i, so this list must be at least as long as resourcesSmall.
     */
    ArrayList<String> resources = new ArrayList<String>();
    ArrayList<ImageView> resourcesSmall = new ArrayList<ImageView>();
    Context context;
    private View.OnClickListener onClickListener;

    public PictureStringShowAdapter(Context context, ArrayList<String> resources, ArrayList<ImageView> imageViews) {
        this.resources = resources;
        this.context = context;
        this.resourcesSmall = imageViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(resourcesSmall.get(position));
    }

    @Override
    public int getCount() {
        // The count comes from the view list, not from the address list.
        return resourcesSmall.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PhotoView tounChImageView = new PhotoView(context);
        tounChImageView.enable();
        tounChImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The check matches "http" anywhere in the entry, not only at its start.
        if (resources.get(position).contains("http")) {
            LoadImage.display(context, resources.get(position), tounChImageView);
        } else {
            // For example, "/sdcard/pics/a.jpg" becomes IMG_LOAD_URL + "a.jpg". An entry with no
            // "/" is appended whole, because lastIndexOf gives -1 and substring(0) keeps
            // everything.
            LoadImage.display(context, Constants.IMG_LOAD_URL + resources.get(position).substring(resources.get(position).lastIndexOf("/") + 1), tounChImageView);
        }
        tounChImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        tounChImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(v, position);
                }
                // Returns true even when no listener is set, so the long press is always consumed.
                return true;
            }
        });
        container.addView(tounChImageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the built view so that destroyItem removes this one.
        resourcesSmall.set(position, tounChImageView);
        return tounChImageView;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
