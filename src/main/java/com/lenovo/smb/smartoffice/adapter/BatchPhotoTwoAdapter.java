/*
 * A BaseAdapter for list-style views that binds BatchPhoto items to the item_batch_photo layout
 * using a view holder. getView inflates a cell only when no recycled view is given, and caches its
 * two image views in the view's tag. On every call it sets the status icon's visibility from
 * isFirst, loads the thumbnail and the selected or unselected icon for image messages, and
 * attaches a click listener that reports the position. The list is stored as passed in, so callers
 * that change it must notify the adapter.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.BatchPhoto;

import io.rong.message.ImageMessage;

import java.util.List;

public class BatchPhotoTwoAdapter extends BaseAdapter {

    private List<BatchPhoto> mBatchPhoto;
    private Context mContext;
    private LayoutInflater layoutInflater;
    private boolean isFirst=false;
    private OnItemClickLitener onItemClickLitener;

    public void setOnItemClickListener(OnItemClickLitener onItemClickLitener){
        this.onItemClickLitener=onItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    public BatchPhotoTwoAdapter(List<BatchPhoto> mBatchPhoto, Context mContext,boolean isFirst) {
        this.mBatchPhoto = mBatchPhoto;
        this.mContext = mContext;
        this.isFirst=isFirst;
        layoutInflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mBatchPhoto.size();
    }

    @Override
    public Object getItem(int position) {
        return mBatchPhoto.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            // The view is inflated without a parent, so layout params on the XML root are not
            // applied.
            convertView=layoutInflater.inflate(R.layout.item_batch_photo,null);
            holder=new ViewHolder();
            holder.iv=(ImageView)convertView.findViewById(R.id.iv);
            holder.statusIv=(ImageView)convertView.findViewById(R.id.iv_status);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }

        // This is set on every call because a recycled view keeps the visibility its previous item
        // had.
        if (isFirst){
            holder.statusIv.setVisibility(View.VISIBLE);
        }else {
            holder.statusIv.setVisibility(View.GONE);
        }

        if (mBatchPhoto.get(position).getMessage().getContent() instanceof ImageMessage){

            ImageMessage imageMessage=(ImageMessage)mBatchPhoto.get(position).getMessage().getContent();

            final BatchPhoto batchPhoto=mBatchPhoto.get(position);

            if (batchPhoto!=null){

                Glide.with(mContext)
                        .load(imageMessage.getThumUri())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .placeholder(R.mipmap.icon_default_two))
                        .into(holder.iv);



                // batch_photo_yes marks a selected photo and batch_photo_no an unselected one.
                if (batchPhoto.isStatus()){
                    holder.statusIv.setImageResource(R.mipmap.batch_photo_yes);
                }else {
                    holder.statusIv.setImageResource(R.mipmap.batch_photo_no);
                }
            }
        }

        // A new listener is attached on each bind so the captured position matches the row now
        // shown. onItemClickLitener must be set before any tap.
        holder.statusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLitener.onItemClick(position);
            }
        });
        return convertView;
    }

    /**
     * Holds the looked-up child views so findViewById runs only once per inflated cell.
     */
    class ViewHolder{
        ImageView iv;
        ImageView statusIv;
    }

}
