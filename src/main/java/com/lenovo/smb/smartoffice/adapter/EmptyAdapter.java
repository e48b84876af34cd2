/*
 * Renders a list of strings as text rows in a vlayout DelegateAdapter section, one row per string.
 * The section is placed by the LayoutHelper the caller supplies.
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

public class EmptyAdapter extends DelegateAdapter.Adapter<EmptyAdapter.InnerHolder> {
    /**
     * Returned unchanged from onCreateLayoutHelper, so the caller decides how this section is laid
     * out.
     */
    private LayoutHelper layoutHelper;
    private List<String> list;

    public EmptyAdapter(LayoutHelper layoutHelper, List<String> list) {
        this.layoutHelper = layoutHelper;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InnerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder innerHolder, int i) {
        // The row text is the string at this position, unchanged.
        innerHolder.textView.setText(list.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows. The list is read live, so the caller's changes appear after a
        // notify call.
        return list == null ? 0 : list.size();
    }

    static class InnerHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        InnerHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.empty_item_layout_tv);
        }
    }

}
