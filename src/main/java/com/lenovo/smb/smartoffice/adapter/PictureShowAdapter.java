/*
 * Pages through chat messages in a ViewPager, building a zoomable PhotoView for each page. An
 * image message sent 7 or more days ago shows only its thumbnail, and the long-click listener gets
 * onErrorVisib(true). A newer one shows the shared progress layout, loads the remote image with
 * the thumbnail as a placeholder, and hides the layout when loading ends. File messages and
 * PnImageMessage load their URL directly. The page count comes from the ImageView list passed in,
 * not from the message list, and each built page replaces its slot there so that destroyItem can
 * remove it.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.interfaces.OnLongClickListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.CalendarUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.widget.PnImageMessage;
import com.lenovo.smb.smartoffice.widget.photoview.PhotoView;

import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PictureShowAdapter extends PagerAdapter {
    private static final String TAG1 = "PictureShowA";
    OnLongClickListener onLongClickListener;
    /**
     * Index i here describes the same page as index i in resourcesSmall, so this list must be at
     * least as long as that one.
     */
    ArrayList<Message> resources = new ArrayList<Message>();
    /**
     * Views supplied by the caller. Each slot is overwritten by the PhotoView built for that
     * position.
     */
    ArrayList<ImageView> resourcesSmall = new ArrayList<ImageView>();
    Context context;
    int count = 0;
    private LinearLayout linearlayout;
    /**
     * If either string fails to parse with this pattern, setDateTime catches the exception and
     * returns 0.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private View.OnClickListener onClickListener;

    public PictureShowAdapter(Context context, ArrayList<Message> resources, ArrayList<ImageView> imageViews, LinearLayout ll_pb) {
        this.resources = resources;
        this.context = context;
        resourcesSmall = imageViews;
        linearlayout = ll_pb;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem stored at this position.
        container.removeView(resourcesSmall.get(position));
    }

    @Override
    public int getCount() {
        return resourcesSmall.size();
    }

    /**
     * Computes whole days between mTime and now. Both times are formatted, parsed back to Dates,
     * and the millisecond difference is divided by 86,400,000. For example, a message sent 7.5
     * days ago gives 648,000,000 ms, which becomes 7. The method returns 0 if parsing fails.
     */
    public long setDateTime(long mTime) {
        int day = 0;
        String mydate = CalendarUtil.stampToDate(mTime);
        long time = System.currentTimeMillis();
        String date = CalendarUtil.stampToDate(time);
        try {
            Date d1 = format.parse(mydate);
            Date d2 = format.parse(date);
            //毫秒ms
            Long diff = d2.getTime() - d1.getTime();
            // Integer division truncates toward zero, so 6 days 23 hours counts as 6 days.
            day = (int) (diff / (24 * 60 * 60 * 1000));
            LogUtils.e("相片天数 " + day);
        } catch (ParseException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        return day;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new view is built every time a page is instantiated, then stored into resourcesSmall
        // at the end.
        PhotoView tounChImageView = new PhotoView(context);
        tounChImageView.enable();
        tounChImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (resources.get(position).getContent() instanceof ImageMessage) {
            count = 0;
            final ImageMessage imageMessage = (ImageMessage) resources.get(position).getContent();

            // Images older than 7 days only show the thumbnail
            if(setDateTime(resources.get(position).getSentTime()) >= 7){
                Glide.with(context).load(imageMessage.getThumUri()).into(tounChImageView);
                // onLongClickListener is used without a null check in both branches, so it must be
                // set before any image page is built.
                onLongClickListener.onErrorVisib(true);
            }else{
                onLongClickListener.onErrorVisib(false);
                // Either listener callback below hides this shared layout again, so the page that
                // finishes loading last decides its final state.
                linearlayout.setVisibility(View.VISIBLE);

                // Starts a separate load of the full image into the cache, with RESOURCE disk
                // caching, apart from the request that displays it.
                Glide.with(context).load(imageMessage.getRemoteUri()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).thumbnail(0.5f).preload();
                // Loads the remote image into the page, using the thumbnail URI request as the
                // interim image. Either outcome hides the progress layout.
                Glide.with(context).load(imageMessage.getRemoteUri()).thumbnail(Glide.with(context)
                        .load(imageMessage.getThumUri())).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).thumbnail(0.5f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                linearlayout.setVisibility(View.GONE);
                                ToastUtils.showText(context, R.string.cowork_file_load_fail_image);
                                // Returning false lets Glide carry on with its normal failure
                                // handling on the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                linearlayout.setVisibility(View.GONE);
                                // Returning false lets Glide set the drawable on the view as
                                // usual.
                                return false;
                            }
                        })
                        .into(tounChImageView);
                tounChImageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onLongClickListener.onLongClick(v, position);
                        return true;
                    }
                });
            }

        } else if (resources.get(position).getContent() instanceof FileMessage) {
            // Hidden because this branch loads without a listener that could hide it later.
            linearlayout.setVisibility(View.GONE);
            FileMessage imageMessage = (FileMessage) resources.get(position).getContent();
            LoadImage.disply(context, imageMessage.getFileUrl(), tounChImageView);
            tounChImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onLongClickListener.onLongClick(v, position);
                    return true;
                }
            });
        } else if (resources.get(position).getContent() instanceof PnImageMessage) {
            linearlayout.setVisibility(View.GONE);
            PnImageMessage pnImageMessage = (PnImageMessage) resources.get(position).getContent();
            LoadImage.disply(context, Uri.parse(pnImageMessage.getUrl()), tounChImageView);
            tounChImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onLongClickListener.onLongClick(v, position);
                    return true;
                }
            });
        }
        // onClickListener is called without a null check, so setOnClickListener must run before
        // any page can be tapped.
        tounChImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
            }
        });
        container.addView(tounChImageView);
        // Storing the view here lets destroyItem remove the right one later.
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
