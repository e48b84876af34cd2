/*
 * Binds a time-picker layout made of three WheelPicker views, for h, m and ymd, under a
 * LinearLayout root. Both inflate overloads funnel into bind, which looks the wheels up in the
 * order h, m, ymd. It returns a holder with non-null fields or throws on the first one missing.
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

public final class FragmentTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker wvH;

  @NonNull
  public final WheelPicker wvM;

  @NonNull
  public final WheelPicker wvYmd;

  private FragmentTimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelPicker wvH,
      @NonNull WheelPicker wvM, @NonNull WheelPicker wvYmd) {
    this.rootView = rootView;
    this.wvH = wvH;
    this.wvM = wvM;
    this.wvYmd = wvYmd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. Only when attachToParent is true is it added to the parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePickerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The lookup order fixes which id is reported. If wv_h and wv_ymd are both absent, the error
    // names wv_h, since the block exits at the first null.
    missingId: {
      id = R.id.wv_h;
      WheelPicker wvH = rootView.findViewById(id);
      if (wvH == null) {
        break missingId;
      }

      id = R.id.wv_m;
      WheelPicker wvM = rootView.findViewById(id);
      if (wvM == null) {
        break missingId;
      }

      id = R.id.wv_ymd;
      WheelPicker wvYmd = rootView.findViewById(id);
      if (wvYmd == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise a ClassCastException is thrown instead of
      // the missing-view message.
      return new FragmentTimePickerBinding((LinearLayout) rootView, wvH, wvM, wvYmd);
    }
    // getResourceName turns the int id back into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
