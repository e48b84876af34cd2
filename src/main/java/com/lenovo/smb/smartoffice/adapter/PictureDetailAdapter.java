/*
 * Pages through media items in a ViewPager. An item of type "3" gets the inflated video layout,
 * and its player receives the item's original as a URI source. Any other item gets a fit-centred
 * image loaded by Glide. The adapter registers itself as each player's callback, but every
 * callback body is empty. The player field holds the player of the video page instantiated most
 * recently, which getPlayer exposes.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.widget.player.EasyVideoCallback;
import com.lenovo.smb.smartoffice.widget.player.EasyVideoPlayer;

import java.util.List;

public class PictureDetailAdapter extends PagerAdapter implements EasyVideoCallback {

    private Context mContext;
    private List<PictureBrowsingBean> mItems;
    /**
     * Null until the first video page is built. Each video page built later overwrites it, and
     * resetPlayer sets it back to null.
     */
    private EasyVideoPlayer player;

    public EasyVideoPlayer getPlayer() {
        return player;
    }

    /**
     * Only drops the reference. The player itself is not stopped or released here.
     */
    public void resetPlayer(){
        if(player!=null){
            player = null;
        }
    }

    public PictureDetailAdapter(Context mContext, List<PictureBrowsingBean> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
    }

    /**
     * Swaps the list reference and asks the pager to refresh its pages.
     */
    public void update(List<PictureBrowsingBean> items) {
        this.mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View mView;

        if (mItems.get(position).getType().equals("3")) { //视频
            mView = View.inflate(mContext, R.layout.item_vedio, null);
            player = mView.findViewById(R.id.playbackView);
            player.setCallback(this);
            player.setVisibility(View.VISIBLE);
            player.setSource(Uri.parse(mItems.get(position).getOriginal()));
            container.addView(mView);
        } else { //照片
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_picture_detail, null);
            ImageView iv = (ImageView) mView.findViewById(R.id.iv);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // thumbnail(0.5f) shows a half-resolution copy of the same image while the full one
            // loads.
            Glide.with(mContext).load(mItems.get(position).getOriginal()).thumbnail(0.5f).into(iv);

            container.addView(mView);
        }
        return mView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view that instantiateItem added, so it can be removed
        // directly.
        container.removeView((View) object);

    }


    @Override
    public void onStarted(EasyVideoPlayer player) {
    }

    @Override
    public void onPaused(EasyVideoPlayer player) {
    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {
    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {
    }

    @Override
    public void onBuffering(int percent) {
    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {
    }


    @Override
    public void onCompletion(EasyVideoPlayer player) {
    }

    @Override
    public void onSightListRequest() {
    }

    @Override
    public void onClose() {
    }
}
