/*
 * Binds the five text views of include_meeting_booked_head under a root LinearLayout. The two
 * inflate overloads build the tree and hand its root to bind. bind resolves each text view by id
 * in order and constructs the binding only if none is missing; otherwise it throws, naming the
 * first missing id.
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

public final class IncludeMeetingBookedHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvApprovalState;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingTime;

  /**
   * Only bind calls this, and it passes only views it has already found, so every public field is
   * non-null.
   */
  private IncludeMeetingBookedHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplicationStatus, @NonNull TextView tvApprovalState,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingName,
      @NonNull TextView tvMeetingTime) {
    this.rootView = rootView;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApprovalState = tvApprovalState;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingTime = tvMeetingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMeetingBookedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMeetingBookedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself; with true it would return parent,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.include_meeting_booked_head, parent, false);
    // parent is dereferenced only here, so a null parent works only while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMeetingBookedHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The block label lets each failed check jump past the return to the exception below.
    missingId: {
      id = R.id.tv_application_status;
      TextView tvApplicationStatus = rootView.findViewById(id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tv_approval_state;
      TextView tvApprovalState = rootView.findViewById(id);
      if (tvApprovalState == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_name;
      TextView tvMeetingName = rootView.findViewById(id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      // All five lookups passed. The root must be a LinearLayout for this cast to succeed.
      return new IncludeMeetingBookedHeadBinding((LinearLayout) rootView, tvApplicationStatus,
          tvApprovalState, tvMeetingAddress, tvMeetingName, tvMeetingTime);
    }
    // Example: if only tv_meeting_time is absent, four lookups pass and id stays at
    // tv_meeting_time. getResourceName turns that id into the name reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
