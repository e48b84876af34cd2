/*
 * Shows plain title rows in a vlayout DelegateAdapter, one string per row, with the layout taken
 * from the caller's LayoutHelper. Rows have no click handling.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lenovo.smb.smartoffice.R;

import java.util.List;

public class TitleAdapter2 extends DelegateAdapter.Adapter<TitleAdapter2.InnerHolder> {

    private List<String> list;
    private LayoutHelper layoutHelper;

    public TitleAdapter2(List<String> list, LayoutHelper layoutHelper) {
        this.list = list;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent's Context means the adapter never has to store a Context of
        // its own.
        return new InnerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.title_item_layout2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.textview.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list, so binding never runs on it.
        return list == null ? 0 : list.size();
    }


    /**
     * Caches the title TextView lookup once per holder, not once per bind.
     */
    static class InnerHolder extends RecyclerView.ViewHolder {

        private TextView textview;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);

            textview = (TextView) itemView.findViewById(R.id.title_item_layout2_title_tv);
        }
    }
}
