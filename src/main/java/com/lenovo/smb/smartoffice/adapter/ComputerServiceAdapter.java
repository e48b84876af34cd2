/*
 * Shows a set of service entries, each with an icon and a name from a ComputerServiceBean; tapping
 * an entry opens that bean's URL in the in-app web page through JumpActivityUtils. There is one
 * row type, built in onCreateViewHolder and filled in onBindViewHolder, and the list is kept by
 * reference.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ComputerServiceBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

import java.util.List;

public class ComputerServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ComputerServiceBean> list;

    public ComputerServiceAdapter(List<ComputerServiceBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InnerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.computer_service_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewGroup, int i) {
        if (viewGroup instanceof InnerHolder) {
            // The background tint is reapplied on every bind, so recycled rows always carry the
            // same fixed color.
            viewGroup.itemView.getBackground().setColorFilter(Color.parseColor("#12A29FB3"), PorterDuff.Mode.SRC_IN);
            // A missing name is cleared to "" so a recycled row does not keep the old text.
            if (TextUtils.isEmpty(list.get(i).getName())) {
                ((InnerHolder) viewGroup).textView.setText("");
            } else {
                ((InnerHolder) viewGroup).textView.setText(list.get(i).getName());
            }
            ((InnerHolder) viewGroup).imageView.setImageResource(list.get(i).getResId());

            // The URL is looked up at click time through getAdapterPosition(), so a row that has
            // moved opens the entry now at its position.
            viewGroup.itemView.setOnClickListener(view -> JumpActivityUtils.getInstance(view.getContext()).jumpAllWebActivity(list.get(viewGroup.getAdapterPosition()).getUrl()));
        }
    }

    @Override
    public int getItemCount() {
        // Zero for an empty list, so nothing is drawn; otherwise one row per bean.
        return list.isEmpty() ? 0 : list.size();
    }

    static class InnerHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView textView;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.computer_service_item_layout_iv);
            textView = itemView.findViewById(R.id.computer_service_item_layout_tv);
        }
    }
}
