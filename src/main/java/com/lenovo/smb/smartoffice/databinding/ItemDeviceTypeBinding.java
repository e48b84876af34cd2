/*
 * Binds the item_device_type layout: a LinearLayout root containing the ImageView iv_type_icon and
 * the TextViews tv_device_num and tv_device_type. inflate inflates the layout and calls bind. bind
 * looks up the three IDs in order and throws naming the first one that is absent, so a binding
 * that is returned never holds a null view.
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

public final class ItemDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvDeviceType;

  private ItemDeviceTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTypeIcon,
      @NonNull TextView tvDeviceNum, @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.ivTypeIcon = ivTypeIcon;
    this.tvDeviceNum = tvDeviceNum;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps to the throw after this block, with id still set to the failing ID.
    missingId: {
      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = (ImageView) rootView.findViewById(id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      TextView tvDeviceNum = (TextView) rootView.findViewById(id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = (TextView) rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root fails here with ClassCastException
      // after the child lookups have succeeded.
      return new ItemDeviceTypeBinding((LinearLayout) rootView, ivTypeIcon, tvDeviceNum,
          tvDeviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
