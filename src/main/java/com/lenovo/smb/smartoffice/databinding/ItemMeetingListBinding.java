/*
 * Binds the item_meeting_list layout, whose root is a RelativeLayout rather than a LinearLayout,
 * to eight typed child fields. Inflate creates the tree, attaches it through addView only when
 * asked, and passes it to bind. bind resolves the children one by one in a fixed order. All eight
 * lookups must succeed before the private constructor runs, so a returned binding has no null
 * fields. The first absent id stops the search and is reported by its resource name.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemMeetingListBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot returns that type and callers need no cast to use its layout
   * params.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llRfList;

  @NonNull
  public final TextView tvIsApproval;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingFeatures;

  @NonNull
  public final TextView tvMeetingParticipants;

  @NonNull
  public final TextView tvMeetingRoomName;

  /**
   * Typed as plain View, so any view class under vw_rf satisfies bind.
   */
  @NonNull
  public final View vwRf;

  private ItemMeetingListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRight,
      @NonNull LinearLayout llRfList, @NonNull TextView tvIsApproval,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingFeatures,
      @NonNull TextView tvMeetingParticipants, @NonNull TextView tvMeetingRoomName,
      @NonNull View vwRf) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.llRfList = llRfList;
    this.tvIsApproval = tvIsApproval;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingFeatures = tvMeetingFeatures;
    this.tvMeetingParticipants = tvMeetingParticipants;
    this.tvMeetingRoomName = tvMeetingRoomName;
    this.vwRf = vwRf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here, since attach is always
    // false. A true attachToParent with a null parent fails at addView before bind is reached.
    View root = inflater.inflate(R.layout.item_meeting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The lookups run in field order. For example, if img_right and ll_rf_list are found but
      // tv_is_approval is absent, the remaining five lookups are skipped and the error names
      // tv_is_approval. The search continues only while every earlier lookup succeeded.
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ll_rf_list;
      // findViewById is generic, so the LinearLayout type comes from the assignment. A view of
      // another class under ll_rf_list fails with ClassCastException, not the missing-view error.
      LinearLayout llRfList = rootView.findViewById(id);
      if (llRfList == null) {
        break missingId;
      }

      id = R.id.tv_is_approval;
      TextView tvIsApproval = rootView.findViewById(id);
      if (tvIsApproval == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_features;
      TextView tvMeetingFeatures = rootView.findViewById(id);
      if (tvMeetingFeatures == null) {
        break missingId;
      }

      id = R.id.tv_meeting_participants;
      TextView tvMeetingParticipants = rootView.findViewById(id);
      if (tvMeetingParticipants == null) {
        break missingId;
      }

      id = R.id.tv_meeting_room_name;
      TextView tvMeetingRoomName = rootView.findViewById(id);
      if (tvMeetingRoomName == null) {
        break missingId;
      }

      id = R.id.vw_rf;
      View vwRf = rootView.findViewById(id);
      if (vwRf == null) {
        break missingId;
      }

      // All eight children are non-null here. The constructor just stores them with the root cast
      // to RelativeLayout.
      return new ItemMeetingListBinding((RelativeLayout) rootView, imgRight, llRfList, tvIsApproval,
          tvMeetingAddress, tvMeetingFeatures, tvMeetingParticipants, tvMeetingRoomName, vwRf);
    }
    // Only the last id assigned before the break reaches this point, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
