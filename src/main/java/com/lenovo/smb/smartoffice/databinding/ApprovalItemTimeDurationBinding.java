/*
 * Gives typed access to the LinearLayout root of the approval_item_time_duration layout and its
 * ten named child views. The inflate overloads create the layout and pass the root to bind. Bind
 * resolves each id in turn and hands all ten views to the private constructor, or throws, naming
 * the first absent id. No field is reassigned after construction, so one binding matches one
 * inflated view tree.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * 时间段
 */

@SuppressWarnings("IndexOutOfBounds")
public final class ApprovalItemTimeDurationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.iv_start_time_toNext; the layout must keep this id, or bind fails.
     */
    @NonNull
    public final ImageView ivStartTimeToNext;

    @NonNull
    public final ImageView ivToNext;

    @NonNull
    public final RelativeLayout rlEndTime;

    @NonNull
    public final RelativeLayout rlStartTime;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvMoney;

    /**
     * findViewById only searches this root's subtree, so sharing the tv_name id with other layouts
     * causes no clash here.
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeDuration;

    /**
     * Takes eleven arguments in a fixed order, and bind passes them by position. Reordering the
     * parameters here needs the same change in the call at the end of bind.
     */
    private ApprovalItemTimeDurationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivStartTimeToNext, @NonNull ImageView ivToNext,
            @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlStartTime,
            @NonNull TextView tvEndTime, @NonNull TextView tvMoney, @NonNull TextView tvName,
            @NonNull TextView tvStartTime, @NonNull TextView tvTime,
            @NonNull TextView tvTimeDuration) {
        this.rootView = rootView;
        this.ivStartTimeToNext = ivStartTimeToNext;
        this.ivToNext = ivToNext;
        this.rlEndTime = rlEndTime;
        this.rlStartTime = rlStartTime;
        this.tvEndTime = tvEndTime;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvStartTime = tvStartTime;
        this.tvTime = tvTime;
        this.tvTimeDuration = tvTimeDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApprovalItemTimeDurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root that has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalItemTimeDurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs. A
        // non-null parent still sets the layout params.
        View root = inflater.inflate(R.layout.approval_item_time_duration, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApprovalItemTimeDurationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The ten guarded lookups run in declaration order, and each sets id first, so a break
        // leaves id at the failing view. For example, if rl_start_time is missing, the three
        // earlier lookups succeed and id becomes R.id.rl_start_time. The remaining six are
        // skipped, and that name appears in the message.
        missingId: {
            id = R.id.iv_start_time_toNext;
            ImageView ivStartTimeToNext = rootView.findViewById(id);
            if (ivStartTimeToNext == null) {
                break missingId;
            }

            id = R.id.iv_toNext;
            ImageView ivToNext = rootView.findViewById(id);
            if (ivToNext == null) {
                break missingId;
            }

            id = R.id.rl_end_time;
            RelativeLayout rlEndTime = rootView.findViewById(id);
            if (rlEndTime == null) {
                break missingId;
            }

            id = R.id.rl_start_time;
            RelativeLayout rlStartTime = rootView.findViewById(id);
            if (rlStartTime == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_duration;
            TextView tvTimeDuration = rootView.findViewById(id);
            if (tvTimeDuration == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ApprovalItemTimeDurationBinding((LinearLayout) rootView, ivStartTimeToNext,
                    ivToNext, rlEndTime, rlStartTime, tvEndTime, tvMoney, tvName, tvStartTime,
                    tvTime, tvTimeDuration);
        }
        // getResourceName maps the integer id to its package:type/entry name, giving a readable
        // error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
