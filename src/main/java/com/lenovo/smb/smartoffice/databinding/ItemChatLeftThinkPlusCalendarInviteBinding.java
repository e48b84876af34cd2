/*
 * Exposes the views of the calendar invite chat row as typed fields. inflate creates the row from
 * its layout and forwards the root to bind. bind looks up eleven children by id, reports the first
 * one it cannot find through a NullPointerException, and otherwise constructs the binding. The
 * root LinearLayout is returned by getRoot and also stored as llParent, so both name the same
 * view. The fields are final, so an instance always describes the tree it was bound to.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemChatLeftThinkPlusCalendarInviteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes this same view in as llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView imgScheduleStartingTime;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvInviteMeetingName;

  @NonNull
  public final TextView tvInviteMeetingStatus;

  @NonNull
  public final TextView tvInviteSeeDetails;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the sole caller and supplies only views it has already found, so no field is
   * ever null.
   */
  private ItemChatLeftThinkPlusCalendarInviteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull ImageView imgScheduleStartingTime,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMsgSelect, @NonNull LinearLayout llParent, @NonNull TextView tvData,
      @NonNull TextView tvInviteMeetingName, @NonNull TextView tvInviteMeetingStatus,
      @NonNull TextView tvInviteSeeDetails, @NonNull TextView tvInviteTime,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.imgScheduleStartingTime = imgScheduleStartingTime;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.llParent = llParent;
    this.tvData = tvData;
    this.tvInviteMeetingName = tvInviteMeetingName;
    this.tvInviteMeetingStatus = tvInviteMeetingStatus;
    this.tvInviteSeeDetails = tvInviteSeeDetails;
    this.tvInviteTime = tvInviteTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the whole row, which callers attach or display; the public fields point into this
    // tree.
    return rootView;
  }

  @NonNull
  public static ItemChatLeftThinkPlusCalendarInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root's layout_ attributes without
    // a parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftThinkPlusCalendarInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root; attaching with true would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_chat_left_think_plus_calendar_invite, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants; if an id matches a view of another class,
   * the cast throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemChatLeftThinkPlusCalendarInviteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Each check breaks out of this labeled block on the first null, so later views are not
    // searched and only that one id is reported; finishing the block means every lookup succeeded.
    missingId: {
      id = R.id.fl_menu;
      FrameLayout flMenu = (FrameLayout) rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.img_schedule_starting_time;
      ImageView imgScheduleStartingTime = (ImageView) rootView.findViewById(id);
      if (imgScheduleStartingTime == null) {
        break missingId;
      }

      id = R.id.item_root_view;
      RelativeLayout itemRootView = (RelativeLayout) rootView.findViewById(id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_msg_select;
      ImageView ivMsgSelect = (ImageView) rootView.findViewById(id);
      if (ivMsgSelect == null) {
        break missingId;
      }

      // The root is reused as llParent; the cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_data;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_invite_meetingName;
      TextView tvInviteMeetingName = (TextView) rootView.findViewById(id);
      if (tvInviteMeetingName == null) {
        break missingId;
      }

      id = R.id.tv_invite_meetingStatus;
      TextView tvInviteMeetingStatus = (TextView) rootView.findViewById(id);
      if (tvInviteMeetingStatus == null) {
        break missingId;
      }

      id = R.id.tv_invite_see_details;
      TextView tvInviteSeeDetails = (TextView) rootView.findViewById(id);
      if (tvInviteSeeDetails == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = (TextView) rootView.findViewById(id);
      if (tvInviteTime == null) {
        break missingId;
      }

      // Final lookup; it is reached only if all ten views before it were found.
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Both the root and llParent arguments carry the same view, so the fields stay identical.
      return new ItemChatLeftThinkPlusCalendarInviteBinding((LinearLayout) rootView, flMenu,
          imgScheduleStartingTime, itemRootView, ivHead, ivMsgSelect, llParent, tvData,
          tvInviteMeetingName, tvInviteMeetingStatus, tvInviteSeeDetails, tvInviteTime, tvName);
    }
    // Example: with img_schedule_starting_time absent but fl_menu present, id holds
    // R.id.img_schedule_starting_time and the message ends with
    // package:id/img_schedule_starting_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
