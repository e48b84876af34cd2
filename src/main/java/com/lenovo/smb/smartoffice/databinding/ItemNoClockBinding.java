/*
 * Wraps a LinearLayout row and twelve of its descendants as typed final fields: two ImageViews, a
 * LinearLayout, a RelativeLayout, a TextClock, six TextViews and one plain View. The inflate
 * overloads create the row and hand its root to bind. bind looks the children up one at a time in
 * declaration order and throws at the first one absent, so a returned instance has every field
 * set.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemNoClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvClockFanwei;

  @NonNull
  public final TextView tvClockInfo;

  @NonNull
  public final TextView tvClockTanxing;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextClock tvTime;

  /**
   * Typed as TextView, unlike view2, so the assignment in bind throws ClassCastException if the
   * view under this ID is not a TextView.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view1;

  /**
   * Only View is required here, so any widget type under this ID binds.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemNoClockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClock,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvClockFanwei,
      @NonNull TextView tvClockInfo, @NonNull TextView tvClockTanxing,
      @NonNull TextView tvClockTime, @NonNull TextClock tvTime, @NonNull TextView view,
      @NonNull TextView view1, @NonNull View view2) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.ivSuccess = ivSuccess;
    this.llLayout = llLayout;
    this.rlLayout = rlLayout;
    this.tvClockFanwei = tvClockFanwei;
    this.tvClockInfo = tvClockInfo;
    this.tvClockTanxing = tvClockTanxing;
    this.tvClockTime = tvClockTime;
    this.tvTime = tvTime;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true; addView below attaches, so a null
    // parent with attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.item_no_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoClockBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups sets id before searching, so a break leaves id on the ID that was
    // missing. For example, a row lacking only view2 passes eleven checks and then reports view2.
    missingId: {
      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_clock_fanwei;
      TextView tvClockFanwei = rootView.findViewById(id);
      if (tvClockFanwei == null) {
        break missingId;
      }

      id = R.id.tv_clock_info;
      TextView tvClockInfo = rootView.findViewById(id);
      if (tvClockInfo == null) {
        break missingId;
      }

      id = R.id.tv_clock_tanxing;
      TextView tvClockTanxing = rootView.findViewById(id);
      if (tvClockTanxing == null) {
        break missingId;
      }

      id = R.id.tv_clock_time;
      TextView tvClockTime = rootView.findViewById(id);
      if (tvClockTime == null) {
        break missingId;
      }

      // The lookup is generic, so a non-TextClock under tv_time surfaces as ClassCastException on
      // this assignment rather than as the missing-ID error.
      id = R.id.tv_time;
      TextClock tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemNoClockBinding((LinearLayout) rootView, ivClock, ivSuccess, llLayout, rlLayout,
          tvClockFanwei, tvClockInfo, tvClockTanxing, tvClockTime, tvTime, view, view1, view2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
