/*
 * Holds the eleven child views of the approval_item_leave layout, including two RelativeLayouts
 * and two ImageViews, in final public fields under a LinearLayout root. The inflate methods
 * inflate that layout and hand the root to bind, which can also wrap a root inflated elsewhere.
 * bind resolves the children in a fixed order and throws on the first absent one. No instance is
 * built with a null field, and once one lookup fails the later children are never checked.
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

public final class ApprovalItemLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvLeave;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDuration;

  /**
   * Private, so instances come only from bind once every lookup has returned a view.
   */
  private ApprovalItemLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStartTimeToNext, @NonNull ImageView ivToNext,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlStartTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvLeave, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDuration) {
    this.rootView = rootView;
    this.ivStartTimeToNext = ivStartTimeToNext;
    this.ivToNext = ivToNext;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.tvEndTime = tvEndTime;
    this.tvLeave = tvLeave;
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
  public static ApprovalItemLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root for bind. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.approval_item_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemLeaveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break leaves it naming the view not found. For example,
    // if tv_end_time and tv_leave are both missing, the four lookups before them succeed and the
    // exception names only R.id.tv_end_time.
    missingId: {
      id = R.id.iv_start_time_toNext;
      ImageView ivStartTimeToNext = (ImageView) rootView.findViewById(id);
      if (ivStartTimeToNext == null) {
        break missingId;
      }

      id = R.id.iv_toNext;
      ImageView ivToNext = (ImageView) rootView.findViewById(id);
      if (ivToNext == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = (RelativeLayout) rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = (RelativeLayout) rootView.findViewById(id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = (TextView) rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_duration;
      TextView tvTimeDuration = (TextView) rootView.findViewById(id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, even when all
      // eleven children were found.
      return new ApprovalItemLeaveBinding((LinearLayout) rootView, ivStartTimeToNext, ivToNext,
          rlEndTime, rlStartTime, tvEndTime, tvLeave, tvMoney, tvName, tvStartTime, tvTime,
          tvTimeDuration);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
