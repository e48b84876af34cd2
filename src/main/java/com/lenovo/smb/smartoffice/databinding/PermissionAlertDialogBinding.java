/*
 * Binds the permission alert dialog layout, whose only looked-up child is the tv_open text view;
 * inflate builds the tree and bind checks for that view before calling the private constructor.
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

/**
 * A view binding class for the layout file {@code R.layout.permission_alert_dialog}.
 */
public final class PermissionAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpen;

  private PermissionAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below attaches when asked, so attaching needs
    // a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.permission_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view is reported.
    int id;
    missingId: {
      // With a single lookup, a break here can only mean tv_open is absent from the tree under
      // rootView.
      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      return new PermissionAlertDialogBinding((LinearLayout) rootView, tvOpen);
    }
    // The numeric ID becomes its resource name so the message says which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
