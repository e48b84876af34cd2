/*
 * Holds typed references to the clock-in layout's root and its five required child views, so
 * callers can reach them without their own findViewById calls. Both inflate overloads build the
 * tree from R.layout.activity_clock_in and pass it to bind. bind looks up every child and calls
 * the private constructor only after all of them are found, and it also works on a tree inflated
 * elsewhere. Every instance therefore has all five views, and its final fields never change.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityClockInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvLocalTime;

  @NonNull
  public final TextView tvServiceTime;

  private ActivityClockInBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlNoData,
      @NonNull RecyclerView rv, @NonNull TopBarView topbar, @NonNull TextView tvLocalTime,
      @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.rlNoData = rlNoData;
    this.rv = rv;
    this.topbar = topbar;
    this.tvLocalTime = tvLocalTime;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater take the root's layout params
    // from parent while leaving it detached, so the returned view is the layout root itself, not
    // parent.
    View root = inflater.inflate(R.layout.activity_clock_in, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried. If rv and
    // tv_local_time are both absent, the break comes at rv, so only rv is named below.
    missingId: {
      id = R.id.rl_no_data;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_local_time;
      TextView tvLocalTime = rootView.findViewById(id);
      if (tvLocalTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is itself a RelativeLayout.
      return new ActivityClockInBinding((RelativeLayout) rootView, rlNoData, rv, topbar,
          tvLocalTime, tvServiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
