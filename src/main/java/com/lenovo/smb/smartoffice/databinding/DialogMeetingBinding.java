/*
 * Binds the dialog_meeting layout, rooted at a FrameLayout, to six final view fields: a tip text,
 * a button container, two plain views and two text views named as negative and positive buttons.
 * Inflating and binding are separate steps, so a tree created elsewhere can be wrapped with bind
 * alone. Both paths end in bind's in-order lookup, which throws on the first absent id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DialogMeetingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertTips;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Plain View; bind checks only that a view with id last_line_view exists.
   */
  @NonNull
  public final View lastLineView;

  @NonNull
  public final View middleLine;

  /**
   * Typed as TextView, so bind accepts either a TextView or a Button here, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  private DialogMeetingBinding(@NonNull FrameLayout rootView, @NonNull TextView alertTips,
      @NonNull LinearLayout buttonLayout, @NonNull View lastLineView, @NonNull View middleLine,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.alertTips = alertTips;
    this.buttonLayout = buttonLayout;
    this.lastLineView = lastLineView;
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
  public static DialogMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the root's layout attributes resolve against that
    // parent even when the root is not attached to it.
    View root = inflater.inflate(R.layout.dialog_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // For example, if only positiveButton is missing, five lookups succeed and the sixth breaks
    // out with id equal to R.id.positiveButton.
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

      id = R.id.middle_line;
      View middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogMeetingBinding((FrameLayout) rootView, alertTips, buttonLayout, lastLineView,
          middleLine, negativeButton, positiveButton);
    }
    // The name is resolved only here, on failure, so the success path does nothing but the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
