/*
 * Shows computer repair records in a RecyclerView, one card per record, or a single placeholder
 * row when the list is empty. getItemCount and getItemViewType both decide from list.isEmpty(), so
 * onCreateViewHolder picks EmptyHolder or InnerHolder for the whole list at once, and
 * onBindViewHolder fills only InnerHolder cards. Each card shows the remaining days or an expired
 * state, the repair date, product name, description and a progress percentage. A button on cards
 * with days left opens a fixed web page, and tapping a card opens RepairDetailDialog for that
 * record. The list is kept by reference, not copied, so the caller's later edits show after a
 * notify call.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ComputerRepairBean;
import com.lenovo.smb.smartoffice.dialog.RepairDetailDialog;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

import java.util.List;

public class ComputerRepairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ComputerRepairBean> list;

    /**
     * View-type codes returned by getItemViewType; EMPTY_TYPE is used only when the list holds no
     * records.
     */
    private final int EMPTY_TYPE = 1;
    private final int NORMAL_TYPE = 2;
    public ComputerRepairAdapter(List<ComputerRepairBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // getItemViewType answers only from list.isEmpty() and ignores its argument, so which
        // holder is built depends only on whether the list is empty, not on the value of i.
        if (getItemViewType(i) == EMPTY_TYPE) {
            return new EmptyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.computer_detail_empty_layout, viewGroup, false));
        } else if (getItemViewType(i) == NORMAL_TYPE) {
            return new InnerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.computer_repair_item_layout, viewGroup, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewGroup, int i) {
        // The placeholder row has nothing to bind.
        if (viewGroup instanceof EmptyHolder) {

        } else if (viewGroup instanceof InnerHolder) {

            // A positive remaining-day count is inserted into the repair_date_deadline format, so
            // 5 yields that string with 5 filled in, and the badge background gets one fixed tint;
            // zero or a negative count shows text_over with a second fixed tint.
            if (list.get(i).getRemainDay() > 0) {

                ((InnerHolder) viewGroup).statusTv.setText(String.format(viewGroup.itemView.getContext().getString(R.string.repair_date_deadline), list.get(i).getRemainDay()));
                ((InnerHolder) viewGroup).statusTv.getBackground().setColorFilter(Color.parseColor("#50BC5F"), PorterDuff.Mode.SRC_IN);
            } else {
                ((InnerHolder) viewGroup).statusTv.setText(viewGroup.itemView.getContext().getString(R.string.text_over));
                ((InnerHolder) viewGroup).statusTv.getBackground().setColorFilter(Color.parseColor("#A29FB3"), PorterDuff.Mode.SRC_IN);
            }


            // Empty or null text is set to "" explicitly so a recycled card never keeps the
            // previous record's text.
            if (TextUtils.isEmpty(list.get(i).getRepairDate())) {
                ((InnerHolder) viewGroup).dateTv.setText("");
            } else {
                ((InnerHolder) viewGroup).dateTv.setText(list.get(i).getRepairDate());
            }
            if (TextUtils.isEmpty(list.get(i).getSvcProdName())) {
                ((InnerHolder) viewGroup).titleTv.setText("");
            } else {
                ((InnerHolder) viewGroup).titleTv.setText(list.get(i).getSvcProdName());
            }

            // After the text fields, one progress value drives both the bar and the label, e.g. 40
            // gives "40%" because %% prints a literal percent sign.
            if (TextUtils.isEmpty(list.get(i).getDiscription())) {
                ((InnerHolder) viewGroup).contentTv.setText("");
            } else {
                ((InnerHolder) viewGroup).contentTv.setText(list.get(i).getDiscription());
            }
            ((InnerHolder) viewGroup).progressBar.setProgress(list.get(i).getProgress());
            ((InnerHolder) viewGroup).percentTv.setText(String.format("%s%%", list.get(i).getProgress()));
            ((InnerHolder) viewGroup).repairTv.getBackground().setColorFilter(Color.parseColor("#E6ECFE"), PorterDuff.Mode.SRC_IN);
            // The add-repair button is hidden with INVISIBLE, not GONE, so it keeps its space and
            // the card layout does not shift between active and expired records.
            if (list.get(i).getRemainDay() > 0) {
                ((InnerHolder) viewGroup).repairTv.setVisibility(View.VISIBLE);
            } else {
                ((InnerHolder) viewGroup).repairTv.setVisibility(View.INVISIBLE);
            }
            ((InnerHolder) viewGroup).repairTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every card's button opens the same fixed page through JumpActivityUtils,
                    // whatever record the card shows.
                    JumpActivityUtils.getInstance(view.getContext()).jumpAllWebActivity("https://dev.shop.example/web-pc/details/1250969591489778785-1235653776090768504.html?skuId=1250969591539061765&shopId=1235653776090768504");
                }
            });
            viewGroup.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than taken from i, because rows
                    // can move after binding; NO_POSITION means the holder is no longer tied to a
                    // row, so the click is dropped.
                    int position = viewGroup.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The dialog receives both the position and the record found at that position.
                    RepairDetailDialog dialog = new RepairDetailDialog(view.getContext(), position, list.get(position));
                    dialog.show();
                }
            });
        }
    }

    // An empty list still shows one placeholder row.
    @Override
    public int getItemCount() {
        return list.isEmpty() ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the one placeholder position gets EMPTY_TYPE; otherwise every
        // position gets NORMAL_TYPE.
        return list.isEmpty() ? EMPTY_TYPE : NORMAL_TYPE;
    }

    /**
     * Looks up the card's child views once, when the holder is created, so each bind avoids
     * findViewById calls.
     */
    static class InnerHolder extends RecyclerView.ViewHolder {
        private final TextView statusTv;
        private final TextView dateTv;
        private final TextView titleTv;
        private final TextView contentTv;
        private final TextView repairTv;
        private final ProgressBar progressBar;
        private final TextView percentTv;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            statusTv = itemView.findViewById(R.id.computer_repair_item_layout_status_tv);
            dateTv = itemView.findViewById(R.id.computer_repair_item_layout_date_tv);
            titleTv = itemView.findViewById(R.id.computer_repair_item_layout_title_tv);
            contentTv = itemView.findViewById(R.id.computer_repair_item_layout_content_tv);
            repairTv = itemView.findViewById(R.id.computer_repair_item_layout_add_repair_tv);
            progressBar = itemView.findViewById(R.id.computer_repair_item_layout_pb);
            percentTv = itemView.findViewById(R.id.computer_repair_item_layout_percent_tv);
        }
    }

    /**
     * Wraps the placeholder layout; it has no fields because nothing on it is bound.
     */
    static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
