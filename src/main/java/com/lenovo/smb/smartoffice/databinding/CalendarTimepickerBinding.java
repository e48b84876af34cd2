/*
 * Gives typed access to fourteen views of the calendar_timepicker layout: a CalendarView, three
 * WheelViews, several layouts, four TextViews and two plain Views. Callers get an instance from
 * inflate, which builds the layout and passes its root to bind, or from bind on a tree that is
 * already inflated. bind looks up each view by id in a fixed order and throws on the first one it
 * cannot find. As a result, every public field is set exactly once and is never null. getRoot
 * returns the outer LinearLayout, which is what a caller installs or adds to a parent.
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

public final class CalendarTimepickerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its declared type must match the layout's outer
   * element, since bind casts the passed root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvData;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewCalendar;

  @NonNull
  public final View viewTime;

  /**
   * Private so that instances come only from bind, after every view has been found; the
   * constructor itself only stores references and checks nothing.
   */
  private CalendarTimepickerBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull RelativeLayout rlCalendar, @NonNull RelativeLayout rlTime,
      @NonNull LinearLayout timepicker, @NonNull LinearLayout timepicker2,
      @NonNull TextView tvCalendar, @NonNull TextView tvData, @NonNull TextView tvSure,
      @NonNull TextView tvTime, @NonNull View viewCalendar, @NonNull View viewTime) {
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
    this.tvData = tvData;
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

  /**
   * Builds a standalone instance: the root is inflated without a parent, so its layout_ attributes
   * get no container to resolve against and the view is attached nowhere.
   */
  @NonNull
  public static CalendarTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand, so bind receives the
    // layout's own root rather than the parent that LayoutInflater returns on attach. The parent
    // still lets layout params be built. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.calendar_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTimepickerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so on a break id names the view that failed.
      // For example, with calendarView present but day absent, the block exits with id equal to
      // R.id.day and no later lookups run.
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.rl_calendar;
      RelativeLayout rlCalendar = rootView.findViewById(id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.timepicker2;
      LinearLayout timepicker2 = rootView.findViewById(id);
      if (timepicker2 == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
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

      // Reached only when all fourteen lookups succeeded; the cast requires rootView to be a
      // LinearLayout, so a view of another type fails with ClassCastException.
      return new CalendarTimepickerBinding((LinearLayout) rootView, calendarView, day, hour, min,
          rlCalendar, rlTime, timepicker, timepicker2, tvCalendar, tvData, tvSure, tvTime,
          viewCalendar, viewTime);
    }
    // Reached only through a break. getResourceName maps the numeric id to its package:type/entry
    // name, so a missing day view yields a message ending in id/day instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
