/*
 * Supplies share-menu cells to a grid, either from a given menu list or, when that list is null,
 * from one of two fixed sets of labels and icons chosen by isLocalUrl. getCount, getItem and
 * getView pick the source with the same null check and then the same flag, which keeps the count
 * and the cells in step. Cells are recycled through a ViewHolder stored in each view's tag.
 */
package com.lenovo.smb.smartoffice.webview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.webview.bean.Native_menus;

import java.util.List;

public class ShareGridAdapter extends BaseAdapter {

    /**
     * When this is null the fixed arrays below are used, but an empty list gives zero cells rather
     * than falling back to them.
     */
    private List<Native_menus.Menus> shareMenus;

    /**
     * names and icons are read with the same index, as are namesBack and iconsBack, so each pair
     * must keep the same length and order.
     */
    private int[] names = new int[]{R.string.text_friend, R.string.copy_url, R.string.phone_url_open};
    private int[] namesBack = new int[]{R.string.text_friend, R.string.text_weixin, R.string.wechatmoments,
            R.string.copy_url};
    private int[] icons = new int[]{R.mipmap.icon_tx01, R.mipmap.icon_copy_url, R.mipmap.web_3x};
    private int[] iconsBack = new int[]{R.mipmap.icon_tx01, R.mipmap.logo_wechat,
            R.mipmap.logo_wechatmoments, R.mipmap.icon_copy_url};
    private Context context;
    private boolean isLocalUrl = false;

    public ShareGridAdapter(Context context, List<Native_menus.Menus> shareMenus, boolean isLocalUrl) {
        this.context = context;
        this.shareMenus = shareMenus;
        this.isLocalUrl = isLocalUrl;
    }

    @Override
    public int getCount() {
        // For example, a null list with isLocalUrl true gives 4 cells, and with isLocalUrl false
        // it gives 3.
        return shareMenus != null ? shareMenus.size() : isLocalUrl ? namesBack.length : names.length;
    }

    @Override
    public Object getItem(int i) {
        // For the fixed sets the item is a string resource id boxed as an Integer, not a menu
        // object.
        return shareMenus != null ? shareMenus.get(i) : isLocalUrl ? namesBack[i] : names[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // A new view has its child lookups done once and kept in its tag, and a recycled view
        // reuses them.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.view_share_gridview_pop, null);
            viewHolder.ivIcon = (ImageView) view.findViewById(R.id.iv_share_item_icon);
            viewHolder.tvName = (TextView) view.findViewById(R.id.iv_share_item_name);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        if (shareMenus != null) {
            Native_menus.Menus menus = shareMenus.get(i);
            // The icon loads asynchronously through Glide, which caches the decoded resource on
            // disk.
            Glide.with(context)
                    .load(menus.getIconImage())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(viewHolder.ivIcon);
            // Any locale whose language is "zh" shows getName, and every other language shows
            // getNameEn.
            if(context.getResources().getConfiguration().locale.getLanguage().equals("zh")){
                viewHolder.tvName.setText(menus.getName());
            }else{
                viewHolder.tvName.setText(menus.getNameEn());
            }
        } else {
            if (isLocalUrl) {
                viewHolder.ivIcon.setImageResource(iconsBack[i]);
                viewHolder.tvName.setText(namesBack[i]);
            } else {
                viewHolder.ivIcon.setImageResource(icons[i]);
                viewHolder.tvName.setText(names[i]);
            }
        }

        return view;
    }

    private class ViewHolder {
        private ImageView ivIcon;
        private TextView tvName;
    }

}
