/*
 * Shows the user's apps in a vlayout section, each with an icon in a MarkView and a name, and lets
 * removable apps be deleted through a confirm dialog. Each icon comes from a stored bitmap, then a
 * stored drawable, or else a Glide download that is saved back onto the model. Tapping the mark
 * opens DeleteAppDialog with this adapter as its listener; onConfirm then removes the row and
 * tells the optional DeleteAppListener. updateItem appends an app built from a SubscribedAppBean,
 * and getData exposes the same list object.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.bean.SubscribedAppBean;
import com.lenovo.smb.smartoffice.dialog.DeleteAppDialog;
import com.lenovo.smb.smartoffice.widget.MarkView;

import java.util.List;

public class DeleteAppAdapter extends DelegateAdapter.Adapter<DeleteAppAdapter.InnerHolder>  implements DeleteAppDialog.DeleteDialogListener {
    private static final String TAG1 = "DeleteAppAdapter";
    /**
     * Supplied by the caller and handed back to vlayout unchanged in onCreateLayoutHelper.
     */
    private LayoutHelper layoutHelper;
    /**
     * Shared with the caller; onConfirm and updateItem change it in place.
     */
    private List<ApplicationsBean.PersonalModel> list;

    private DeleteAppListener deleteAppListener;

    public DeleteAppAdapter(List<ApplicationsBean.PersonalModel> list, LayoutHelper layoutHelper) {
        this.list=list;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InnerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deleted_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder innerHolder, int i) {
        innerHolder.textview.setText(list.get(i).getName());
        final ApplicationsBean.PersonalModel model = list.get(i);
        // Tagging the MarkView with its model lets the Glide callback check whether the row has
        // since been bound to another app.
        innerHolder.markView.setTag(R.id.deleted_item_layout_iv, model);
        // Icon order is bitmap, then stored drawable, then download; once a download finishes the
        // model holds a drawable, so the next bind takes the second branch.
        if (list.get(i).getBitmap() != null) {
            innerHolder.markView.setMainBitmap(list.get(i).getBitmap());
        } else if (list.get(i).getSvgDrawable() != null) {
            innerHolder.markView.setMainSVG(list.get(i).getSvgDrawable());
        } else {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.app_place_icon);
            // The placeholder is drawn right away so a recycled row does not show the previous
            // app's icon while the download runs.
            innerHolder.markView.setMainSVG(innerHolder.itemView.getContext().getResources().getDrawable(R.mipmap.app_place_icon));
            Glide.with(innerHolder.itemView.getContext())
                    .load(list.get(i).getIconAddress())
                    .apply(requestOptions)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Log.e(TAG1, "----------------------------width=" + resource.getIntrinsicWidth() + "\t" + "height=" + resource.getIntrinsicHeight());
                            // The downloaded drawable is saved on the model so later binds take
                            // the stored-drawable branch and skip the download. It is drawn only
                            // while the row still shows that model.
                            model.setSvgDrawable(resource);
                            if (innerHolder.markView.getTag(R.id.deleted_item_layout_iv) == model) {
                                innerHolder.markView.setMainSVG(resource);
                            }
                        }
                    });
        }
        // The delete mark is enabled only when the model's rule equals 1.
        innerHolder.markView.setMarkEnable(list.get(i).getRule() == 1);
        innerHolder.markView.setMarkListener(new MarkView.OnMarkClickListener() {
            @Override
            public void onMarkClick(View view) {
                Log.e(TAG1, "----------------------------------------onMarkClick: 删除应用");
                // Position and model are read through getAdapterPosition() at click time, so they
                // match where the row sits now.
                DeleteAppDialog dialog = new DeleteAppDialog(view.getContext(), innerHolder.getAdapterPosition(), list.get(innerHolder.getAdapterPosition()));
                dialog.setDeleteDialogListener(DeleteAppAdapter.this);
                dialog.show();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all holders are interchangeable.
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onConfirm(View view, int position, ApplicationsBean.PersonalModel model, ExternalContactsBean externalContactsBean) {
        // Removes by the position the dialog was opened with, then redraws the whole section; the
        // removed model is passed on to the listener.
        list.remove(position);
        notifyDataSetChanged();

        // The listener is optional; the row is removed even when none is set.
        if (deleteAppListener != null) {
            deleteAppListener.onFinishDeleted(model);
        }
    }

    static class InnerHolder extends RecyclerView.ViewHolder {
        private MarkView markView;
        private TextView textview;

        InnerHolder(View view) {
            super(view);
            markView = view.findViewById(R.id.deleted_item_layout_iv);
            textview = view.findViewById(R.id.deleted_item_layout_tv);
        }
    }

    /**
     * Copies the subscribed app's id, URLs, drawable, bitmap, name and order into a new
     * PersonalModel, appends it at the end of the list and redraws; status becomes true only when
     * the bean's status is 1.
     */
    public void updateItem(SubscribedAppBean appBean) {
        ApplicationsBean.PersonalModel personalModel = new ApplicationsBean.PersonalModel();
        personalModel.setId(appBean.getAppId());
        personalModel.setUrl(appBean.getUrl());
        personalModel.setMobileUrl(appBean.getMobileUrl());
        personalModel.setSvgDrawable(appBean.getDrawable());
        personalModel.setBitmap(appBean.getBitmap());
        personalModel.setName(appBean.getAppName());
        personalModel.setStatus(appBean.getStatus() == 1);
        personalModel.setOrderNum(appBean.getOrderNumber());

        list.add(personalModel);

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so the caller's changes reach the adapter directly.
     */
    public List<ApplicationsBean.PersonalModel> getData() {
        return list;
    }

    public void setDeleteAppListener(DeleteAppListener deleteAppListener) {
        this.deleteAppListener = deleteAppListener;
    }

    /**
     * Called after a confirmed deletion with the removed model.
     */
    public interface DeleteAppListener {
        void onFinishDeleted(ApplicationsBean.PersonalModel model);
    }
}
