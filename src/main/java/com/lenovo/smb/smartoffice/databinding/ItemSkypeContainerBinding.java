/*
 * Binds the views of one item layout to final fields. inflate builds the tree and defers to bind,
 * which looks up two image views, two text views and a plain View by id in a fixed order, and
 * reuses the root for llSkypeContainer. The first id not found is reported by name in a
 * NullPointerException and no instance is returned, so callers never get a partly bound object.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemSkypeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagFh;

  @NonNull
  public final LinearLayout llSkypeContainer;

  @NonNull
  public final ImageView tbSwitch;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvSkypeTitle;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vwD;

  private ItemSkypeContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagFh,
      @NonNull LinearLayout llSkypeContainer, @NonNull ImageView tbSwitch,
      @NonNull TextView tvDeviceCode, @NonNull TextView tvSkypeTitle, @NonNull View vwD) {
    this.rootView = rootView;
    this.imagFh = imagFh;
    this.llSkypeContainer = llSkypeContainer;
    this.tbSwitch = tbSwitch;
    this.tvDeviceCode = tvDeviceCode;
    this.tvSkypeTitle = tvSkypeTitle;
    this.vwD = vwD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkypeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the root rather than the parent; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.item_skype_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkypeContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.imag_fh;
      ImageView imagFh = rootView.findViewById(id);
      if (imagFh == null) {
        break missingId;
      }

      // llSkypeContainer is the root, taken by cast rather than lookup, so it is the same object
      // as getRoot().
      LinearLayout llSkypeContainer = (LinearLayout) rootView;

      id = R.id.tb_switch;
      ImageView tbSwitch = rootView.findViewById(id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = rootView.findViewById(id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_skype_title;
      TextView tvSkypeTitle = rootView.findViewById(id);
      if (tvSkypeTitle == null) {
        break missingId;
      }

      id = R.id.vw_d;
      View vwD = rootView.findViewById(id);
      if (vwD == null) {
        break missingId;
      }

      return new ItemSkypeContainerBinding((LinearLayout) rootView, imagFh, llSkypeContainer,
          tbSwitch, tvDeviceCode, tvSkypeTitle, vwD);
    }
    // Reached only through a break; id is the last id assigned, e.g. R.id.tv_device_code if both
    // image views were found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
