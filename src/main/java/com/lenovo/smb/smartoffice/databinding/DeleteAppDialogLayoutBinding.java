/*
 * Binds a delete-app dialog layout: a ConstraintLayout root with title, cancel and confirm
 * TextViews plus a divider view. Both inflate overloads pass the new root to bind. bind finds the
 * four children by id in a fixed order. It either constructs the binding with all four or throws a
 * NullPointerException that names the first missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DeleteAppDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteAppDialogLayoutCancel;

  @NonNull
  public final TextView deleteAppDialogLayoutConfirm;

  /**
   * Typed as a plain View, so any view class under this id satisfies bind; only its absence fails.
   */
  @NonNull
  public final View deleteAppDialogLayoutDivider;

  @NonNull
  public final TextView deleteAppDialogLayoutTitleTv;

  private DeleteAppDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteAppDialogLayoutCancel,
      @NonNull TextView deleteAppDialogLayoutConfirm,
      @NonNull View deleteAppDialogLayoutDivider,
      @NonNull TextView deleteAppDialogLayoutTitleTv) {
    this.rootView = rootView;
    this.deleteAppDialogLayoutCancel = deleteAppDialogLayoutCancel;
    this.deleteAppDialogLayoutConfirm = deleteAppDialogLayoutConfirm;
    this.deleteAppDialogLayoutDivider = deleteAppDialogLayoutDivider;
    this.deleteAppDialogLayoutTitleTv = deleteAppDialogLayoutTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAppDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog content is detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAppDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens next only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.delete_app_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAppDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in the order cancel, confirm, divider, title, and this order decides what the
    // error reports. For example, with confirm and title both absent, the block exits at confirm
    // and only confirm's id is named.
    missingId: {
      id = R.id.delete_app_dialog_layout_cancel;
      TextView deleteAppDialogLayoutCancel = rootView.findViewById(id);
      if (deleteAppDialogLayoutCancel == null) {
        break missingId;
      }

      id = R.id.delete_app_dialog_layout_confirm;
      TextView deleteAppDialogLayoutConfirm = rootView.findViewById(id);
      if (deleteAppDialogLayoutConfirm == null) {
        break missingId;
      }

      id = R.id.delete_app_dialog_layout_divider;
      View deleteAppDialogLayoutDivider = rootView.findViewById(id);
      if (deleteAppDialogLayoutDivider == null) {
        break missingId;
      }

      id = R.id.delete_app_dialog_layout_title_tv;
      TextView deleteAppDialogLayoutTitleTv = rootView.findViewById(id);
      if (deleteAppDialogLayoutTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DeleteAppDialogLayoutBinding((ConstraintLayout) rootView,
          deleteAppDialogLayoutCancel, deleteAppDialogLayoutConfirm, deleteAppDialogLayoutDivider,
          deleteAppDialogLayoutTitleTv);
    }
    // id still holds the value set just before the failed lookup, so the name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
