/*
 * Binds the activity_no_disturbing layout, rooted in a LinearLayout, to typed references for three
 * LinearLayouts, a ToggleButton, a TopBarView and five TextViews. Both inflate overloads end in
 * bind, which resolves every child id in a fixed order. It either returns an object whose fields
 * are all non-null or throws NullPointerException naming the first id it could not find. Instances
 * are immutable holders with no behaviour beyond getRoot.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityNoDisturbingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDisturbingTime;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final ToggleButton tbNoDisturbing;

  /**
   * TopBarView is a custom widget. findViewById's generic result is assigned here without a
   * written cast, so a different widget class under this id fails with ClassCastException during
   * bind rather than with the missing-view message.
   */
  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvNoDisturbingInfo;

  @NonNull
  public final TextView tvStartTimeH;

  @NonNull
  public final TextView tvStartTimeM;

  @NonNull
  public final TextView tvStopTimeH;

  @NonNull
  public final TextView tvStopTimeM;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all ten lookups
   * succeed.
   */
  private ActivityNoDisturbingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDisturbingTime, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull ToggleButton tbNoDisturbing,
      @NonNull TopBarView topbar, @NonNull TextView tvNoDisturbingInfo,
      @NonNull TextView tvStartTimeH, @NonNull TextView tvStartTimeM, @NonNull TextView tvStopTimeH,
      @NonNull TextView tvStopTimeM) {
    this.rootView = rootView;
    this.llDisturbingTime = llDisturbingTime;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.tbNoDisturbing = tbNoDisturbing;
    this.topbar = topbar;
    this.tvNoDisturbingInfo = tvNoDisturbingInfo;
    this.tvStartTimeH = tvStartTimeH;
    this.tvStartTimeM = tvStartTimeM;
    this.tvStopTimeH = tvStopTimeH;
    this.tvStopTimeM = tvStopTimeM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoDisturbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoDisturbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind casts;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_no_disturbing, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers must
      // pass a parent to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoDisturbingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // If ll_disturbing_time, ll_end_time and ll_start_time exist but tb_no_disturbing does not,
    // the fourth check exits with id equal to R.id.tb_no_disturbing, and the six later views are
    // never looked up.
    missingId: {
      id = R.id.ll_disturbing_time;
      LinearLayout llDisturbingTime = rootView.findViewById(id);
      if (llDisturbingTime == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tb_no_disturbing;
      ToggleButton tbNoDisturbing = rootView.findViewById(id);
      if (tbNoDisturbing == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_no_disturbing_info;
      TextView tvNoDisturbingInfo = rootView.findViewById(id);
      if (tvNoDisturbingInfo == null) {
        break missingId;
      }

      id = R.id.tv_start_time_h;
      TextView tvStartTimeH = rootView.findViewById(id);
      if (tvStartTimeH == null) {
        break missingId;
      }

      id = R.id.tv_start_time_m;
      TextView tvStartTimeM = rootView.findViewById(id);
      if (tvStartTimeM == null) {
        break missingId;
      }

      id = R.id.tv_stop_time_h;
      TextView tvStopTimeH = rootView.findViewById(id);
      if (tvStopTimeH == null) {
        break missingId;
      }

      id = R.id.tv_stop_time_m;
      TextView tvStopTimeM = rootView.findViewById(id);
      if (tvStopTimeM == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child is found.
      return new ActivityNoDisturbingBinding((LinearLayout) rootView, llDisturbingTime, llEndTime,
          llStartTime, tbNoDisturbing, topbar, tvNoDisturbingInfo, tvStartTimeH, tvStartTimeM,
          tvStopTimeH, tvStopTimeM);
    }
    // The id left by the break becomes its full resource name, so the message ends with, for
    // example, id/tb_no_disturbing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
