/*
 * Binds the bluetooth layout to its LinearLayout root and four views: a PicturebluettothView, a
 * RecyclerView, a TopBarView and a status TextView. inflate inflates activity_bluetooth and passes
 * the result to bind. bind resolves the views in a fixed order and returns the binding only when
 * all are present; otherwise it throws with the name of the first missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.dialog.PicturebluettothView;

public final class ActivityBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PicturebluettothView ivLoding;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, so all four view fields are non-null by construction.
   */
  private ActivityBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull PicturebluettothView ivLoding, @NonNull RecyclerView rc, @NonNull TopBarView topbar,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivLoding = ivLoding;
    this.rc = rc;
    this.topbar = topbar;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the outermost LinearLayout of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and attaching happens by hand so the method always binds
    // and returns that root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_loding;
      PicturebluettothView ivLoding = rootView.findViewById(id);
      // Example: if iv_loding is absent, the break happens here with id at R.id.iv_loding, and rc,
      // topbar and tv_status are never looked up.
      if (ivLoding == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityBluetoothBinding((LinearLayout) rootView, ivLoding, rc, topbar, tvStatus);
    }
    // id is the lookup that returned null, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
