/*
 * Binds the toast_orignazition_dialog layout, whose RelativeLayout root must contain TextViews
 * tv_iknow and tv_toast_dialog. inflate yields the tree and passes it to bind. bind looks up both
 * views and returns a binding of non-null fields, or throws naming the first id it could not find.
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

public final class ToastOrignazitionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final TextView tvToastDialog;

  private ToastOrignazitionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIknow, @NonNull TextView tvToastDialog) {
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
  public static ToastOrignazitionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastOrignazitionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind receives the layout root; addView then runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_orignazition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastOrignazitionDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookup order is tv_iknow then tv_toast_dialog; the first null stops the search with id left
    // at that view.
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

      // Requires the root to be a RelativeLayout, else ClassCastException.
      return new ToastOrignazitionDialogBinding((RelativeLayout) rootView, tvIknow, tvToastDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
