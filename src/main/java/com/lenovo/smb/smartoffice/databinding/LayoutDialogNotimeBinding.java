/*
 * Gives typed access to the three views of layout_dialog_notime: a close button, a TimePicker and
 * a confirm button, all under a LinearLayout root. Each field is filled once in the private
 * constructor. Callers either inflate the layout through an inflate overload or hand an existing
 * tree to bind. Both paths end in bind, which checks each id in order and never builds a partial
 * binding.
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

public final class LayoutDialogNotimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogClose;

  @NonNull
  public final android.widget.TimePicker dialogTime;

  @NonNull
  public final Button dialogYes;

  private LayoutDialogNotimeBinding(@NonNull LinearLayout rootView, @NonNull Button dialogClose,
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
  public static LayoutDialogNotimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is built without container layout params and
    // is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNotimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added manually afterwards. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_notime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNotimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the first view not found. For
      // example, if dialog_close and dialog_time resolve but dialog_yes does not, id holds
      // R.id.dialog_yes.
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

      // Reached only when all three lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new LayoutDialogNotimeBinding((LinearLayout) rootView, dialogClose, dialogTime,
          dialogYes);
    }
    // getResourceName converts the numeric id into its full resource name for the message. A
    // missing view surfaces as a NullPointerException rather than as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
