/*
 * Holds typed references to the views of a dialog that has a tips text, a message, negative and
 * positive buttons, their container, and two divider views. Callers inflate the layout through one
 * of the inflate methods, which hand the root to bind, or they call bind on an existing tree. bind
 * finds each of the seven required children in a fixed order. It returns an immutable instance
 * only when every child is present and throws on the first one that is missing.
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

public final class DialogRegisterFirstLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind casts the supplied view to RelativeLayout,
   * so another root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text view looked up under alert_tips. It is required, so a tree without it cannot be bound.
   */
  @NonNull
  public final TextView alertTips;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View lastLineView;

  @NonNull
  public final TextView message;

  @NonNull
  public final View middleLine;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private DialogRegisterFirstLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertTips, @NonNull LinearLayout buttonLayout, @NonNull View lastLineView,
      @NonNull TextView message, @NonNull View middleLine, @NonNull Button negativeButton,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.alertTips = alertTips;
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
  public static DialogRegisterFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout parameters can be built. Attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.dialog_register_first_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterFirstLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // alert_tips is checked first. So for a tree lacking it, the exception names alert_tips even
    // if later views such as the buttons are present, and nothing after it is searched.
    missingId: {
      id = R.id.alert_tips;
      TextView alertTips = rootView.findViewById(id);
      if (alertTips == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.last_line_view;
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

      // The buttons are looked up as Button, so the layout must supply Button-compatible views
      // under these ids.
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

      // Reached only when all seven lookups succeeded, and every field is then guaranteed
      // non-null.
      return new DialogRegisterFirstLayoutBinding((RelativeLayout) rootView, alertTips,
          buttonLayout, lastLineView, message, middleLine, negativeButton, positiveButton);
    }
    // Runs only after a break. id still holds the first missing view, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
