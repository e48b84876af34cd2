/*
 * Binds the item_meeting_scheduled_approval layout, a LinearLayout root with one TextView looked
 * up by tv_meeting_has_ended_revoke, to typed fields. Inflate creates the tree, optionally adds it
 * to a parent, and then calls bind. bind performs the one required lookup and throws with the id's
 * name if that view is absent.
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

public final class ItemMeetingScheduledApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.tv_meeting_has_ended_revoke inside this layout, so that id must exist here
   * for bind to succeed.
   */
  @NonNull
  public final TextView tvMeetingHasEndedRevoke;

  private ItemMeetingScheduledApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMeetingHasEndedRevoke) {
    this.rootView = rootView;
    this.tvMeetingHasEndedRevoke = tvMeetingHasEndedRevoke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingScheduledApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingScheduledApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_meeting_scheduled_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingScheduledApprovalBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // There is one lookup, so any failure names tv_meeting_has_ended_revoke.
      id = R.id.tv_meeting_has_ended_revoke;
      TextView tvMeetingHasEndedRevoke = rootView.findViewById(id);
      if (tvMeetingHasEndedRevoke == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ItemMeetingScheduledApprovalBinding((LinearLayout) rootView,
          tvMeetingHasEndedRevoke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
