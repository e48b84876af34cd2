/*
 * Wraps an inflated item_dialog_meeting_room_time_picker layout, a LinearLayout root with one
 * ImageView and two TextViews, and exposes them as typed fields. Either inflate overload builds
 * the view tree and hands it to bind. bind can also take a view inflated elsewhere; it resolves
 * each child by id, creates the holder through the private constructor, and throws a
 * NullPointerException naming the first missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemDialogMeetingRoomTimePickerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind publishes the same object again as
   * llDialogMeetingPicker.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llDialogMeetingPicker;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvTime;

  private ItemDialogMeetingRoomTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelect, @NonNull LinearLayout llDialogMeetingPicker,
      @NonNull TextView tvExpired, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.llDialogMeetingPicker = llDialogMeetingPicker;
    this.tvExpired = tvExpired;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMeetingRoomTimePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMeetingRoomTimePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than the parent,
    // and parent only supplies layout params. Attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_meeting_room_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMeetingRoomTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      // The root is the picker container itself, so it is cast rather than looked up; a root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout llDialogMeetingPicker = (LinearLayout) rootView;

      id = R.id.tv_expired;
      TextView tvExpired = rootView.findViewById(id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDialogMeetingRoomTimePickerBinding((LinearLayout) rootView, imgSelect,
          llDialogMeetingPicker, tvExpired, tvTime);
    }
    // id still holds the last id tried, so if tv_expired was absent the message ends with a name
    // of the form package:id/tv_expired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
