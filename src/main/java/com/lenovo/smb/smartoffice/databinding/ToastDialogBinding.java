/*
 * Binds the toast_dialog layout: a RelativeLayout root with an ImageView and a TextView. inflate
 * creates the tree and hands it to bind, which resolves both children by id. If a child is
 * missing, bind throws, naming the first missing one, instead of returning a binding with a null
 * field.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ToastDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToastDialog;

  @NonNull
  public final TextView tvToastDialog;

  private ToastDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivToastDialog,
      @NonNull TextView tvToastDialog) {
    this.rootView = rootView;
    this.ivToastDialog = ivToastDialog;
    this.tvToastDialog = tvToastDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root stays detached unless attachToParent is true, in which case addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.toast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // iv_toast_dialog is checked before tv_toast_dialog, so a layout missing both reports
    // iv_toast_dialog.
    missingId: {
      id = R.id.iv_toast_dialog;
      ImageView ivToastDialog = (ImageView) rootView.findViewById(id);
      if (ivToastDialog == null) {
        break missingId;
      }

      id = R.id.tv_toast_dialog;
      TextView tvToastDialog = (TextView) rootView.findViewById(id);
      if (tvToastDialog == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout.
      return new ToastDialogBinding((RelativeLayout) rootView, ivToastDialog, tvToastDialog);
    }
    // id still holds the view whose lookup returned null, and getResourceName gives its readable
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
