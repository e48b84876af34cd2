/*
 * Shows subscribed apps in a vlayout section, each row with an icon, a name, a creation date and a
 * button that either opens the app or adds it. The icon comes from a bitmap on the bean if there
 * is one, otherwise from a drawable cached on the bean, otherwise from a Glide download whose
 * result is cached back on the bean. Pressing add marks the app as open and reports it through
 * AddAppListener. updateItem later puts an app back into the add state and refreshes only its
 * button through the "update" payload.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.bean.SubscribedAppBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.widget.DefaultSVGImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SubscribedAppAdapter extends DelegateAdapter.Adapter<SubscribedAppAdapter.InnerHolder> {

    private static final String TAG1 = "SubscribedA";

    /**
     * Status 1 shows the open label and opens the URL on tap; any other status shows the add
     * label, and updateItem writes 0.
     */
    private final int openStatus = 1;
    private final int addStatus = 0;
    /**
     * Formats creation times as yyyy-MM-dd in the device's default time zone.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private LayoutHelper layoutHelper;
    private List<SubscribedAppBean> list;
    private AddAppListener addAppListener;

    public SubscribedAppAdapter(List<SubscribedAppBean> list,
                                LayoutHelper layoutHelper) {
        this.list = list;
        this.layoutHelper = layoutHelper;
    }

    public interface AddAppListener {
        void onFinishAdd(SubscribedAppBean subscribedAppBean);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InnerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscribed_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final InnerHolder holder, int position, List<Object> payloads) {
        // With no payload, the full bind below runs. With a payload, only the button text is
        // changed, so the icon is not loaded again.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Log.e(TAG1, "onBindViewHolder: payloads.size=" + payloads.size());
            // Only the first payload is checked. "update" is the payload updateItem sends, and it
            // resets the label to the add text.
            if (payloads.get(0) instanceof String && "update".equals(payloads.get(0))) {
                holder.openTextView.setText(holder.itemView.getContext().getResources().getString(R.string.text_add));
            }
        }
    }

    @Override
    public void onBindViewHolder(final InnerHolder holder, final int position) {

        final SubscribedAppBean bean = list.get(position);
        // The bean is stored as a tag on the image view so the asynchronous Glide callback can
        // check that the holder still shows the same app.
        holder.svgImageView.setTag(R.id.subscribed_item_layout_iv, bean);
        if (list.get(position).getBitmap() != null) {
            holder.svgImageView.setImageBitmap(list.get(position).getBitmap());
        } else {
            if (list.get(position).getDrawable() != null) {
                holder.svgImageView.setSVG(list.get(position).getDrawable());
            } else {
                // The placeholder is also set directly on the view because a SimpleTarget does not
                // apply the placeholder to the view itself.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.mipmap.app_place_icon);
                holder.svgImageView.setImageResource(R.mipmap.app_place_icon);
                Glide.with(holder.itemView.getContext()).load(list.get(position).getIconAddress()).apply(requestOptions).
                        into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                                // The drawable is cached on the bean even if the row has been
                                // reused, so a later bind takes the drawable branch instead of
                                // downloading again. The drawable is drawn only when the view's
                                // tag is still this bean.
                                bean.setDrawable(resource);
                                if (holder.svgImageView.getTag(R.id.subscribed_item_layout_iv) == bean) {
                                    holder.svgImageView.setSVG(resource);
                                }
                            }
                        });
            }
        }

        holder.titleTextView.setText(list.get(position).getAppName());
        // createTime is treated as milliseconds since the epoch.
        holder.dateTextView.setText(getStandardDate(list.get(position).getCreateTime()));
        if (list.get(position).getStatus() == openStatus) {
            holder.openTextView.setText(holder.itemView.getContext().getResources().getString(R.string.open));
        } else {
            holder.openTextView.setText(holder.itemView.getContext().getResources().getString(R.string.text_add));
        }

        // The listener uses the position captured when the row was bound.
        holder.openTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG1, "onClick: 打开Or添加 url=" + list.get(position).getUrl());
                if (list.get(position).getStatus() == openStatus) {
                    JumpActivityUtils.getInstance(v.getContext()).jumpSSOWebview(list.get(position).getUrl());
                } else {
                    // Adding changes the label and the bean's status at once, without a rebind,
                    // and then notifies the listener if one is set.
                    TextView textView = (TextView) v;
                    textView.setText(v.getContext().getResources().getString(R.string.open));
                    list.get(position).setStatus(openStatus);
                    if (addAppListener != null) {
                        addAppListener.onFinishAdd(list.get(position));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Only the first app whose id matches the model's id is changed. The "update" payload makes
     * the payload bind above replace just the button text.
     */
    public void updateItem(ApplicationsBean.PersonalModel model) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(model.getId(), list.get(i).getAppId())) {
                list.get(i).setStatus(addStatus);
                this.notifyItemChanged(i, "update");
                Log.e(TAG1, "updateItem: 1");
                break;
            }
        }

    }

    private String getStandardDate(long timeStamp) {
        return format.format(new Date(timeStamp));
    }

    /**
     * Looks up the four row views once per holder, so binds do not search for them again.
     */
    static class InnerHolder extends RecyclerView.ViewHolder {
        private DefaultSVGImageView svgImageView;
        private TextView titleTextView;
        private TextView dateTextView;
        private TextView openTextView;

        InnerHolder(View itemView) {
            super(itemView);
            svgImageView = itemView.findViewById(R.id.subscribed_item_layout_iv);
            titleTextView = itemView.findViewById(R.id.subscribed_item_layout_title_tv);
            dateTextView = itemView.findViewById(R.id.subscribed_item_layout_date_tv);
            openTextView = itemView.findViewById(R.id.subscribed_item_layout_open_tv);
        }
    }


    public void setAddAppListener(AddAppListener addAppListener) {
        this.addAppListener = addAppListener;
    }
}
