/*
 * Binds the item_device_changyong layout: inflate inflates it and calls bind, which needs a
 * LinearLayout root holding an ImageView iv_device and a TextView tv_device_name, and throws with
 * the resource name of whichever one is missing first.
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

public final class ItemDeviceChangyongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDeviceName;

  private ItemDeviceChangyongBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevice,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceChangyongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceChangyongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens below, so bind still gets the
    // layout root.
    View root = inflater.inflate(R.layout.item_device_changyong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceChangyongBinding bind(@NonNull View rootView) {
    int id;
    // iv_device is checked before tv_device_name, so if both are missing the message names
    // iv_device.
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = (ImageView) rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Both views are non-null at this point; the root cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemDeviceChangyongBinding((LinearLayout) rootView, ivDevice, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
