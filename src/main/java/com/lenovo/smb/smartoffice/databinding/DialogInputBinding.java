/*
 * Wraps the dialog_input layout, rooted at a FrameLayout, with final fields for an edit text, two
 * buttons, their LinearLayout container and a plain view. The inflate overloads create the view
 * tree and hand it to bind. bind verifies all five ids before constructing the binding, so a
 * layout lacking any of them fails at bind time rather than at first use of a field.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * An EditText, so callers read and set its text through this field; bind rejects the layout if
   * ed_input_device_no is absent or is not an EditText.
   */
  @NonNull
  public final EditText edInputDeviceNo;

  /**
   * Plain View type: bind accepts any view with id middle_line.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private DialogInputBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout buttonLayout,
      @NonNull EditText edInputDeviceNo, @NonNull View middleLine, @NonNull Button negativeButton,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.edInputDeviceNo = edInputDeviceNo;
    this.middleLine = middleLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // button_layout is checked first and positiveButton last, so a layout missing both reports
    // button_layout.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ed_input_device_no;
      EditText edInputDeviceNo = rootView.findViewById(id);
      if (edInputDeviceNo == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      return new DialogInputBinding((FrameLayout) rootView, buttonLayout, edInputDeviceNo,
          middleLine, negativeButton, positiveButton);
    }
    // Reached only after a break, when id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
