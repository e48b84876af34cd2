/*
 * Lists dynamic messages, showing each message's label, content and send time, and opens a web
 * page or a detail screen when a row is tapped. onBindViewHolder fills the row and hands the click
 * to jumpToActivity. jumpToActivity uses checkIsUrl to choose between the web jump for an
 * actionMobile link and DynamicMsgDetailActivity, which receives the whole bean as a Parcelable
 * under "data". update appends to the same list the caller passed in, so caller and adapter share
 * it.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.dynamicmsg.DynamicMsgDetailActivity;
import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

import java.util.Calendar;
import java.util.List;

public class DynamicMsgAdapter extends RecyclerView.Adapter<DynamicMsgAdapter.InnerHolder> {
    /**
     * Kept by reference from the constructor. getItemCount accepts null, but binding and update
     * need a non-null list.
     */
    private List<DynamicMsgBean> list;

    public DynamicMsgAdapter(List<DynamicMsgBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new InnerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.already_read_dynamic_msg_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder innerHolder, final int position) {
        // A message without a label is titled with the system-notify string.
        if (TextUtils.isEmpty(list.get(position).getLabelName())) {
            innerHolder.already_read_dynamic_msg_item_layout_title.setText(innerHolder.itemView.getContext().getString(R.string.system_notify));
        } else {
            innerHolder.already_read_dynamic_msg_item_layout_title.setText(list.get(position).getLabelName());
        }

        // Empty content is cleared explicitly so a recycled row does not keep the previous
        // message's text.
        if (TextUtils.isEmpty(list.get(position).getContent())) {
            innerHolder.already_read_dynamic_msg_item_layout_content.setText("");
        } else {
            innerHolder.already_read_dynamic_msg_item_layout_content.setText(list.get(position).getContent());
        }

        innerHolder.already_read_dynamic_msg_item_layout_date.setText(getStandardTime(list.get(position).getSendTime()));

        // A new listener replaces the old one on every bind, so a recycled row opens the message
        // it currently shows.
        innerHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivity(position, v);
            }
        });
    }


    /**
     * 跳转详情页或者跳转到web页
     *
     * @param position
     * @param v
     */
    private void jumpToActivity(int position, View v) {
        // Links go to the generic web screen. Anything else, including an empty actionMobile,
        // opens the detail activity with the bean.
        if (checkIsUrl(position)) {
            JumpActivityUtils.getInstance(v.getContext()).jumpAllWebActivity(list.get(position).getActionMobile());
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", list.get(position));
            JumpActivityUtils.getInstance(v.getContext()).jumpActivity(DynamicMsgDetailActivity.class, bundle);
        }
    }

    /**
     * 判断是否是url
     *
     * @param position
     * @return
     */
    private boolean checkIsUrl(int position) {
        if (TextUtils.isEmpty(list.get(position).getActionMobile())) {
            return false;
        } else {
            // The value is lower-cased first, so HTTP or Https prefixes also count. Any https
            // value already matches the http prefix.
            return list.get(position).getActionMobile().toLowerCase().startsWith("http") || list.get(position).getActionMobile().toLowerCase().startsWith("https");
        }
    }


    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * 更新数据
     *
     * @param data
     */
    public void update(List<DynamicMsgBean> data) {
        // Appends instead of replacing, so callers pass only the new messages.
        // notifyDataSetChanged then rebinds every row.
        list.addAll(data);
        notifyDataSetChanged();
    }

    static class InnerHolder extends RecyclerView.ViewHolder {
        private TextView already_read_dynamic_msg_item_layout_title, already_read_dynamic_msg_item_layout_date, already_read_dynamic_msg_item_layout_content;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            already_read_dynamic_msg_item_layout_title = itemView.findViewById(R.id.already_read_dynamic_msg_item_layout_title);
            already_read_dynamic_msg_item_layout_date = itemView.findViewById(R.id.already_read_dynamic_msg_item_layout_date);
            already_read_dynamic_msg_item_layout_content = itemView.findViewById(R.id.already_read_dynamic_msg_item_layout_content);
        }
    }


    /**
     * Formats a millisecond timestamp in the device's default time zone. Today's messages show
     * only the time; others show the full date and time.
     */
    private String getStandardTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        calendar.setTimeInMillis(System.currentTimeMillis());
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH);
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Today is detected by matching year, month and day together. A message from the same date
        // one year earlier differs in year and gets the full date.
        if ((year == curYear) && (month == curMonth) && (day == curDay)) {
            // Minutes are zero-padded and hours are not, so 9 hours 5 minutes prints as 9:05. The
            // other branch also leaves month and day unpadded, and Calendar month 2 prints as 3.
            return String.format("%s:%s", hour, minute > 9 ? minute : "0" + minute);
        } else {
            // Calendar.MONTH 从 0 开始
            return String.format("%s-%s-%s %s:%s", year, month + 1, day, hour, minute > 9 ? minute : "0" + minute);
        }
    }

}
