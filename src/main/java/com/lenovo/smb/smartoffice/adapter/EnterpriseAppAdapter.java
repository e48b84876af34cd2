/*
 * Fills a vlayout section with enterprise app tiles, each an icon above a name, followed by one
 * add tile at the end. getItemCount reports one more than the list size, and onBindViewHolder
 * treats the position equal to the list size as the add tile, which opens the company app page in
 * an SSO web view. Tapping a normal tile opens the schedule screen for the entry named 日程. Entries
 * in group "365" go to the caller's On365ClickListener, and any other mobile URL opens in an SSO
 * web view.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding4.view.RxView;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.widget.DefaultSVGImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class EnterpriseAppAdapter extends DelegateAdapter.Adapter<EnterpriseAppAdapter.InnerHolder> {
    private static final String TAG1 = "EnterpriseAppA";
    /**
     * May be null, in which case only the add tile is shown.
     */
    private List<ApplicationsBean.EnterpriseModel> list;
    private LayoutHelper layoutHelper;

    private Context context;
    /**
     * Set through setOn365ClickListener. It stays null until the caller sets it, and 365 clicks
     * are dropped while it is null.
     */
    private On365ClickListener listener;

    public EnterpriseAppAdapter(Context context, List<ApplicationsBean.EnterpriseModel> list, LayoutHelper layoutHelper) {
        this.context = context;
        this.list = list;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InnerHolder(LayoutInflater.from(context).inflate(R.layout.work_platform_app_item_layout, viewGroup, false));
    }

    /**
     * 绑定数据，设置显示的值以及点击的事件
     *
     * @param innerHolder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull final InnerHolder innerHolder, final int position) {
        // Positions below the list size are apps; the extra position, or the only position when
        // the list is null, is the add tile. With 3 apps, positions 0 to 2 bind apps and position
        // 3 binds the add tile.
        if (list != null && list.size() != position) {
            //说明是显示数据正常显示的item，上面显示图标，下面是名称
            innerHolder.textview.setVisibility(View.VISIBLE);
            innerHolder.textview.setText(list.get(position).getName());

            // Icon sources are tried in order: a ready bitmap, then an SVG drawable, then the icon
            // address loaded by Glide with the app placeholder.
            if (list.get(position).getBitmap() != null) {
                innerHolder.imageview.setImageBitmap(list.get(position).getBitmap());
            } else if (list.get(position).getSvgDrawable() != null) {
                innerHolder.imageview.setSVG(list.get(position).getSvgDrawable());
            } else {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.mipmap.app_place_icon);
                Glide.with(context)
                        .load(list.get(position).getIconAddress())
                        .apply(requestOptions)
                        .into(innerHolder.imageview);
            }

            //点击事件
            //避免重复点击
            RxView.clicks(innerHolder.itemView)
                    .throttleFirst(3, TimeUnit.SECONDS)
                    .subscribe(unit -> {
                        // throttleFirst lets only the first click in each 3-second window reach
                        // this lambda. The lambda reads the list at the bound position when the
                        // click happens.
                        Log.e(TAG1, String.format("onClick item %s, id=%s", list.get(position).getName(), list.get(position).getId()));
                        //跳转到日程
                        if (TextUtils.equals(list.get(position).getName(), "日程")) {
                            // The schedule entry is matched by its display name and opened with an
                            // empty argument. This check comes before the mobile URL check, so it
                            // works even when that URL is empty.
                            JumpActivityUtils.getInstance(context).jumpScheduleActivity(context, "");
                            return;
                        }

                        // An app with no mobile URL does nothing when tapped.
                        if (!TextUtils.isEmpty(list.get(position).getMobileUrl())) {
                            Log.e(TAG1, "------------onClick: 企业应用链接=" + list.get(position).getMobileUrl());
                            // The group name decides the route: "365" apps go to the host's
                            // callback, and all others open directly in the SSO web view.
                            if (TextUtils.equals(list.get(position).getGroupName(), "365")) {
                                //是365，交给回调处理
                                if (null != listener) {
                                    listener.onEnterprise365Click(list.get(position).getMobileUrl(), list.get(position).getName());
                                }
                            } else {
                                JumpActivityUtils.getInstance(context).jumpSSOWebview(list.get(position).getMobileUrl());
                            }
                        }
                    });
        } else {
            //说明是添加按钮，只显示中间的按钮,跳转到企业应用添加
            innerHolder.textview.setVisibility(View.GONE);
            innerHolder.textview.setText("");
            // The name is hidden and cleared so the add tile shows only its icon. The normal
            // branch sets the text visible again for recycled holders.
            innerHolder.imageview.setImageResource(R.mipmap.app_add_icon);
            //点击事件
            innerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add tile always opens the fixed company app address from Constants.
                    JumpActivityUtils.getInstance(context).jumpSSOWebview(Constants.COMPANY_APP_URL);
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every item, the add tile included, reports type 1, so both kinds share one holder and
        // one layout.
        return 1;
    }

    @Override
    public int getItemCount() {
        // The list size plus one for the add tile, or 1 when the list is null.
        return list != null ? list.size() + 1 : 1;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private DefaultSVGImageView imageview;
        private TextView textview;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            imageview = itemView.findViewById(R.id.work_platform_app_item_layout_iv);
            textview = itemView.findViewById(R.id.work_platform_app_item_layout_tv);
        }
    }

    public void setOn365ClickListener(On365ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to open 365 apps itself. It receives the app's mobile URL and its
     * name as the title.
     */
    public interface On365ClickListener {
        void onEnterprise365Click(String url, String title);
    }
}
