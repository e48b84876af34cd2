/*
 * Keeps typed references to the six named children of an item_clock_in_no row, which are a subset
 * of the ids the item_clock binding requires. Callers either inflate a new row or pass an existing
 * one to bind. In both cases an instance exists only after all six lookups succeed; otherwise bind
 * throws.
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

public final class ItemClockInNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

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

  private ItemClockInNoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull TextView tvClockTanxing, @NonNull TextView tvClockTime, @NonNull TextView view,
      @NonNull TextView view1, @NonNull View view2) {
    this.rootView = rootView;
    this.llLayout = llLayout;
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
  public static ItemClockInNoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clock_in_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the row
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemClockInNoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      id = R.id.ll_layout;
      // findViewById searches the root and all its descendants and returns the first match. An id
      // such as ll_layout, which other item layouts also use, is therefore resolved only inside
      // this row.
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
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

      // The cast root is passed without a second lookup. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemClockInNoBinding((LinearLayout) rootView, llLayout, tvClockTanxing,
          tvClockTime, view, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example package:id/view1 when that lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
