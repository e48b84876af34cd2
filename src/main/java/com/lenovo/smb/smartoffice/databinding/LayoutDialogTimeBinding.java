/*
 * Binds layout_dialog_time, whose LinearLayout root holds six required views: two buttons, a
 * DatePicker, an inner LinearLayout, a TextView, and a second LinearLayout. The inflate overloads
 * create the tree and delegate to bind. bind resolves the ids one after another and constructs the
 * binding only when every view is present. The fields are final, so a binding always refers to the
 * views found at bind time; it never reflects views added or replaced later.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LayoutDialogTimeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogClose;

  @NonNull
  public final DatePicker dialogData;

  @NonNull
  public final LinearLayout dialogTimeLl;

  @NonNull
  public final TextView dialogTxtTime;

  @NonNull
  public final Button dialogYes;

  @NonNull
  public final LinearLayout llDialog;

  private LayoutDialogTimeBinding(@NonNull LinearLayout rootView, @NonNull Button dialogClose,
      @NonNull DatePicker dialogData, @NonNull LinearLayout dialogTimeLl,
      @NonNull TextView dialogTxtTime, @NonNull Button dialogYes, @NonNull LinearLayout llDialog) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogData = dialogData;
    this.dialogTimeLl = dialogTimeLl;
    this.dialogTxtTime = dialogTxtTime;
    this.dialogYes = dialogYes;
    this.llDialog = llDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root stays detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root, while the false flag
    // keeps it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order: dialog_close, dialog_data, dialog_time_ll,
      // dialog_txt_time, dialog_yes, ll_dialog. The first one that returns null breaks out of the
      // block with id still set to that resource. If, say, only dialog_txt_time is missing, the
      // first three checks pass, and the message names dialog_txt_time.
      id = R.id.dialog_close;
      Button dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_data;
      DatePicker dialogData = rootView.findViewById(id);
      if (dialogData == null) {
        break missingId;
      }

      id = R.id.dialog_time_ll;
      LinearLayout dialogTimeLl = rootView.findViewById(id);
      if (dialogTimeLl == null) {
        break missingId;
      }

      id = R.id.dialog_txt_time;
      TextView dialogTxtTime = rootView.findViewById(id);
      if (dialogTxtTime == null) {
        break missingId;
      }

      id = R.id.dialog_yes;
      Button dialogYes = rootView.findViewById(id);
      if (dialogYes == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = rootView.findViewById(id);
      if (llDialog == null) {
        break missingId;
      }

      // Every view was found. The cast of rootView throws ClassCastException unless the root is a
      // LinearLayout.
      return new LayoutDialogTimeBinding((LinearLayout) rootView, dialogClose, dialogData,
          dialogTimeLl, dialogTxtTime, dialogYes, llDialog);
    }
    // Runs only after a break. The resource name of the unresolved id is appended to a fixed
    // prefix and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
