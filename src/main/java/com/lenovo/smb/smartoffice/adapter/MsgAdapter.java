/*
 * Shows up to three recent dynamic messages, each with a title, content, a formatted send time, a
 * checkbox and a divider. Tapping the title or content opens the message's web link when it starts
 * with "http", or else the detail screen with the bean passed as a Parcelable. Checking the box
 * reports the message to an optional listener set by the host. Times from today show only hour and
 * minute, and older ones add the date.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.dynamicmsg.DynamicMsgDetailActivity;
import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

import java.util.Calendar;
import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.InnerHolder> {

    /**
     * Held by reference, not copied, so changes to the caller's list appear after the next notify.
     */
    private List<DynamicMsgBean> list;
    /**
     * Optional; checkbox changes are ignored while it is null.
     */
    private DynamicMsgClickListener dynamicMsgClickListener;

    public MsgAdapter(List<DynamicMsgBean> list) {
        this.list = list;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InnerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.msg_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder( InnerHolder innerHolder, final int i) {
        // Runs before the new listener is set, so a recycled row starts unchecked; the old
        // listener only reacts to a checked state, so this reset does not report anything.
        innerHolder.checkbox.setChecked(false);

        // An empty label falls back to the system-notice string, so messages without a label still
        // get a title.
        if (TextUtils.isEmpty(list.get(i).getLabelName())) {
            innerHolder.titleTextView.setText(innerHolder.itemView.getContext().getString(R.string.system_notify));
        }  else {
            innerHolder.titleTextView.setText(list.get(i).getLabelName());
        }

        if (TextUtils.isEmpty(list.get(i).getContent())) {
            innerHolder.contentTextView.setText("");
        }  else {
            innerHolder.contentTextView.setText(list.get(i).getContent());
        }

        innerHolder.timeTextView.setText(getStandardTime(list.get(i).getSendTime()));

        // The last shown row's divider runs full width with no margin, while the others are inset
        // by 15dp; both cases set the params again because holders are reused.
        if (i == getItemCount() - 1) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) innerHolder.divider.getLayoutParams();
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.leftMargin = 0;
            innerHolder.divider.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) innerHolder.divider.getLayoutParams();
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.leftMargin = dip2px(innerHolder.itemView.getContext(), 15);
            innerHolder.divider.setLayoutParams(layoutParams);
        }

        // The listener holds the index bound here; it reports only when the box becomes checked,
        // never when it is cleared.
        innerHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && dynamicMsgClickListener != null) {
                    dynamicMsgClickListener.dynamicMsgClick(list.get(i));
                }
            }
        });

        innerHolder.titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivity(i, v);
            }
        });

        innerHolder.contentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivity(i, v);
            }
        });
    }

    private void jumpToActivity (int position, View view) {
        // A non-empty action starting with "http" (any case, so also "https") opens in the web
        // activity; anything else opens the detail screen under the key "data".
        if (checkIsUrl(position)) {
            JumpActivityUtils.getInstance(view.getContext()).jumpAllWebActivity(list.get(position).getActionMobile());
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", list.get(position));
            JumpActivityUtils.getInstance(view.getContext()).jumpActivity(DynamicMsgDetailActivity.class, bundle);
        }
    }

    private boolean checkIsUrl (int i) {
        if (TextUtils.isEmpty(list.get(i).getActionMobile())) {
            return false;
        }
        return list.get(i).getActionMobile().toLowerCase().startsWith("http") || list.get(i).getActionMobile().toLowerCase().startsWith("https");
    }

    @Override
    public int getItemCount() {
        // The view is capped at three rows: a list of 5 shows 3, a list of 2 shows 2, and a null
        // list shows none.
        return list == null ? 0 : (list.size() > 3 ? 3 : list.size());
    }

    public void setDynamicMsgClickListener(DynamicMsgClickListener dynamicMsgClickListener) {
        this.dynamicMsgClickListener = dynamicMsgClickListener;
    }

    /**
     * Looks up the row's child views once, when the holder is made, so binding does no further
     * searches.
     */
    static class InnerHolder extends RecyclerView.ViewHolder {

        private CheckBox checkbox;
        private TextView titleTextView;
        private TextView timeTextView;
        private TextView contentTextView;
        private View divider;

        public InnerHolder(View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.msg_item_layout_checkbox);
            titleTextView = itemView.findViewById(R.id.msg_item_layout_title);
            timeTextView = itemView.findViewById(R.id.msg_item_layout_time);
            contentTextView = itemView.findViewById(R.id.msg_item_layout_content);
            divider = itemView.findViewById(R.id.msg_item_layout_divider);
        }
    }

    public interface DynamicMsgClickListener {
        void dynamicMsgClick(DynamicMsgBean dynamicMsgBean);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 15dp at density 2.0 gives 30.5, cast
     * to 30.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 得到标准格式的时间字符串
     */
    private String getStandardTime(long milliseconds) {
        // The same Calendar is read first for the send time and then reset to now, so every
        // send-time field must be read before the reset.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        calendar.setTimeInMillis(System.currentTimeMillis());
        int toYear = calendar.get(Calendar.YEAR);
        int toMonth = calendar.get(Calendar.MONTH);
        int toDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Hour is never padded and minute is padded below 10, so a message sent today at hour 9,
        // minute 5 shows "9:05"; month and day are not padded either.
        if (year == toYear && month == toMonth && day == toDay) {
            return String.format("%s:%s", hour, minute > 9 ? minute : "0" + minute);
        } else {
            // Calendar.MONTH is zero-based
            return String.format("%s-%s-%s %s:%s", year, month + 1, day, hour, minute > 9 ? minute : "0" + minute);
        }
    }
}
