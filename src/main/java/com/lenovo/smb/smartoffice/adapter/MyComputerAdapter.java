/*
 * Shows a list of computers in a RecyclerView, one row per bean with product line name, serial
 * number and a picture, or a single empty-state row when the list has no items. getItemCount and
 * getItemViewType both depend only on list.isEmpty(), so an empty list gives exactly one
 * EMPTY_TYPE row and a non-empty list gives one NORMAL_TYPE row per bean. Tapping a row packs that
 * bean into a Bundle and opens the computer detail screen.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.devices.ComputerDetailActivity;
import com.lenovo.smb.smartoffice.bean.ComputerBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

import java.util.List;

public class MyComputerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so the adapter reads whatever the caller's list holds at bind time;
     * changes show only after the caller notifies the adapter.
     */
    private List<ComputerBean> list;
    private final int EMPTY_TYPE = 1;
    private final int NORMAL_TYPE = 2;

    public MyComputerAdapter(List<ComputerBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType ignores its argument, so the holder made here depends only on whether
        // the list is empty when the holder is created.
        if (getItemViewType(viewType) == EMPTY_TYPE) {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.computer_detail_empty_layout, parent, false));
        } else if (getItemViewType(viewType) == NORMAL_TYPE) {
            return new InnerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_computer_item_layout, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty-state row has no data to bind.
        if (holder instanceof EmptyHolder) {

        } else if (holder instanceof InnerHolder) {
            // A null or empty name sets blank text so a recycled row never keeps the previous
            // bean's name.
            if (TextUtils.isEmpty(list.get(position).getProductLineName())) {
                ((InnerHolder) holder).nameTv.setText("");
            } else {
                ((InnerHolder) holder).nameTv.setText(list.get(position).getProductLineName());
            }
            // A non-empty serial is inserted into the computer_product_sn format string; an empty
            // one clears the field.
            if (TextUtils.isEmpty(list.get(position).getProductSn())) {
                ((InnerHolder) holder).numTv.setText("");
            } else {
                ((InnerHolder) holder).numTv.setText(String.format(((InnerHolder) holder).itemView.getContext().getString(R.string.computer_product_sn), list.get(position).getProductSn()));
            }

            // Glide loads the bean's picture address into the row's image view.
            Glide.with(((InnerHolder) holder).itemView.getContext()).load(list.get(position).getWebTreePic()).into(((InnerHolder) holder).imageView);

            ((InnerHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // getAdapterPosition is read at click time so the bean matches the row's
                    // current place even if items moved after binding; the bean is cast to
                    // Parcelable and stored under "computerKey" for the detail screen.
                    bundle.putParcelable("computerKey", (Parcelable) list.get(((InnerHolder) holder).getAdapterPosition()));
                    JumpActivityUtils.getInstance(v.getContext()).jumpActivity(ComputerDetailActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 0 beans gives 1 row (the empty state), 3 beans give 3 rows.
        return list.isEmpty() ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.isEmpty() ? EMPTY_TYPE : NORMAL_TYPE;
    }

    /**
     * Looks up the row's image and two text views once, when the holder is created.
     */
    static class InnerHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView nameTv, numTv;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.my_computer_item_layout_iv);
            nameTv = itemView.findViewById(R.id.my_computer_item_layout_name_tv);
            numTv = itemView.findViewById(R.id.my_computer_item_layout_num_tv);
        }
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

}
