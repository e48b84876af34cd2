/*
 * Binds the item_work_schele layout to a holder that has a LinearLayout root and ten child views.
 * These are two ImageViews, a nested LinearLayout, a RelativeLayout, four TextViews, a TagTextView
 * and a plain View. Both inflate overloads create the tree and finish in bind. bind resolves the
 * ten IDs in declaration order and calls the private constructor only when all of them were found.
 * Otherwise it throws a NullPointerException naming the first absent ID, so every public field of
 * a returned binding is non-null.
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
import com.lenovo.smb.smartoffice.widget.TagTextView;

public final class ItemWorkScheleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleCrossDay;

  @NonNull
  public final ImageView imgScheduleOnline;

  @NonNull
  public final LinearLayout llCrossDay;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvFirstEndTime;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvScheleLocal;

  @NonNull
  public final TextView tvScheleTitle;

  /**
   * Declared as TagTextView, so the view under tv_title must be that class or a subclass of it. A
   * plain TextView there fails during binding.
   */
  @NonNull
  public final TagTextView tvTitle;

  /**
   * Typed only as View, so any view class placed under view_line binds without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private ItemWorkScheleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleCrossDay, @NonNull ImageView imgScheduleOnline,
      @NonNull LinearLayout llCrossDay, @NonNull RelativeLayout rlLeft,
      @NonNull TextView tvFirstEndTime, @NonNull TextView tvPeriod, @NonNull TextView tvScheleLocal,
      @NonNull TextView tvScheleTitle, @NonNull TagTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgScheduleCrossDay = imgScheduleCrossDay;
    this.imgScheduleOnline = imgScheduleOnline;
    this.llCrossDay = llCrossDay;
    this.rlLeft = rlLeft;
    this.tvFirstEndTime = tvFirstEndTime;
    this.tvPeriod = tvPeriod;
    this.tvScheleLocal = tvScheleLocal;
    this.tvScheleTitle = tvScheleTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkScheleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, so the
    // row takes the params its container assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkScheleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attach is false so that the item root is returned
    // for bind, and the addView step below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_schele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkScheleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // Example: if the first eight views exist but tv_title is missing, the ninth break leaves id
      // at tv_title, and view_line is never looked up.
      id = R.id.img_schedule_cross_day;
      ImageView imgScheduleCrossDay = rootView.findViewById(id);
      if (imgScheduleCrossDay == null) {
        break missingId;
      }

      id = R.id.img_schedule_online;
      ImageView imgScheduleOnline = rootView.findViewById(id);
      if (imgScheduleOnline == null) {
        break missingId;
      }

      id = R.id.ll_cross_day;
      LinearLayout llCrossDay = rootView.findViewById(id);
      if (llCrossDay == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_first_end_time;
      TextView tvFirstEndTime = rootView.findViewById(id);
      if (tvFirstEndTime == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_schele_local;
      TextView tvScheleLocal = rootView.findViewById(id);
      if (tvScheleLocal == null) {
        break missingId;
      }

      id = R.id.tv_schele_title;
      TextView tvScheleTitle = rootView.findViewById(id);
      if (tvScheleTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findViewById is generic, so the result is cast to TagTextView at this assignment. A
      // different class under this ID throws ClassCastException here instead of breaking out.
      TagTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemWorkScheleBinding((LinearLayout) rootView, imgScheduleCrossDay,
          imgScheduleOnline, llCrossDay, rlLeft, tvFirstEndTime, tvPeriod, tvScheleLocal,
          tvScheleTitle, tvTitle, viewLine);
    }
    // id is the ID whose lookup returned null. getResourceName gives its package:type/entry name,
    // and only that first missing view is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
