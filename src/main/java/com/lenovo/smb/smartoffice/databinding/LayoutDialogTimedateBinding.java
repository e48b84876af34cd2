/*
 * Maps layout_dialog_timedate onto a binding with a close button, a TimePicker and a confirm
 * button under a LinearLayout root. Callers obtain it either by inflating the layout through an
 * inflate overload or by calling bind on a tree they already own. Either way, bind is the one
 * place that resolves the ids and calls the private constructor. It stops at the first missing
 * view and throws instead of returning a binding with gaps.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LayoutDialogTimedateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogClose;

  @NonNull
  public final android.widget.TimePicker dialogTime;

  @NonNull
  public final Button dialogYes;

  private LayoutDialogTimedateBinding(@NonNull LinearLayout rootView, @NonNull Button dialogClose,
      @NonNull android.widget.TimePicker dialogTime, @NonNull Button dialogYes) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTime = dialogTime;
    this.dialogYes = dialogYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTimedateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the result is unattached and its root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTimedateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. It happens only through the explicit addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_timedate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTimedateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each findViewById call, id is overwritten, so it always tracks the most recent
      // lookup. If dialog_close resolves and dialog_time does not, the break leaves id as
      // R.id.dialog_time.
      id = R.id.dialog_close;
      Button dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_time;
      android.widget.TimePicker dialogTime = rootView.findViewById(id);
      if (dialogTime == null) {
        break missingId;
      }

      id = R.id.dialog_yes;
      Button dialogYes = rootView.findViewById(id);
      if (dialogYes == null) {
        break missingId;
      }

      // Built only when all three views were found. The root must be a LinearLayout or the cast
      // throws.
      return new LayoutDialogTimedateBinding((LinearLayout) rootView, dialogClose, dialogTime,
          dialogYes);
    }
    // Converts the failing id to its resource name so the exception text identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
