/*
 * Builds the tiles for apps the user has added to the workbench, as one delegate inside a vlayout
 * DelegateAdapter that uses the LayoutHelper passed in. Each tile shows the app name and an icon
 * chosen in order: a ready bitmap, then an SVG drawable, then the icon address loaded by Glide
 * with a placeholder. A tap on the app named "日程" opens the schedule screen. Any other app with a
 * non-empty URL opens in the SSO web view.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.widget.DefaultSVGImageView;

import java.util.List;

/**
 * 工作台已添加应用
 */
public class AddedAppAdapter extends DelegateAdapter.Adapter<AddedAppAdapter.InnerHolder> {

    private static final String TAG1 = "AddedAppAdapter";

    private Context context;
    private LayoutHelper layoutHelper;
    private List<ApplicationsBean.PersonalModel> list;

    public AddedAppAdapter(Context context, List<ApplicationsBean.PersonalModel> list, LayoutHelper layoutHelper) {
        this.context = context;
        this.list = list;
        this.layoutHelper=layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent so layout params resolve, but without attaching, because
        // RecyclerView adds the view itself.
        return new InnerHolder(
                LayoutInflater.from(context).inflate(R.layout.work_platform_app_item_layout,
                        viewGroup, false));
    }

    @Override
    public void onBindViewHolder(InnerHolder innerHolder, int i) {
        innerHolder.textview.setText(list.get(i).getName());

        //判断是否需要转svg
        if (list.get(i).getBitmap() != null) {

            innerHolder.svgImageView.setImageBitmap(list.get(i).getBitmap());
        }
        else if (list.get(i).getSvgDrawable() !=null){
            innerHolder.svgImageView.setSVG(list.get(i).getSvgDrawable());
        }
        else {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.app_place_icon);
            Glide.with(context)
                    .load(list.get(i).getIconAddress())
                    .apply(requestOptions)
                    .into(innerHolder.svgImageView);
        }
        innerHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This exact name goes to the schedule screen with an empty argument and returns
                // before the log line below.
                if (TextUtils.equals(list.get(i).getName(),"日程")){
                    JumpActivityUtils.getInstance(context).jumpScheduleActivity(context,"");
                    return;
                }else {
                    // An app with an empty URL opens nothing on tap; only the log line runs.
                    if (!TextUtils.isEmpty(list.get(i).getUrl())) {
                        Log.e(TAG1, "------------onClick: 个人应用链接="+list.get(i).getUrl() );
                        JumpActivityUtils.getInstance(v.getContext()).jumpSSOWebview(list.get(i).getUrl());
                    }
                }
                Log.e(TAG1, String.format("onClick item %s, id=%s", list.get(i).getName(), list.get(i).getId()));
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all tiles in this delegate share one
        // layout and one view-holder pool.
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private DefaultSVGImageView svgImageView;
        private TextView textview;

        public InnerHolder(View itemView) {
            super(itemView);
            svgImageView = itemView.findViewById(R.id.work_platform_app_item_layout_iv);
            textview = itemView.findViewById(R.id.work_platform_app_item_layout_tv);
        }
    }
}
