/*
 * Binds the room-finder layout, whose LinearLayout root holds a TopBarView and a FrameLayout.
 * inflate builds the tree, and bind resolves both children by id before constructing the object. A
 * failing lookup ends in an exception naming the missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityRoomFinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain FrameLayout reference; the binding puts nothing inside it.
   */
  @NonNull
  public final FrameLayout flRoomFinder;

  @NonNull
  public final TopBarView tb;

  private ActivityRoomFinderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRoomFinder, @NonNull TopBarView tb) {
    this.rootView = rootView;
    this.flRoomFinder = flRoomFinder;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomFinderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // fl_room_finder is checked first, so if both views are missing the exception names it
      // rather than tb.
      id = R.id.fl_room_finder;
      FrameLayout flRoomFinder = rootView.findViewById(id);
      if (flRoomFinder == null) {
        break missingId;
      }

      id = R.id.tb;
      TopBarView tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      return new ActivityRoomFinderBinding((LinearLayout) rootView, flRoomFinder, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
