/*
 * Binds the schedule screen layout R.layout.activity_schedule, rooted in a RelativeLayout. It
 * exposes eleven required children: a CalendarLayout and CalendarView from the
 * com.haibin.calendarview library, the app's WeekView and TopBarView, plus image, text, list and
 * LinearLayout views. inflate creates the tree and delegates to bind, which resolves each child in
 * a fixed order and constructs the binding only after all eleven are found. Any missing id stops
 * the call with a NullPointerException naming that id, so a binding instance never carries a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.calendar.WeekView;

public final class ActivityScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot() as a RelativeLayout. Because bind casts to this type, the layout's root
   * element type is part of this class's contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivScheduleEstablish;

  @NonNull
  public final ImageView ivScheduleTop;

  @NonNull
  public final LinearLayout llAllDay;

  @NonNull
  public final LinearLayout llNoMeeting;

  /**
   * Typed RecyclerView. A view of another class under R.id.lv_all_day makes bind fail with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RecyclerView lvAllDay;

  /**
   * Typed LinearLayout, so bind requires the view under R.id.nestedScrollView to be one.
   */
  @NonNull
  public final LinearLayout nestedScrollView;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final WeekView weekView;

  /**
   * The argument order here matches bind's single call, so both must change together when a view
   * is added or removed.
   */
  private ActivityScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivScheduleEstablish, @NonNull ImageView ivScheduleTop,
      @NonNull LinearLayout llAllDay, @NonNull LinearLayout llNoMeeting,
      @NonNull RecyclerView lvAllDay, @NonNull LinearLayout nestedScrollView,
      @NonNull TopBarView topbar, @NonNull TextView tvScheduleTime, @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivScheduleEstablish = ivScheduleEstablish;
    this.ivScheduleTop = ivScheduleTop;
    this.llAllDay = llAllDay;
    this.llNoMeeting = llNoMeeting;
    this.lvAllDay = lvAllDay;
    this.nestedScrollView = nestedScrollView;
    this.topbar = topbar;
    this.tvScheduleTime = tvScheduleTime;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids. That order decides which id is reported when
      // several are missing: calendarLayout before calendarView, and so on down to weekView.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_schedule_establish;
      ImageView ivScheduleEstablish = rootView.findViewById(id);
      if (ivScheduleEstablish == null) {
        break missingId;
      }

      id = R.id.iv_schedule_top;
      ImageView ivScheduleTop = rootView.findViewById(id);
      if (ivScheduleTop == null) {
        break missingId;
      }

      id = R.id.ll_all_day;
      LinearLayout llAllDay = rootView.findViewById(id);
      if (llAllDay == null) {
        break missingId;
      }

      id = R.id.ll_no_meeting;
      LinearLayout llNoMeeting = rootView.findViewById(id);
      if (llNoMeeting == null) {
        break missingId;
      }

      id = R.id.lv_all_day;
      RecyclerView lvAllDay = rootView.findViewById(id);
      if (lvAllDay == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      LinearLayout nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      TextView tvScheduleTime = rootView.findViewById(id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      id = R.id.weekView;
      // weekView is checked last, so its absence is reported only when all ten earlier views were
      // found.
      WeekView weekView = rootView.findViewById(id);
      if (weekView == null) {
        break missingId;
      }

      return new ActivityScheduleBinding((RelativeLayout) rootView, calendarLayout, calendarView,
          ivScheduleEstablish, ivScheduleTop, llAllDay, llNoMeeting, lvAllDay, nestedScrollView,
          topbar, tvScheduleTime, weekView);
    }
    // For example, a layout lacking both ll_no_meeting and weekView throws for R.id.ll_no_meeting,
    // since the block breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
