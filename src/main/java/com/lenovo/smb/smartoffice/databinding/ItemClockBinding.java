/*
 * Wraps one inflated item_clock row and keeps typed references to its ten named child views, so
 * callers read fields instead of repeating lookups. Both inflate overloads end in bind. bind
 * searches the root for each id in turn and calls the private constructor only after every lookup
 * has returned a view, so no binding ever holds a null field. The root must itself be a
 * LinearLayout, because bind casts it.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlClockState;

  @NonNull
  public final TextView tvClockContent;

  @NonNull
  public final TextView tvClockInTime;

  @NonNull
  public final TextView tvClockTanxing;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvDakaState;

  /**
   * Although named view, this element must be a TextView: bind assigns the lookup to a TextView
   * variable, so any other widget type fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view1;

  @NonNull
  public final View view2;

  private ItemClockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout rlClockState, @NonNull TextView tvClockContent,
      @NonNull TextView tvClockInTime, @NonNull TextView tvClockTanxing,
      @NonNull TextView tvClockTime, @NonNull TextView tvDakaState, @NonNull TextView view,
      @NonNull TextView view1, @NonNull View view2) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rlClockState = rlClockState;
    this.tvClockContent = tvClockContent;
    this.tvClockInTime = tvClockInTime;
    this.tvClockTanxing = tvClockTanxing;
    this.tvClockTime = tvClockTime;
    this.tvDakaState = tvDakaState;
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
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the row root. With attachToRoot true, inflate would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_clock, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_clock_state;
      RelativeLayout rlClockState = rootView.findViewById(id);
      if (rlClockState == null) {
        break missingId;
      }

      id = R.id.tv_clock_content;
      TextView tvClockContent = rootView.findViewById(id);
      if (tvClockContent == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_time;
      TextView tvClockInTime = rootView.findViewById(id);
      if (tvClockInTime == null) {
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

      id = R.id.tv_daka_state;
      TextView tvDakaState = rootView.findViewById(id);
      if (tvDakaState == null) {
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

      // The cast throws ClassCastException if bind is handed a view whose top element is not a
      // LinearLayout.
      return new ItemClockBinding((LinearLayout) rootView, llLayout, rlClockState, tvClockContent,
          tvClockInTime, tvClockTanxing, tvClockTime, tvDakaState, view, view1, view2);
    }
    // Lookups run in field order, so only the first absent id is reported. If both tv_clock_time
    // and view2 were missing, the message would name tv_clock_time, in the form
    // package:id/tv_clock_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
