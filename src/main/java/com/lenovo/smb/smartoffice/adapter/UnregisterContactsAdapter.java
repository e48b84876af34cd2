/*
 * Lists external contacts with a check box, phone number, invite status, service start date and an
 * invite button. An empty or null list is shown as a single placeholder row. Checked state lives
 * in the shared beans: the check box listener writes it back into the list, then posts EventBus
 * messages. BatchInviteEnableMessage tells listeners whether anything invitable is checked, and
 * SelectAllMessage tells them whether every invitable contact is checked. A single invite tap is
 * passed out through OnInviteListener, and only for status "1".
 */
package com.lenovo.smb.smartoffice.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.BatchInviteEnableMessage;
import com.lenovo.smb.smartoffice.widget.SelectAllMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnregisterContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG1 = "UnregisterC";
    /**
     * The two view types: one placeholder row for an empty list, and contact rows otherwise.
     */
    private final int EMPTY_TYPE = 1;
    private final int NORMAL_TYPE = 2;
    /**
     * The caller's list is used directly. This adapter changes the checked flag of its beans, and
     * the caller sees those changes.
     */
    private final List<ExternalContactsBean> list;
    private OnInviteListener listener;

    public UnregisterContactsAdapter(List<ExternalContactsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType ignores its argument and depends only on whether the list is empty, so
        // passing viewType here still gives the current type.
        if (getItemViewType(viewType) == EMPTY_TYPE) {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.computer_detail_empty_layout, parent, false));
        }

        if (getItemViewType(viewType) == NORMAL_TYPE) {
            return new InnerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.unregister_contacts_item_layout, parent, false));
        }

        // getItemViewType only ever returns EMPTY_TYPE or NORMAL_TYPE, so one of the branches
        // above always returns first.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Just delegates to the superclass, which runs the two-argument bind, so payload updates
        // do a full rebind.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has no data to bind.
        if (holder instanceof EmptyHolder) {
        } else if (holder instanceof InnerHolder) {
            // Visibility is set in both branches so that a recycled row does not keep its previous
            // row's state.
            if (list.get(position).isCheckVisible()) {
                ((InnerHolder) holder).checkBox.setVisibility(View.VISIBLE);
            } else {
                ((InnerHolder) holder).checkBox.setVisibility(View.GONE);
            }

            ((InnerHolder) holder).checkBox.setChecked(list.get(position).isChecked());

            // An empty or null number clears the text, rather than leaving a recycled row's number
            // in place.
            if (TextUtils.isEmpty(list.get(position).getCustomerTel())) {
                ((InnerHolder) holder).numTv.setText("");
            } else {
                ((InnerHolder) holder).numTv.setText(list.get(position).getCustomerTel());
            }

            if (list.get(position).isInviteVisible()) {
                ((InnerHolder) holder).inviteTv.setVisibility(View.VISIBLE);
            } else {
                ((InnerHolder) holder).inviteTv.setVisibility(View.GONE);
            }

            // status: "0" invited, "1" not invited, "2" cannot be invited
            switch (list.get(position).getStatus()) {
                // Status "0" disables the check box and greys the invite text. Only status "1"
                // enables the check box and makes the invite text blue.
                case "0":
                    ((InnerHolder) holder).checkBox.setEnabled(false);
                    ((InnerHolder) holder).statusTv.setText("已邀请");
                    ((InnerHolder) holder).statusIv.getDrawable().setColorFilter(Color.parseColor("#E9B942"), PorterDuff.Mode.SRC_IN);
                    ((InnerHolder) holder).inviteTv.setTextColor(Color.parseColor("#A29FB3"));
                    break;
                case "1":
                    ((InnerHolder) holder).checkBox.setEnabled(true);
                    ((InnerHolder) holder).statusTv.setText("未邀请");
                    ((InnerHolder) holder).statusIv.getDrawable().setColorFilter(Color.parseColor("#50BC5F"), PorterDuff.Mode.SRC_IN);
                    ((InnerHolder) holder).inviteTv.setTextColor(Color.parseColor("#4D7CFE"));
                    break;
                case "2":
                    ((InnerHolder) holder).checkBox.setEnabled(false);
                    ((InnerHolder) holder).statusTv.setText("不可邀请");
                    ((InnerHolder) holder).statusIv.getDrawable().setColorFilter(Color.parseColor("#F05271"), PorterDuff.Mode.SRC_IN);
                    ((InnerHolder) holder).inviteTv.setTextColor(Color.parseColor("#A29FB3"));
                    break;
                // Any status other than "0", "1" or "2" is shown as an error label with the check
                // box disabled, so it can never be checked for batch invite.
                default:
                    ((InnerHolder) holder).checkBox.setEnabled(false);
                    ((InnerHolder) holder).statusTv.setText("数据异常");
                    ((InnerHolder) holder).statusIv.getDrawable().setColorFilter(Color.parseColor("#E9B942"), PorterDuff.Mode.SRC_IN);
                    ((InnerHolder) holder).inviteTv.setTextColor(Color.parseColor("#A29FB3"));
                    break;
            }

            ((InnerHolder) holder).dateTv.setText(getStandardDate(list.get(position).getServiceStartTs()));

            ((InnerHolder) holder).checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The listener from this holder's previous binding is still attached when
                // setChecked runs above. Without this guard, that listener would write the new
                // value into the list at the holder's current position. The guard lets only real
                // user taps through.
                if (!buttonView.isPressed()) {//跳过自动触发checkbox
                    return;
                }
                // Reads the holder's current adapter position at tap time, so a shifted list still
                // updates the right bean.
                list.get(((InnerHolder) holder).getAdapterPosition()).setChecked(isChecked);
                Gson gson = new Gson();
                String s = gson.toJson(list);
                // A check always enables batch invite. Select-all is posted only if every bean is
                // checked or has status "0" or "2". For example, with statuses "1", "1", "0" and
                // only the first checked, the second bean returns early and no select-all is sent.
                if (isChecked) {
                    EventBus.getDefault().post(new BatchInviteEnableMessage(true));
                    for (ExternalContactsBean bean : list) {
                        if (!bean.isChecked() && !TextUtils.equals(bean.getStatus(), "0")
                                && !TextUtils.equals(bean.getStatus(), "2")) {
                            return;
                        }
                    }
                    EventBus.getDefault().post(new SelectAllMessage(true));
                } else {
                    // An uncheck always clears select-all. Batch invite is disabled only when no
                    // checked bean with status "1" remains. For example, if another status-"1"
                    // bean is still checked, the loop returns and batch invite stays on.
                    EventBus.getDefault().post(new SelectAllMessage(false));
                    for (ExternalContactsBean bean : list) {
                        if (bean.isChecked() && TextUtils.equals(bean.getStatus(), "1")) {
                            return;
                        }
                    }
                    EventBus.getDefault().post(new BatchInviteEnableMessage(false));
                }
            });
            ((InnerHolder) holder).inviteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the bean at click time by adapter position, not by the bound
                    // position.
                    ExternalContactsBean bean = list.get(((InnerHolder) holder).getAdapterPosition());
                    // Only not-invited contacts produce an invite. The call is skipped when no
                    // listener has been set.
                    if (TextUtils.equals(bean.getStatus(), "1")) {
                        Log.e(TAG1, "--------------------------onClick: 邀请：" + bean.getCustomerTel());
                        if (listener != null) {
                            listener.invite(bean);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row, which holds the placeholder.
        return list == null || list.isEmpty() ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, because the type depends only on whether the list is
        // empty.
        return list == null || list.isEmpty() ? EMPTY_TYPE : NORMAL_TYPE;
    }

    static class InnerHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView numTv;
        private ImageView statusIv;
        private TextView statusTv;
        private TextView dateTv;
        private TextView inviteTv;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);

            checkBox = (CheckBox) itemView.findViewById(R.id.unregister_contacts_item_layout_cb);
            numTv = (TextView) itemView.findViewById(R.id.unregister_contacts_item_layout_num_tv);
            statusIv = (ImageView) itemView.findViewById(R.id.unregister_contacts_item_layout_status_iv);
            statusTv = (TextView) itemView.findViewById(R.id.unregister_contacts_item_layout_status_tv);
            dateTv = (TextView) itemView.findViewById(R.id.unregister_contacts_item_layout_date_tv);
            inviteTv = (TextView) itemView.findViewById(R.id.unregister_contacts_item_layout_invite_tv);
        }
    }


    static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Parses the timestamp string as a long and formats it with TimeUtils. If parsing or
     * formatting throws, for example on a null or "abc" value, the current time is formatted
     * instead.
     */
    private String getStandardDate(String prameter) {
        String standardDate;
        try {
            long parameter = Long.parseLong(prameter);
            standardDate = TimeUtils.getStandardDate(parameter);
        } catch (Exception e) {
            standardDate = TimeUtils.getStandardDate(System.currentTimeMillis());
        }
        return standardDate;
    }

    /**
     * Stores the single receiver for invite taps. Setting null makes invite taps do nothing.
     */
    public void setOnInviteListener(OnInviteListener listener) {
        this.listener = listener;
    }

    public interface OnInviteListener {
        void invite(ExternalContactsBean bean);
    }
}
