/*
 * Binds the item_meeting_has_ended layout, a LinearLayout root with one TextView under
 * tv_meeting_has_ended_delete, to typed fields. Inflate creates the tree, attaches it through
 * addView only when asked, and hands it to bind. bind makes a single required lookup and either
 * builds the binding or throws.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemMeetingHasEndedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMeetingHasEndedDelete;

  private ItemMeetingHasEndedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMeetingHasEndedDelete) {
    this.rootView = rootView;
    this.tvMeetingHasEndedDelete = tvMeetingHasEndedDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingHasEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets default layout params once it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingHasEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meeting_has_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingHasEndedBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // There is only one required child, so when the label is left early, the error can only name
      // tv_meeting_has_ended_delete.
      id = R.id.tv_meeting_has_ended_delete;
      TextView tvMeetingHasEndedDelete = rootView.findViewById(id);
      if (tvMeetingHasEndedDelete == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a non-LinearLayout root throws ClassCastException
      // here.
      return new ItemMeetingHasEndedBinding((LinearLayout) rootView, tvMeetingHasEndedDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
