/*
 * Gives typed access to the views of the activity_schedule_detail layout, so callers need no id
 * lookups or casts of their own. Both inflate overloads inflate that layout and pass the result to
 * bind. bind can also be called directly on a view inflated elsewhere. bind searches for all 26
 * child ids in a fixed order and builds the object only when every one is found. Otherwise the
 * first absent id stops the search and is named in a NullPointerException. The root must be a
 * FrameLayout because bind casts it, and getRoot returns that same root.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * Instances exist only through bind, so every public field holds a non-null view found under the
 * root that getRoot returns.
 */
public final class ActivityScheduleDetailBinding implements ViewBinding {
  /**
   * Stored with its concrete FrameLayout type so getRoot can narrow the View return type of
   * ViewBinding, and callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCreatGroup;

  @NonNull
  public final TextView btnSyncToDevice;

  @NonNull
  public final LinearLayout flAcceptSchedule;

  @NonNull
  public final LinearLayout flRefuseOrAccept;

  @NonNull
  public final LinearLayout flRefuseSchedule;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMeetingAddress;

  @NonNull
  public final LinearLayout llMeetingCallback;

  @NonNull
  public final LinearLayout llMeetingDetails;

  @NonNull
  public final LinearLayout llMeetingnumber;

  @NonNull
  public final LinearLayout llPeopleList;

  @NonNull
  public final LinearLayout llScheduledMeetingRoom;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvAcceptSchedule;

  @NonNull
  public final TextView tvETime;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingDetails;

  @NonNull
  public final TextView tvMeetingnumber;

  @NonNull
  public final TextView tvPeopleList;

  @NonNull
  public final TextView tvRefuseSchedule;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSTime;

  @NonNull
  public final TextView tvScheduledMeetingRoomName;

  @NonNull
  public final TextView tvSubName;

  /**
   * Declared as plain View, so bind accepts any widget class carrying the view_bg id, unlike the
   * other fields, whose class must match.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private so that the only path to an instance is bind, which runs every null check first.
   * Adding a view means adding a field, a parameter here and a lookup in bind, all in matching
   * positions.
   */
  private ActivityScheduleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCreatGroup, @NonNull TextView btnSyncToDevice,
      @NonNull LinearLayout flAcceptSchedule, @NonNull LinearLayout flRefuseOrAccept,
      @NonNull LinearLayout flRefuseSchedule, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llMeetingAddress, @NonNull LinearLayout llMeetingCallback,
      @NonNull LinearLayout llMeetingDetails, @NonNull LinearLayout llMeetingnumber,
      @NonNull LinearLayout llPeopleList, @NonNull LinearLayout llScheduledMeetingRoom,
      @NonNull RecyclerView lv, @NonNull TopBarView topbar, @NonNull TextView tvAcceptSchedule,
      @NonNull TextView tvETime, @NonNull TextView tvMeetingAddress,
      @NonNull TextView tvMeetingDetails, @NonNull TextView tvMeetingnumber,
      @NonNull TextView tvPeopleList, @NonNull TextView tvRefuseSchedule,
      @NonNull TextView tvRemind, @NonNull TextView tvSTime,
      @NonNull TextView tvScheduledMeetingRoomName, @NonNull TextView tvSubName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnCreatGroup = btnCreatGroup;
    this.btnSyncToDevice = btnSyncToDevice;
    this.flAcceptSchedule = flAcceptSchedule;
    this.flRefuseOrAccept = flRefuseOrAccept;
    this.flRefuseSchedule = flRefuseSchedule;
    this.ivIcon = ivIcon;
    this.llMeetingAddress = llMeetingAddress;
    this.llMeetingCallback = llMeetingCallback;
    this.llMeetingDetails = llMeetingDetails;
    this.llMeetingnumber = llMeetingnumber;
    this.llPeopleList = llPeopleList;
    this.llScheduledMeetingRoom = llScheduledMeetingRoom;
    this.lv = lv;
    this.topbar = topbar;
    this.tvAcceptSchedule = tvAcceptSchedule;
    this.tvETime = tvETime;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingDetails = tvMeetingDetails;
    this.tvMeetingnumber = tvMeetingnumber;
    this.tvPeopleList = tvPeopleList;
    this.tvRefuseSchedule = tvRefuseSchedule;
    this.tvRemind = tvRemind;
    this.tvSTime = tvSTime;
    this.tvScheduledMeetingRoomName = tvScheduledMeetingRoomName;
    this.tvSubName = tvSubName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * since no container is there to read them.
   */
  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it. With false,
   * parent may be null and serves only to build the root's layout params.
   */
  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout root rather than parent,
    // which is the view bind expects. The parent still shapes the root's layout params, and
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be the layout root or any view holding these ids as itself or as descendants,
   * since findViewById searches the whole subtree. The final cast still requires a FrameLayout.
   */
  @NonNull
  public static ActivityScheduleDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing ends the search with its id.
    int id;
    // The block always ends in a return, so the code after it runs only when a break signals a
    // missing view.
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view that failed.
      // For example, if btn_creat_group is found but btn_sync_to_device is not, id holds
      // R.id.btn_sync_to_device at the throw.
      id = R.id.btn_creat_group;
      TextView btnCreatGroup = rootView.findViewById(id);
      if (btnCreatGroup == null) {
        break missingId;
      }

      id = R.id.btn_sync_to_device;
      TextView btnSyncToDevice = rootView.findViewById(id);
      if (btnSyncToDevice == null) {
        break missingId;
      }

      id = R.id.fl_accept_schedule;
      LinearLayout flAcceptSchedule = rootView.findViewById(id);
      if (flAcceptSchedule == null) {
        break missingId;
      }

      id = R.id.fl_refuse_or_accept;
      LinearLayout flRefuseOrAccept = rootView.findViewById(id);
      if (flRefuseOrAccept == null) {
        break missingId;
      }

      id = R.id.fl_refuse_schedule;
      LinearLayout flRefuseSchedule = rootView.findViewById(id);
      if (flRefuseSchedule == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_meeting_address;
      LinearLayout llMeetingAddress = rootView.findViewById(id);
      if (llMeetingAddress == null) {
        break missingId;
      }

      id = R.id.ll_meeting_callback;
      LinearLayout llMeetingCallback = rootView.findViewById(id);
      if (llMeetingCallback == null) {
        break missingId;
      }

      id = R.id.ll_meeting_details;
      LinearLayout llMeetingDetails = rootView.findViewById(id);
      if (llMeetingDetails == null) {
        break missingId;
      }

      id = R.id.ll_meetingnumber;
      LinearLayout llMeetingnumber = rootView.findViewById(id);
      if (llMeetingnumber == null) {
        break missingId;
      }

      id = R.id.ll_people_list;
      LinearLayout llPeopleList = rootView.findViewById(id);
      if (llPeopleList == null) {
        break missingId;
      }

      id = R.id.ll_scheduled_meeting_room;
      LinearLayout llScheduledMeetingRoom = rootView.findViewById(id);
      if (llScheduledMeetingRoom == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // findViewById returns its result through an unchecked generic cast. So a view with this id
      // that is not a TopBarView fails here with ClassCastException, not with the missing-view
      // message.
      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_accept_schedule;
      TextView tvAcceptSchedule = rootView.findViewById(id);
      if (tvAcceptSchedule == null) {
        break missingId;
      }

      id = R.id.tv_e_time;
      TextView tvETime = rootView.findViewById(id);
      if (tvETime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_details;
      TextView tvMeetingDetails = rootView.findViewById(id);
      if (tvMeetingDetails == null) {
        break missingId;
      }

      id = R.id.tv_meetingnumber;
      TextView tvMeetingnumber = rootView.findViewById(id);
      if (tvMeetingnumber == null) {
        break missingId;
      }

      id = R.id.tv_people_list;
      TextView tvPeopleList = rootView.findViewById(id);
      if (tvPeopleList == null) {
        break missingId;
      }

      id = R.id.tv_refuse_schedule;
      TextView tvRefuseSchedule = rootView.findViewById(id);
      if (tvRefuseSchedule == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_s_time;
      TextView tvSTime = rootView.findViewById(id);
      if (tvSTime == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_meeting_room_name;
      TextView tvScheduledMeetingRoomName = rootView.findViewById(id);
      if (tvScheduledMeetingRoomName == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null. The cast still throws ClassCastException
      // if rootView is not a FrameLayout, even when all children exist.
      return new ActivityScheduleDetailBinding((FrameLayout) rootView, btnCreatGroup,
          btnSyncToDevice, flAcceptSchedule, flRefuseOrAccept, flRefuseSchedule, ivIcon,
          llMeetingAddress, llMeetingCallback, llMeetingDetails, llMeetingnumber, llPeopleList,
          llScheduledMeetingRoom, lv, topbar, tvAcceptSchedule, tvETime, tvMeetingAddress,
          tvMeetingDetails, tvMeetingnumber, tvPeopleList, tvRefuseSchedule, tvRemind, tvSTime,
          tvScheduledMeetingRoomName, tvSubName, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
