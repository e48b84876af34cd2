/*
 * Shows section title rows inside a vlayout DelegateAdapter, one row for each string in the list,
 * laid out by the LayoutHelper the caller passes in. When isPerson is true, each row also shows an
 * add text and an add icon. Tapping either one logs a "subscribe" function event and opens
 * AppManageActivity. The event name is "personalAdd" or "enterpriseAdd", depending on the same
 * isPerson flag.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.manage.AppManageActivity;
import com.lenovo.smb.smartoffice.model.impl.ILogModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

import java.util.List;

public class TitleAdapter extends DelegateAdapter.Adapter<TitleAdapter.InnerHolder> {

    private Context context;
    private List<String> list;
    private LayoutHelper layoutHelper;
    /**
     * Fixed at construction; it decides both whether the add controls are visible and which event
     * name a tap on them logs.
     */
    private boolean isPerson;

    public TitleAdapter(Context context, List<String> list, LayoutHelper layoutHelper,boolean isPerson) {
        this.context = context;
        this.list = list;
        this.layoutHelper = layoutHelper;
        this.isPerson=isPerson;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // DelegateAdapter takes the layout from here, so the same caller-supplied helper is
        // returned every time.
        return layoutHelper;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InnerHolder(LayoutInflater.from(context).inflate(R.layout.work_platform_title_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        // Both branches set visibility, because a recycled holder would otherwise keep the state
        // from its previous row.
        if (isPerson) {
            holder.addTextView.setVisibility(View.VISIBLE);
            holder.imageview.setVisibility(View.VISIBLE);
        } else {
            holder.addTextView.setVisibility(View.GONE);
            holder.imageview.setVisibility(View.GONE);
        }
        holder.textview.setText(list.get(position));
        // Listeners are attached again on every bind. The text and the icon run identical code, so
        // either one is a tap target for the same action.
        holder.addTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ILogModelImpl.getInstance(context).saveFunction("subscribe",isPerson?"personalAdd":"enterpriseAdd","");
                JumpActivityUtils.getInstance(context).jumpActivity(AppManageActivity.class);
            }
        });
        holder.imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ILogModelImpl.getInstance(context).saveFunction("subscribe",isPerson?"personalAdd":"enterpriseAdd","");
                JumpActivityUtils.getInstance(context).jumpActivity(AppManageActivity.class);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads from it.
        return list == null ? 0 : list.size();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private TextView textview;
        private TextView addTextView;
        private ImageView imageview;


        public InnerHolder(View itemView) {
            super(itemView);
            textview = (TextView) itemView.findViewById(R.id.work_platform_title_item_layout_tv);
            addTextView = (TextView) itemView.findViewById(R.id.work_platform_title_item_layout_add_tv);
            imageview = (ImageView) itemView.findViewById(R.id.work_platform_title_item_layout_add_iv);

        }
    }

}
