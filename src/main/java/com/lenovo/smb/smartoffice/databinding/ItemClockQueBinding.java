/*
 * Binds an item_clock_que row: seven children found under a LinearLayout root, the
 * item_clock_in_no set plus a clock-in time text. inflate builds the row and hands it to bind.
 * bind alone decides the outcome: it either returns a fully populated instance or throws with the
 * resource name of the first absent id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemClockQueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvClockInTime;

  @NonNull
  public final TextView tvClockTanxing;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view1;

  @NonNull
  public final View view2;

  /**
   * Kept private so every instance passes through bind's null checks. Argument order must match
   * the call in bind, because several parameters share the TextView type and a swap would still
   * compile.
   */
  private ItemClockQueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull TextView tvClockInTime, @NonNull TextView tvClockTanxing,
      @NonNull TextView tvClockTime, @NonNull TextView view, @NonNull TextView view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvClockInTime = tvClockInTime;
    this.tvClockTanxing = tvClockTanxing;
    this.tvClockTime = tvClockTime;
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
  public static ItemClockQueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockQueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind expects the ids of this layout. Pointing the call at another layout would show up as a
    // missing-view exception at run time, not as a compile error.
    View root = inflater.inflate(R.layout.item_clock_que, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockQueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      // Checks stop at the first failure. For example, a row lacking tv_clock_in_time breaks out
      // here, and the tv_clock_tanxing and tv_clock_time lookups are never made.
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

      return new ItemClockQueBinding((LinearLayout) rootView, llLayout, tvClockInTime,
          tvClockTanxing, tvClockTime, view, view1, view2);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources, so that exception would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
