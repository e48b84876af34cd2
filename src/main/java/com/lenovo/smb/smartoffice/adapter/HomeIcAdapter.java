/*
 * Renders a row of home-screen tab icons in a RecyclerView, one per string code in the list given
 * to setDataBeen, and chooses each row's icon, label and badge from its code. Callers push state
 * through setButtonYes for the selected position and through setMessageNum, setEmailNum and
 * setWaitlNum for badges. These setters only store fields, so the adapter must be notified before
 * onBindViewHolder reads the new values. A tap on a row's LinearLayout is forwarded to the
 * listener registered with setOnItemClickListener, together with the row's FrameLayout and bound
 * position.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

public class HomeIcAdapter extends RecyclerView.Adapter<HomeIcAdapter.MyHolder> {
    /**
     * Index of the selected tab; the row whose position equals it is drawn selected. It starts at
     * 0, so the first row is selected until setButtonYes is called.
     */
    private int type = 0;
    private List<String> dataBeen;
    private Context context;
    private HomeIcAdapter.MyHolder myHolder;
    /**
     * Badge counts are kept as strings; a badge shows only when its string is non-empty and not
     * "0".
     */
    private String messageNum = "0";
    private String emailNum = "0";
    private boolean isEmail = false;
    /**
     * These two flags are read only for codes "3" and "8": mBackNum turns on the badge for "8",
     * and it turns on the dot for "3" when isEmail is set and ismBack is clear.
     */
    private boolean mBackNum = false;
    private boolean ismBack = false;

    /**
     * The context is kept for loading colors and drawables while binding; data arrives later
     * through setDataBeen, and until then getItemCount reports 0.
     */
    public HomeIcAdapter(Context context) {
        this.context = context;

    }

    /**
     * 设置选中项的位置
     */
    public void setButtonYes(int type) {
        this.type = type;
    }
    /**
     * 消息是否有下标显示
     *
     * @param messageNum
     */
    public void setMessageNum(String messageNum) {
        this.messageNum = messageNum;
    }

    /**
     * 邮箱是否有下标显示
     *
     * @param emailNum
     */
    public void setEmailNum(String emailNum, boolean isEmail) {
        this.emailNum = emailNum;
        this.isEmail = isEmail;
    }

    /**
     * 等待我处理
     */

    public void setWaitlNum(boolean mBackNum, boolean ismBack) {
        this.ismBack = ismBack;
        this.mBackNum = mBackNum;
    }

    /**
     * Caches the child views of one item_homeicon row so binding does not search the layout each
     * time.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        FrameLayout framelayout;
        TextView numberTv;
        ImageView dialogIv;
        LinearLayout linearlayout;

        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_dialog_tv);
            imageView = (ImageView) itemView.findViewById(R.id.item_dialog_iv);
            numberTv = (TextView) itemView.findViewById(R.id.item_dialog_num);
            dialogIv = (ImageView) itemView.findViewById(R.id.item_dialog_dian);
            linearlayout = (LinearLayout) itemView.findViewById(R.id.item_ll);
            framelayout = (FrameLayout) itemView.findViewById(R.id.item_dialog_ff);
        }
    }

    @Override
    public HomeIcAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_homeicon, parent, false);
        myHolder = new MyHolder(layout);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final HomeIcAdapter.MyHolder holder, final int position) {
        // Holders are recycled, so the dot is reset first; only code "3" can turn it back on.
        holder.dialogIv.setVisibility(View.GONE);
        // Marking both views selected lets their selector drawables and the color state list set
        // below switch to the selected look.
        if (type == position) {
            holder.textView.setSelected(true);
            holder.imageView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
            holder.imageView.setSelected(false);
        }
        holder.textView.setTextColor(context.getResources().getColorStateList(R.drawable.tv_home_txcolor));
        // Codes are compared as strings; a code outside "1" to "9" leaves the icon, label and
        // badge as the recycled holder last had them.
        if (TextUtils.equals(dataBeen.get(position), "1")) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.home_message_selector));
            holder.textView.setText(R.string.txt_message);
            // Example: messageNum "12" shows a badge reading 12, while null, "" or "0" hides it.
            if (!TextUtils.isEmpty(messageNum) && !TextUtils.equals(messageNum, "0")) {
                holder.numberTv.setVisibility(View.VISIBLE);
                holder.numberTv.setText(messageNum);
            } else {
                holder.numberTv.setVisibility(View.GONE);
            }


        } else if (TextUtils.equals(dataBeen.get(position), "2")) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.home_address_list_selector));
            holder.textView.setText(R.string.txt_address_list);
            holder.numberTv.setVisibility(View.GONE);
        } else if (TextUtils.equals(dataBeen.get(position), "3")) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.home_work_selector));
            holder.textView.setText(R.string.txt_work);
            holder.numberTv.setVisibility(View.GONE);
            LogUtils.e("是否有邮件2222---" + isEmail);
            // Dot rules for the work tab: if isEmail and ismBack are both true, the dot is hidden.
            // If only ismBack is true, it shows when emailNum is non-empty and not "0". If only
            // isEmail is true, it shows when mBackNum is true. If neither is true, it is hidden.
            // Example: isEmail false, ismBack true and emailNum "3" give a visible dot.
            if (isEmail && ismBack) {
                holder.dialogIv.setVisibility(View.GONE);
            } else if (!isEmail && ismBack) {
                if (!TextUtils.isEmpty(emailNum) && !TextUtils.equals(emailNum, "0")) {
                    holder.dialogIv.setVisibility(View.VISIBLE);
                } else {
                    holder.dialogIv.setVisibility(View.GONE);
                }
            } else if (isEmail && !ismBack) {
                if (mBackNum) {
                    holder.dialogIv.setVisibility(View.VISIBLE);
                } else {
                    holder.dialogIv.setVisibility(View.GONE);
                }
            } else {
                holder.dialogIv.setVisibility(View.GONE);
            }

        } else if (TextUtils.equals(dataBeen.get(position), "4")) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.home_forum_selector));
            holder.textView.setText(R.string.txt_forum);
            holder.numberTv.setVisibility(View.GONE);

        } else if (TextUtils.equals(dataBeen.get(position), "5")) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.home_my_selector));
            holder.textView.setText(R.string.txt_my);
            holder.numberTv.setVisibility(View.GONE);

        } else if (TextUtils.equals(dataBeen.get(position), "6")) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.main_meeting_selector));
            holder.textView.setText(R.string.txt_meeting);
            holder.numberTv.setVisibility(View.GONE);

        } else if (TextUtils.equals(dataBeen.get(position), "7")) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.home_email_selector));
            holder.textView.setText(R.string.home_email);
            if (!TextUtils.isEmpty(emailNum) && !TextUtils.equals(emailNum, "0")) {
                holder.numberTv.setVisibility(View.VISIBLE);
                holder.numberTv.setText(emailNum);
            } else {
                holder.numberTv.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(dataBeen.get(position), "8")) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.home_wait_selector));
            holder.textView.setText(R.string.home_wait);
            // Visibility follows only the mBackNum flag passed to setWaitlNum.
            if (mBackNum) {
                holder.numberTv.setVisibility(View.VISIBLE);
            } else {
                holder.numberTv.setVisibility(View.GONE);
            }

        } else if (TextUtils.equals(dataBeen.get(position), "9")) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.home_schedule_selector));
            holder.textView.setText(R.string.home_schdule);
            holder.numberTv.setVisibility(View.GONE);

        }
        // Each bind sets a new listener, replacing the one from the holder's earlier position; the
        // position is captured at bind time. setOnItemClickListener must have been called before
        // any row is tapped.
        holder.linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onItemClick(holder.framelayout, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from running before
        // setDataBeen supplies data.
        return dataBeen == null ? 0 : dataBeen.size();
    }

    public void setOnItemClickListener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Stores the list reference; callers must notify the adapter after setting or changing it.
     */
    public void setDataBeen(List<String> dataBeen) {
        this.dataBeen = dataBeen;
    }

}
