/*
 * Binds the toast_meeting_dialog layout, a RelativeLayout root holding two TextViews, tv_iknow and
 * tv_toast_dialog. Both inflate overloads end in bind, which finds each view by id and builds the
 * binding only when both exist. Otherwise bind throws with the missing id's resource name.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ToastMeetingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final TextView tvToastDialog;

  private ToastMeetingDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIknow,
      @NonNull TextView tvToastDialog) {
    this.rootView = rootView;
    this.tvIknow = tvIknow;
    this.tvToastDialog = tvToastDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMeetingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMeetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself reaches bind; requesting attachment with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.toast_meeting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastMeetingDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // tv_iknow is checked first, so it is the id reported when both views are missing.
    missingId: {
      id = R.id.tv_iknow;
      TextView tvIknow = (TextView) rootView.findViewById(id);
      if (tvIknow == null) {
        break missingId;
      }

      id = R.id.tv_toast_dialog;
      TextView tvToastDialog = (TextView) rootView.findViewById(id);
      if (tvToastDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ToastMeetingDialogBinding((RelativeLayout) rootView, tvIknow, tvToastDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
