/*
 * Exposes the views of a layout with a LinearLayout root holding a tip text and a row with two
 * buttons. bind resolves four children by ID and uses the root itself for rlLocationSure. inflate
 * creates the layout and routes it through bind. Either way, a binding exists only when all four
 * lookups succeed.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LocationSureEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout rlLocationSure;

  @NonNull
  public final Button tvCancelLoction;

  @NonNull
  public final Button tvJoinLoction;

  @NonNull
  public final TextView tvTip;

  private LocationSureEnterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout rlLocationSure,
      @NonNull Button tvCancelLoction, @NonNull Button tvJoinLoction, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.rlLocationSure = rlLocationSure;
    this.tvCancelLoction = tvCancelLoction;
    this.tvJoinLoction = tvJoinLoction;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSureEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSureEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root; addView attaches it afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.location_sure_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSureEnterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which names its ID.
    int id;
    missingId: {
      // Checks run as button_layout, the cancel button, the join button, then tv_tip; the first
      // one missing is the one reported.
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      // Taken by casting the root with no ID check; a non-LinearLayout root fails with
      // ClassCastException.
      LinearLayout rlLocationSure = (LinearLayout) rootView;

      id = R.id.tv_cancel_loction;
      // The field is typed Button, so the view with this ID must be a Button or a subclass.
      Button tvCancelLoction = rootView.findViewById(id);
      if (tvCancelLoction == null) {
        break missingId;
      }

      id = R.id.tv_join_loction;
      Button tvJoinLoction = rootView.findViewById(id);
      if (tvJoinLoction == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Both rootView and rlLocationSure receive the same cast root.
      return new LocationSureEnterBinding((LinearLayout) rootView, buttonLayout, rlLocationSure,
          tvCancelLoction, tvJoinLoction, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
