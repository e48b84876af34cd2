/*
 * Binds the three text views of the no-clock dialog to typed fields. inflate expands the layout,
 * and bind then checks that each required view is present before the immutable instance is built.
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

public final class DialogNoClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConstentAdmin;

  private DialogNoClockBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView tvCancel, @NonNull TextView tvConstentAdmin) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tvCancel = tvCancel;
    this.tvConstentAdmin = tvConstentAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_clock, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and in that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order: title_text, then tv_cancel, then tv_constent_admin. id always
      // holds the view currently being searched for, so if only tv_cancel is absent, the exception
      // names tv_cancel.
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_constent_admin;
      TextView tvConstentAdmin = rootView.findViewById(id);
      if (tvConstentAdmin == null) {
        break missingId;
      }

      return new DialogNoClockBinding((LinearLayout) rootView, titleText, tvCancel,
          tvConstentAdmin);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
