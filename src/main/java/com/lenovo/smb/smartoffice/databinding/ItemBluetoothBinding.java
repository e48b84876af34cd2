/*
 * Holds an inflated item_bluetooth layout with references to its PicturebluettothView under
 * iv_loding and the tv_name and tv_status text views. The inflate overloads create the
 * LinearLayout-rooted tree and hand it to bind. bind resolves the three ids in that order and
 * throws a NullPointerException naming the first missing one.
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
import com.lenovo.smb.smartoffice.widget.dialog.PicturebluettothView;

public final class ItemBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PicturebluettothView ivLoding;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull PicturebluettothView ivLoding, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivLoding = ivLoding;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding to it is a separate step,
    // done only when attachToParent is true, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_loding;
      // The cast requires the layout to place a PicturebluettothView, or a subclass of it, under
      // iv_loding. Another view type there fails with ClassCastException rather than the
      // missing-id message.
      PicturebluettothView ivLoding = (PicturebluettothView) rootView.findViewById(id);
      if (ivLoding == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemBluetoothBinding((LinearLayout) rootView, ivLoding, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
