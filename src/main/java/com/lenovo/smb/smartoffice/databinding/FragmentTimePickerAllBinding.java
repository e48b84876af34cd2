/*
 * Binds a three-wheel picker layout: a LinearLayout root with three WheelPicker views for d, m and
 * y. inflate creates the tree detached, attaches it on request, and delegates to bind. bind
 * resolves the wheels in the order d, m, y, reassigning id before each lookup. The holder is built
 * only when all three exist, so its fields are never null.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.wheelpicker.WheelPicker;

public final class FragmentTimePickerAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker wvD;

  @NonNull
  public final WheelPicker wvM;

  @NonNull
  public final WheelPicker wvY;

  private FragmentTimePickerAllBinding(@NonNull LinearLayout rootView, @NonNull WheelPicker wvD,
      @NonNull WheelPicker wvM, @NonNull WheelPicker wvY) {
    this.rootView = rootView;
    this.wvD = wvD;
    this.wvM = wvM;
    this.wvY = wvY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePickerAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePickerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done separately
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_picker_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePickerAllBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Because id is overwritten before each lookup, a break always leaves it holding the wheel
    // that failed. For example, with wv_m absent the message names wv_m, and wv_y is never
    // searched.
    missingId: {
      id = R.id.wv_d;
      WheelPicker wvD = rootView.findViewById(id);
      if (wvD == null) {
        break missingId;
      }

      id = R.id.wv_m;
      WheelPicker wvM = rootView.findViewById(id);
      if (wvM == null) {
        break missingId;
      }

      id = R.id.wv_y;
      WheelPicker wvY = rootView.findViewById(id);
      if (wvY == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeed.
      return new FragmentTimePickerAllBinding((LinearLayout) rootView, wvD, wvM, wvY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
