/*
 * Gives typed access to the views of a dialog that shows a message with negative and positive
 * buttons, their container, and two divider views. The inflate overloads expand the layout and
 * delegate to bind, which can also take a tree that was inflated elsewhere. bind checks the six
 * required children in order and returns an instance only when all of them exist. Otherwise it
 * throws, naming the first absent one.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DialogRegisterFirstLayout2Binding implements ViewBinding {
  /**
   * Root returned by getRoot. bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View lastLineView;

  @NonNull
  public final TextView message;

  @NonNull
  public final View middleLine;

  /**
   * Both buttons are Button widgets here, so the layout must provide views assignable to Button
   * under these ids.
   */
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private DialogRegisterFirstLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull View lastLineView, @NonNull TextView message,
      @NonNull View middleLine, @NonNull Button negativeButton, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.lastLineView = lastLineView;
    this.message = message;
    this.middleLine = middleLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterFirstLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterFirstLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view. When attachToParent is true, the view is
    // added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_register_first_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterFirstLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it pointing at the view that was not found.
    // For example, if button_layout, last_line_view and message resolve but middle_line does not,
    // the message names middle_line and the two buttons are never searched.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.last_line_view;
      // Divider views are typed as plain View, so any widget with this id passes.
      View lastLineView = rootView.findViewById(id);
      if (lastLineView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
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

      // Reached only after all six views were found. The root cast assumes a RelativeLayout.
      return new DialogRegisterFirstLayout2Binding((RelativeLayout) rootView, buttonLayout,
          lastLineView, message, middleLine, negativeButton, positiveButton);
    }
    // Resolves the id of the first missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
