/*
 * Binds the item_meeting_scheduled_not_yet_begun layout, a LinearLayout root with four TextViews,
 * to typed fields. It holds the same three id names as the in-hand layout plus
 * tv_revision_reservation. Inflate creates the tree, attaches it only when requested, and passes
 * it to bind. bind looks up the four ids in order and throws at the first absent one, so a binding
 * exists only when every view was found.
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

public final class ItemMeetingScheduledNotYetBegunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancellationOfReservation;

  @NonNull
  public final TextView tvNotifyAttendees;

  /**
   * This is the only field in this layout's set of ids that the in-hand binding lacks, so bind on
   * an in-hand tree fails at this id.
   */
  @NonNull
  public final TextView tvRevisionReservation;

  @NonNull
  public final TextView tvSyncToDevice;

  private ItemMeetingScheduledNotYetBegunBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancellationOfReservation, @NonNull TextView tvNotifyAttendees,
      @NonNull TextView tvRevisionReservation, @NonNull TextView tvSyncToDevice) {
    this.rootView = rootView;
    this.tvCancellationOfReservation = tvCancellationOfReservation;
    this.tvNotifyAttendees = tvNotifyAttendees;
    this.tvRevisionReservation = tvRevisionReservation;
    this.tvSyncToDevice = tvSyncToDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingScheduledNotYetBegunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingScheduledNotYetBegunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, since attach is always false. The later
    // addView requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_meeting_scheduled_not_yet_begun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingScheduledNotYetBegunBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.tv_cancellation_of_reservation;
      TextView tvCancellationOfReservation = rootView.findViewById(id);
      if (tvCancellationOfReservation == null) {
        break missingId;
      }

      id = R.id.tv_notify_attendees;
      TextView tvNotifyAttendees = rootView.findViewById(id);
      if (tvNotifyAttendees == null) {
        break missingId;
      }

      // The third of four checks. If this lookup is the one that returns null, tv_sync_to_device
      // is never searched and the error names tv_revision_reservation.
      id = R.id.tv_revision_reservation;
      TextView tvRevisionReservation = rootView.findViewById(id);
      if (tvRevisionReservation == null) {
        break missingId;
      }

      id = R.id.tv_sync_to_device;
      TextView tvSyncToDevice = rootView.findViewById(id);
      if (tvSyncToDevice == null) {
        break missingId;
      }

      // All four children are non-null by this point, and the root is cast to LinearLayout, which
      // throws if the root has another type.
      return new ItemMeetingScheduledNotYetBegunBinding((LinearLayout) rootView,
          tvCancellationOfReservation, tvNotifyAttendees, tvRevisionReservation, tvSyncToDevice);
    }
    // The int id is resolved to its resource name, so the thrown message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
