/*
 * Binds the item_meeting_scheduled_have_in_hand layout, a LinearLayout root with three TextViews,
 * to typed fields. It shares the tv_cancellation_of_reservation, tv_notify_attendees and
 * tv_sync_to_device id names with the not-yet-begun layout but has no revision view. Inflate
 * builds the tree and hands it to bind, which checks the three ids in order. bind either returns a
 * binding with every field set or throws naming the first absent id.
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

public final class ItemMeetingScheduledHaveInHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because Android resource ids are per name, this field and the matching one in
   * ItemMeetingScheduledNotYetBegunBinding are found with the same R.id value.
   */
  @NonNull
  public final TextView tvCancellationOfReservation;

  @NonNull
  public final TextView tvNotifyAttendees;

  @NonNull
  public final TextView tvSyncToDevice;

  private ItemMeetingScheduledHaveInHandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancellationOfReservation, @NonNull TextView tvNotifyAttendees,
      @NonNull TextView tvSyncToDevice) {
    this.rootView = rootView;
    this.tvCancellationOfReservation = tvCancellationOfReservation;
    this.tvNotifyAttendees = tvNotifyAttendees;
    this.tvSyncToDevice = tvSyncToDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingScheduledHaveInHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingScheduledHaveInHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // addView then attaches it only if asked, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.item_meeting_scheduled_have_in_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingScheduledHaveInHandBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The checks run in a fixed order. If tv_notify_attendees and tv_sync_to_device are both
      // absent, the message names tv_notify_attendees, since the block exits at the first null.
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

      id = R.id.tv_sync_to_device;
      TextView tvSyncToDevice = rootView.findViewById(id);
      if (tvSyncToDevice == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, which the constructor stores along
      // with the cast root.
      return new ItemMeetingScheduledHaveInHandBinding((LinearLayout) rootView,
          tvCancellationOfReservation, tvNotifyAttendees, tvSyncToDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
