/*
 * Binds the seven child views of the dialog_hint_img layout, whose root is a FrameLayout: two
 * buttons, their container, two plain views, a text view and an image. bind fetches each by id in
 * declaration order and stops at the first absent one, reporting it by resource name. inflate
 * creates the tree and then calls bind. All fields are final and set once in the private
 * constructor.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DialogHintImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertTips;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView ivAlertTitleImg;

  /**
   * Declared as plain View, so any view type with this id is accepted, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View lastLineView;

  @NonNull
  public final View middleLine;

  /**
   * Declared as Button, so the assignment in bind throws ClassCastException if the view with this
   * id is a TextView that is not a Button.
   */
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private DialogHintImgBinding(@NonNull FrameLayout rootView, @NonNull TextView alertTips,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView ivAlertTitleImg,
      @NonNull View lastLineView, @NonNull View middleLine, @NonNull Button negativeButton,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.alertTips = alertTips;
    this.buttonLayout = buttonLayout;
    this.ivAlertTitleImg = ivAlertTitleImg;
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
  public static DialogHintImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.dialog_hint_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // With seven lookups, the reported id is the earliest missing one in this order. For example,
    // if both negativeButton and positiveButton are missing, only negativeButton is named.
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

      id = R.id.iv_alert_titleImg;
      ImageView ivAlertTitleImg = rootView.findViewById(id);
      if (ivAlertTitleImg == null) {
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
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast needs the root passed in to be a FrameLayout itself, not merely a view that
      // contains these children.
      return new DialogHintImgBinding((FrameLayout) rootView, alertTips, buttonLayout,
          ivAlertTitleImg, lastLineView, middleLine, negativeButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
