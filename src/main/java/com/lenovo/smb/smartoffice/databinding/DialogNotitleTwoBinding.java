/*
 * Holds typed references to the views of a two-button message dialog: a title, a message text,
 * negative and positive text buttons, their container, and two plain divider views. inflate
 * expands the layout and passes its root to bind. bind resolves all seven children in order and
 * returns an instance only when none is missing. Fields are final and public for direct use by the
 * caller.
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

public final class DialogNotitleTwoBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and bind casts the given view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * The two divider fields are typed as plain View, so their lookups need no particular widget
   * class and only need to exist.
   */
  @NonNull
  public final View lastLineView;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMsgContent;

  private DialogNotitleTwoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull View lastLineView, @NonNull View middleLine,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton, @NonNull TextView title,
      @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.lastLineView = lastLineView;
    this.middleLine = middleLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotitleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotitleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching, if requested, is done by hand below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_notitle_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotitleTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id, searches, and breaks on null, so the thrown message always names the
    // first absent view in this order. For example, with button_layout, last_line_view and
    // middle_line present but negativeButton missing, the message names negativeButton.
    missingId: {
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

      // This uses the layout's own id named title, and the lookup is scoped to rootView's tree.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // Built only after all seven views were found. A non-FrameLayout root fails here with a
      // ClassCastException.
      return new DialogNotitleTwoBinding((FrameLayout) rootView, buttonLayout, lastLineView,
          middleLine, negativeButton, positiveButton, title, tvMsgContent);
    }
    // Reached only by break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
