/*
 * Lists a computer's configuration entries as name/description pairs. When the list is empty, one
 * placeholder row is shown instead. getItemCount and getItemViewType both branch only on whether
 * the list is empty, so a list shows either all normal rows or a single empty row.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ComputerConfigBean;

import java.util.List;

public class ComputerConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int EMPTY_TYPE = 1;
    private final int NORMAL_TYPE = 2;
    /**
     * The list is kept by reference and never copied, so changes to it show only after the caller
     * notifies the adapter.
     */
    private final List<ComputerConfigBean> list;

    public ComputerConfigAdapter(List<ComputerConfigBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType ignores its argument, so passing viewType still picks the holder only
        // from whether the list is empty.
        if (getItemViewType(viewType) == EMPTY_TYPE) {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.computer_detail_empty_layout, parent, false));
        } else if (getItemViewType(viewType) == NORMAL_TYPE) {
            return new InnerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.computer_config_item_layout, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row's layout is static and needs no binding.
        if (holder instanceof EmptyHolder) {
        } else if (holder instanceof InnerHolder) {
            // Null or empty fields are set to "" explicitly, so a recycled holder does not keep
            // text from another row.
            if (TextUtils.isEmpty(list.get(position).getConfigName())) {
                ((InnerHolder) holder).nameTv.setText("");
            } else {
                ((InnerHolder) holder).nameTv.setText(list.get(position).getConfigName());
            }
            if (TextUtils.isEmpty(list.get(position).getMATERIALNAMEDESCRIBE())) {
                ((InnerHolder) holder).detailTv.setText("");
            } else {
                ((InnerHolder) holder).detailTv.setText(list.get(position).getMATERIALNAMEDESCRIBE());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns a count of 1 for an empty list so the placeholder row appears; for example 0
        // entries gives 1 row and 4 entries give 4 rows.
        return list.isEmpty() ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.isEmpty() ? EMPTY_TYPE : NORMAL_TYPE;
    }

    /**
     * Caches the two text views once per inflated row, so binding does not have to look them up
     * again.
     */
    static class InnerHolder extends RecyclerView.ViewHolder {
        private final TextView nameTv;
        private final TextView detailTv;

        public InnerHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.computer_config_item_layout_name_tv);
            detailTv = itemView.findViewById(R.id.computer_config_item_layout_detail_tv);
        }
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
