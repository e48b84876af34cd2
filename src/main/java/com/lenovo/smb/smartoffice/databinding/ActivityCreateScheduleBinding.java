package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * Binds the activity_create_schedule layout to typed view references. inflate builds the view tree
 * from the layout resource and always finishes in bind, which can also be called directly on a
 * tree inflated elsewhere. bind resolves twenty-five required views by id, one after another, and
 * only when every lookup succeeds does the private constructor store them, together with the root
 * LinearLayout, in final fields. The first view that cannot be found ends the call with a
 * NullPointerException whose message carries that view's resource name, so a caller never receives
 * an instance that is partly filled.
 */
public final class ActivityCreateScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; findViewById must find an ImageView or a subclass under
   * fl_dl_meeting_room, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView flDlMeetingRoom;

  @NonNull
  public final ImageView imagBookingBusinessConferenceRoom;

  @NonNull
  public final LinearLayout llBookingBusinessConferenceRoom;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMeetingName;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llSkypeContainer;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RecyclerView rvSkypeContainer;

  @NonNull
  public final ToggleButton tbDayLong;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBookingBusinessConferenceRoom;

  @NonNull
  public final TextView tvDescEdit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final EditText tvMeetingName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind. The arguments arrive already checked for null, and
   * each is stored once in a final field.
   */
  private ActivityCreateScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flDlMeetingRoom, @NonNull ImageView imagBookingBusinessConferenceRoom,
      @NonNull LinearLayout llBookingBusinessConferenceRoom, @NonNull LinearLayout llDescribe,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMeetingName, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout llRepeat, @NonNull LinearLayout llSkypeContainer,
      @NonNull LinearLayout llStartTime, @NonNull RecyclerView lv,
      @NonNull RecyclerView rvSkypeContainer, @NonNull ToggleButton tbDayLong,
      @NonNull TopBarView topbar, @NonNull TextView tvAdd,
      @NonNull TextView tvBookingBusinessConferenceRoom, @NonNull TextView tvDescEdit,
      @NonNull TextView tvEndTime, @NonNull TextView tvLocation, @NonNull EditText tvMeetingName,
      @NonNull TextView tvOnline, @NonNull TextView tvRemind, @NonNull TextView tvRepeat,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.flDlMeetingRoom = flDlMeetingRoom;
    this.imagBookingBusinessConferenceRoom = imagBookingBusinessConferenceRoom;
    this.llBookingBusinessConferenceRoom = llBookingBusinessConferenceRoom;
    this.llDescribe = llDescribe;
    this.llEndTime = llEndTime;
    this.llLocation = llLocation;
    this.llMeetingName = llMeetingName;
    this.llRemind = llRemind;
    this.llRepeat = llRepeat;
    this.llSkypeContainer = llSkypeContainer;
    this.llStartTime = llStartTime;
    this.lv = lv;
    this.rvSkypeContainer = rvSkypeContainer;
    this.tbDayLong = tbDayLong;
    this.topbar = topbar;
    this.tvAdd = tvAdd;
    this.tvBookingBusinessConferenceRoom = tvBookingBusinessConferenceRoom;
    this.tvDescEdit = tvDescEdit;
    this.tvEndTime = tvEndTime;
    this.tvLocation = tvLocation;
    this.tvMeetingName = tvMeetingName;
    this.tvOnline = tvOnline;
    this.tvRemind = tvRemind;
    this.tvRepeat = tvRepeat;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind. When attachToParent was true this is still the
    // inflated layout root, not the parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityCreateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's own layout parameters produce no LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself. With attachToRoot set
    // to true it would return parent instead, and bind would then search the wrong view. parent,
    // when given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_create_schedule, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; this path needs a non-null parent, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so when a check breaks out, id still holds the id that
    // failed. Lookups follow the field order, from fl_dl_meeting_room to tv_start_time. If
    // tb_day_long and topbar were both absent, tb_day_long comes first and is the one named.
    // findViewById searches rootView and all its descendants; if two views share an id, only the
    // one it returns is bound.
    missingId: {
      id = R.id.fl_dl_meeting_room;
      ImageView flDlMeetingRoom = rootView.findViewById(id);
      if (flDlMeetingRoom == null) {
        break missingId;
      }

      id = R.id.imag_booking_business_conference_room;
      ImageView imagBookingBusinessConferenceRoom = rootView.findViewById(id);
      if (imagBookingBusinessConferenceRoom == null) {
        break missingId;
      }

      id = R.id.ll_booking_business_conference_room;
      LinearLayout llBookingBusinessConferenceRoom = rootView.findViewById(id);
      if (llBookingBusinessConferenceRoom == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = rootView.findViewById(id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_meeting_name;
      LinearLayout llMeetingName = rootView.findViewById(id);
      if (llMeetingName == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = rootView.findViewById(id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.ll_repeat;
      LinearLayout llRepeat = rootView.findViewById(id);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.ll_skype_container;
      LinearLayout llSkypeContainer = rootView.findViewById(id);
      if (llSkypeContainer == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rv_skype_container;
      RecyclerView rvSkypeContainer = rootView.findViewById(id);
      if (rvSkypeContainer == null) {
        break missingId;
      }

      id = R.id.tb_day_long;
      // Fails with ClassCastException, not with the missing-view error, if tb_day_long exists but
      // is not a ToggleButton.
      ToggleButton tbDayLong = rootView.findViewById(id);
      if (tbDayLong == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_booking_business_conference_room;
      TextView tvBookingBusinessConferenceRoom = rootView.findViewById(id);
      if (tvBookingBusinessConferenceRoom == null) {
        break missingId;
      }

      id = R.id.tv_desc_edit;
      TextView tvDescEdit = rootView.findViewById(id);
      if (tvDescEdit == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_meeting_name;
      EditText tvMeetingName = rootView.findViewById(id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Only reached after all twenty-five views were found.
      return new ActivityCreateScheduleBinding((LinearLayout) rootView, flDlMeetingRoom,
          imagBookingBusinessConferenceRoom, llBookingBusinessConferenceRoom, llDescribe, llEndTime,
          llLocation, llMeetingName, llRemind, llRepeat, llSkypeContainer, llStartTime, lv,
          rvSkypeContainer, tbDayLong, topbar, tvAdd, tvBookingBusinessConferenceRoom, tvDescEdit,
          tvEndTime, tvLocation, tvMeetingName, tvOnline, tvRemind, tvRepeat, tvStartTime);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, such as one
    // ending in id/tv_repeat. This makes the failure message readable without looking up the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
