/*
 * Binds the calendar_timepicker2 layout, a LinearLayout with a CalendarView, three WheelViews
 * named day, hour and min, two RelativeLayouts, two LinearLayouts, three TextViews and two plain
 * Views. Inflation passes the tree to bind, which resolves all thirteen children in a fixed order
 * and aborts on the first one missing. The binding only stores references. Wiring the wheels, the
 * calendar and tv_sure to each other or to listeners is left to whoever holds it.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.haibin.calendarview.CalendarView;
import com.lenovo.smb.smartoffice.R;

public final class CalendarTimepicker2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the CalendarView imported from the calendar library, not android.widget.CalendarView,
   * so the cast in bind throws ClassCastException if the layout uses the platform widget under
   * this id.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final LinearLayout timepicker2;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  /**
   * viewCalendar and viewTime are plain Views found without a cast, so a view of any class under
   * those ids is accepted.
   */
  @NonNull
  public final View viewCalendar;

  @NonNull
  public final View viewTime;

  /**
   * Fourteen parameters, several of the same type in a row (three WheelViews, two RelativeLayouts,
   * two LinearLayouts, three TextViews). Their order must match the call in bind exactly, or
   * fields receive the wrong views with no compile error.
   */
  private CalendarTimepicker2Binding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull RelativeLayout rlCalendar, @NonNull RelativeLayout rlTime,
      @NonNull LinearLayout timepicker, @NonNull LinearLayout timepicker2,
      @NonNull TextView tvCalendar, @NonNull TextView tvSure, @NonNull TextView tvTime,
      @NonNull View viewCalendar, @NonNull View viewTime) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.rlCalendar = rlCalendar;
    this.rlTime = rlTime;
    this.timepicker = timepicker;
    this.timepicker2 = timepicker2;
    this.tvCalendar = tvCalendar;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.viewCalendar = viewCalendar;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTimepicker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTimepicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return this LinearLayout rather than parent. Attaching
    // happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.calendar_timepicker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTimepicker2Binding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in field order. For example, with hour present but min absent, id
    // is R.id.min at the break and the message names min.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.rl_calendar;
      RelativeLayout rlCalendar = (RelativeLayout) rootView.findViewById(id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = (RelativeLayout) rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.timepicker2;
      LinearLayout timepicker2 = (LinearLayout) rootView.findViewById(id);
      if (timepicker2 == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = (TextView) rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_calendar;
      View viewCalendar = rootView.findViewById(id);
      if (viewCalendar == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = rootView.findViewById(id);
      if (viewTime == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new CalendarTimepicker2Binding((LinearLayout) rootView, calendarView, day, hour, min,
          rlCalendar, rlTime, timepicker, timepicker2, tvCalendar, tvSure, tvTime, viewCalendar,
          viewTime);
    }
    // getResourceName converts the id left by the break into its package:id/entry name, and the
    // unchecked NullPointerException carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
