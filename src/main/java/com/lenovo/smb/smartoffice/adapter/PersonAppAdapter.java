/*
 * Shows the user's personal apps as a vlayout section and adds one "add" tile after them.
 * getItemCount reports the list size plus one, and onBindViewHolder treats the position equal to
 * the list size, or any position when the list is null, as that tile, which opens the personal app
 * page in an SSO web view. App tiles take their icon from a bitmap, then an SVG drawable, then a
 * Glide download. Their clicks go to the schedule screen, to a registered 365 listener, or to an
 * SSO web view.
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
import com.jakewharton.rxbinding4.view.RxView;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.widget.DefaultSVGImageView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PersonAppAdapter extends DelegateAdapter.Adapter<PersonAppAdapter.InnerHolder> {
    private List<ApplicationsBean.PersonalModel> list;
    private Context context;
    /**
     * Supplied by the caller and returned as is from onCreateLayoutHelper, so vlayout lays out
     * this section with it.
     */
    private LayoutHelper layoutHelper;
    /**
     * Optional; while it is null, taps on 365 apps do nothing.
     */
    private On365ClickListener listener;

    private static final String TAG1 = "PersonAppAdapter";

    public PersonAppAdapter(Context context, List<ApplicationsBean.PersonalModel> list, LayoutHelper layoutHelper) {
        this.context = context;
        this.list = list;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InnerHolder(LayoutInflater.from(context).inflate(R.layout.work_platform_app_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final InnerHolder innerHolder, final int position) {
        // With 3 apps, positions 0 to 2 are app tiles and position 3 is the add tile; with a null
        // list the count is 1 and position 0 is the add tile.
        if (list==null||list.size() == position) {
            // The text is hidden and cleared so a recycled app tile does not show its old name
            // under the add icon.
            innerHolder.textview.setVisibility(View.GONE);
            innerHolder.textview.setText("");
            innerHolder.imageview.setImageResource(R.mipmap.app_add_icon);
            innerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpActivityUtils.getInstance(context).jumpSSOWebview(Constants.PERSON_APP_URL);
                }
            });
        } else {
            innerHolder.textview.setVisibility(View.VISIBLE);
            innerHolder.textview.setText(list.get(position).getName());
            // Icon order: a ready bitmap, then an SVG drawable, then a download from the icon
            // address with app_place_icon shown until it loads.
            if (list.get(position).getBitmap() != null) {
                innerHolder.imageview.setImageBitmap(list.get(position).getBitmap());
            } else if (list.get(position).getSvgDrawable() != null) {
                innerHolder.imageview.setSVG(list.get(position).getSvgDrawable());
            } else {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.mipmap.app_place_icon);
                Glide.with(context).load(list.get(position).getIconAddress())
                        .apply(requestOptions)
                        .into(innerHolder.imageview);
            }

            // Throttle repeated clicks so an item only opens once
            RxView.clicks(innerHolder.itemView).throttleFirst(3, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Throwable {
                            // The position is the one passed to this bind, and the list is read at
                            // that index when the tap happens; throttleFirst lets only the first
                            // tap in each 3-second window through.
                            Log.e(TAG1, String.format("onClick item %s, id=%s", list.get(position).getName(), list.get(position).getId()));
                            // An app named exactly "日程" opens the schedule screen with an empty
                            // argument, before any URL check.
                            if (TextUtils.equals(list.get(position).getName(), "日程")) {
                                JumpActivityUtils.getInstance(context).jumpScheduleActivity(context, "");
                            } else if (!TextUtils.isEmpty(list.get(position).getUrl())) {
                                Log.e(TAG1, "------------onClick: 个人应用链接=" + list.get(position).getUrl());
                                // Apps in group "365" go to the listener with URL and name instead
                                // of the web view; an app with an empty URL that is not the
                                // schedule does nothing.
                                if (TextUtils.equals(list.get(position).getGroupName(), "365")) {
                                    if (listener != null) {
                                        listener.onPerson365Click(list.get(position).getUrl(), list.get(position).getName());
                                    }
                                } else {
                                    JumpActivityUtils.getInstance(context).jumpSSOWebview(list.get(position).getUrl());
                                }
                            }

                        }
                    });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both app tiles and the add tile use one view type and one layout; they differ only in
        // how they are bound.
        return 1;
    }

    @Override
    public int getItemCount() {
        return (list != null) ? list.size() + 1 : 1;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private TextView textview;
        private DefaultSVGImageView imageview;

        public InnerHolder(View itemView) {
            super(itemView);

            imageview =  itemView.findViewById(R.id.work_platform_app_item_layout_iv);
            textview = itemView.findViewById(R.id.work_platform_app_item_layout_tv);
        }
    }

    public void setOn365ClickListener(On365ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to open 365 apps itself, given the app's URL and display name.
     */
    public interface On365ClickListener {
        void onPerson365Click(String url, String name);
    }

}
