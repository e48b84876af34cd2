/*
 * Gives typed access to a layout with a ConstraintLayout root that holds a checkbox, a title,
 * content text, time text and a divider. inflate builds the layout and calls bind. bind resolves
 * five children by ID in a fixed order and throws, naming the first absent ID, before any binding
 * is built. The root and the five fields are set once in the private constructor.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class MsgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox msgItemLayoutCheckbox;

  @NonNull
  public final TextView msgItemLayoutContent;

  /**
   * Typed as plain View, so whatever view type carries this ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View msgItemLayoutDivider;

  @NonNull
  public final TextView msgItemLayoutTime;

  @NonNull
  public final TextView msgItemLayoutTitle;

  /**
   * Reached only from bind after all five lookups return non-null views.
   */
  private MsgItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox msgItemLayoutCheckbox, @NonNull TextView msgItemLayoutContent,
      @NonNull View msgItemLayoutDivider, @NonNull TextView msgItemLayoutTime,
      @NonNull TextView msgItemLayoutTitle) {
    this.rootView = rootView;
    this.msgItemLayoutCheckbox = msgItemLayoutCheckbox;
    this.msgItemLayoutContent = msgItemLayoutContent;
    this.msgItemLayoutDivider = msgItemLayoutDivider;
    this.msgItemLayoutTime = msgItemLayoutTime;
    this.msgItemLayoutTitle = msgItemLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no container layout params, because the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; addView attaches it later and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.msg_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which names its ID.
    int id;
    missingId: {
      // Order is checkbox, content, divider, time, title. For example, with the time and title
      // both missing, id holds the time ID at the break, and that is the ID the exception names.
      id = R.id.msg_item_layout_checkbox;
      CheckBox msgItemLayoutCheckbox = rootView.findViewById(id);
      if (msgItemLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.msg_item_layout_content;
      TextView msgItemLayoutContent = rootView.findViewById(id);
      if (msgItemLayoutContent == null) {
        break missingId;
      }

      id = R.id.msg_item_layout_divider;
      // View is the widest type, so for this child only absence can fail.
      View msgItemLayoutDivider = rootView.findViewById(id);
      if (msgItemLayoutDivider == null) {
        break missingId;
      }

      id = R.id.msg_item_layout_time;
      TextView msgItemLayoutTime = rootView.findViewById(id);
      if (msgItemLayoutTime == null) {
        break missingId;
      }

      id = R.id.msg_item_layout_title;
      TextView msgItemLayoutTitle = rootView.findViewById(id);
      if (msgItemLayoutTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here, after
      // every child was found.
      return new MsgItemLayoutBinding((ConstraintLayout) rootView, msgItemLayoutCheckbox,
          msgItemLayoutContent, msgItemLayoutDivider, msgItemLayoutTime, msgItemLayoutTitle);
    }
    // getResourceName gives the readable package:type/name for the ID stored last, which is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
