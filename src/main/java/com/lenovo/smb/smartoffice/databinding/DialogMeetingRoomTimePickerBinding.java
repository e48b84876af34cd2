/*
 * Holds typed references to the views of the meeting-room time-picker dialog, so callers do not
 * have to repeat view lookups. Callers use one of the two inflate methods, which expand the layout
 * and pass its root to bind, or they call bind directly on a view tree that has already been
 * inflated. bind finds every required child and then either returns a fully filled instance or
 * throws. Every field is final and set once in the private constructor, so an instance never
 * changes after it is built.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DialogMeetingRoomTimePickerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to RelativeLayout, so a
   * tree with a different root type fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBookNow;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RelativeLayout rlDialogTab;

  @NonNull
  public final TextView tvBookNow;

  @NonNull
  public final TextView tvSelectedDate;

  private DialogMeetingRoomTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBookNow, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flRight, @NonNull LinearLayout llReturn,
      @NonNull RelativeLayout rlDialogTab, @NonNull TextView tvBookNow,
      @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.flBookNow = flBookNow;
    this.flContent = flContent;
    this.flRight = flRight;
    this.llReturn = llReturn;
    this.rlDialogTab = rlDialogTab;
    this.tvBookNow = tvBookNow;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetingRoomTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingRoomTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. The inflater
    // is always told not to attach, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_meeting_room_time_picker, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller that passes true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingRoomTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was absent. The lookups run in this fixed order, so only the first absent view is reported.
    // For example, if fl_book_now and fl_content are found but fl_right is not, the block exits
    // with id equal to R.id.fl_right.
    missingId: {
      id = R.id.fl_book_now;
      FrameLayout flBookNow = rootView.findViewById(id);
      if (flBookNow == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = rootView.findViewById(id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.rl_dialog_tab;
      RelativeLayout rlDialogTab = rootView.findViewById(id);
      if (rlDialogTab == null) {
        break missingId;
      }

      id = R.id.tv_book_now;
      TextView tvBookNow = rootView.findViewById(id);
      if (tvBookNow == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = rootView.findViewById(id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      return new DialogMeetingRoomTimePickerBinding((RelativeLayout) rootView, flBookNow, flContent,
          flRight, llReturn, rlDialogTab, tvBookNow, tvSelectedDate);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/fl_right, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
