/*
 * Shows reminder entries in a RecyclerView, one row per RemindersBean with subject, location and
 * formatted start time, plus two buttons. The host passes a list through setlist and a listener
 * through setOnItemClickLitener. onBindViewHolder reads the "time_unit" preference to pick a
 * 12-hour or 24-hour pattern, then swaps the AM/PM marker for the app's own strings. Each button
 * reports the row position back to the listener.
 */
package com.lenovo.smb.smartoffice.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.RemindersBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;

import java.util.List;

public class DiaologgroupAdapter extends RecyclerView.Adapter<DiaologgroupAdapter.ViewHolder> {
    /**
     * Callbacks for the two row buttons. onItemRightClick fires from the "yes" button
     * (text_i_know) and onItemLeftClick from the "look" button (go_see).
     */
    public interface OnItemClickLitener {
        void onItemRightClick(int position);

        void onItemLeftClick(int position);
    }

    /**
     * Must be set before any row button is tapped, because the click handlers call it directly.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private Context mContext;

    public DiaologgroupAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private List<RemindersBean> mData;

    /**
     * Keeps the caller's list by reference. The caller must trigger a notify call for the
     * RecyclerView to redraw after the list changes.
     */
    public void setlist(List<RemindersBean> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row use the parent's layout params
        // without being added to it twice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_schedule_dialog, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.group_name.setText(mData.get(position).getSubject());
        holder.group_address.setText(mData.get(position).getLocation());
        String time;
        // "time_unit" defaults to true. True selects the 12-hour pattern with the "a" marker, and
        // false selects the 24-hour "HH" pattern.
        if ((Boolean) SharedPreferencesUtils.getInstance(mContext).get("time_unit", true)) {
            time = TimeUtils.getFormatTimeDefault(mData.get(position).getStart(), "yyyy-MM-dd a hh:mm");
        } else {
            time = TimeUtils.getFormatTimeDefault(mData.get(position).getStart(), "yyyy-MM-dd HH:mm");
        }
        // The "a" marker comes out in the formatter's locale, so only the 12-hour case needs
        // replacing. In an English UI the Chinese markers 上午/下午 become text_am/text_pm, for
        // example "上午 09:30" becomes text_am + " 09:30". Otherwise "am"/"pm" in any case are
        // replaced.
        if ((Boolean) SharedPreferencesUtils.getInstance(mContext).get("time_unit", true)) {
            if (Constants.isEnglish(mContext)) {
                if (time.contains("上午") || time.contains("下午")) {
                    time = time.replaceAll("上午", mContext.getResources().getString(R.string.text_am));
                    time = time.replaceAll("下午", mContext.getResources().getString(R.string.text_pm));
                }
            } else {
                if (time.toLowerCase().contains("am") || time.toLowerCase().contains("pm")) {
                    time = time.replaceAll("(?i)am", mContext.getResources().getString(R.string.text_am));
                    time = time.replaceAll("(?i)pm", mContext.getResources().getString(R.string.text_pm));
                }
            }
        }
        holder.group_time.setText(time);
        // Each row hides what it has no data for: an empty subject or location hides that line,
        // and a start of 0 hides the time line.
        if (TextUtils.isEmpty(mData.get(position).getSubject())) {
            holder.group_name_ll.setVisibility(View.GONE);
        } else {
            holder.group_name_ll.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mData.get(position).getLocation())) {
            holder.group_address_ll.setVisibility(View.GONE);
        } else {
            holder.group_address_ll.setVisibility(View.VISIBLE);
        }
        if (mData.get(position).getStart() == 0) {
            holder.group_time_ll.setVisibility(View.GONE);
        } else {
            holder.group_time_ll.setVisibility(View.VISIBLE);
        }
        holder.yes.setText(mContext.getResources().getString(R.string.text_i_know));
        holder.look.setText(mContext.getResources().getString(R.string.go_see));
        holder.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                mOnItemClickLitener.onItemRightClick(position);
            }
        });
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onItemLeftClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it changes when rows move.
        return position;
    }


    /**
     * Looks up the row's views once per inflated row, so rebinding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView group_name, group_address, group_time;
        Button look, yes;
        LinearLayout group_name_ll, group_address_ll, group_time_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            group_name = (TextView) itemView.findViewById(R.id.group_name);
            group_address = (TextView) itemView.findViewById(R.id.group_address);
            group_time = (TextView) itemView.findViewById(R.id.group_time);
            look = (Button) itemView.findViewById(R.id.look);
            yes = (Button) itemView.findViewById(R.id.yes);
            group_name_ll = (LinearLayout) itemView.findViewById(R.id.group_name_ll);
            group_address_ll = (LinearLayout) itemView.findViewById(R.id.group_address_ll);
            group_time_ll = (LinearLayout) itemView.findViewById(R.id.group_time_ll);
        }
    }
}
