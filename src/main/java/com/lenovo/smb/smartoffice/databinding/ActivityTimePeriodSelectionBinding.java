/*
 * Binds the activity_time_period_selection layout to thirteen child views under a LinearLayout
 * root: two LinearLayouts, a RecyclerView, the app's TopBarView, eight TextViews and one plain
 * View. Either inflate overload produces the root and passes it to bind. bind resolves the
 * thirteen IDs in a fixed order and constructs the binding only when every lookup succeeds. The
 * public final fields then give callers typed access for the life of that view tree.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityTimePeriodSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvGoNext;

  @NonNull
  public final TextView tvIsApproval;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomDetailsDate;

  @NonNull
  public final TextView tvSecondTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeInterval;

  /**
   * Plain View type, so R.id.view_5 may be any kind of view.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which supplies non-null views found in the tree of
   * the given root.
   */
  private ActivityTimePeriodSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llData, @NonNull RecyclerView lv,
      @NonNull TopBarView topbar, @NonNull TextView tvGoNext, @NonNull TextView tvIsApproval,
      @NonNull TextView tvLocation, @NonNull TextView tvRoom, @NonNull TextView tvRoomDetailsDate,
      @NonNull TextView tvSecondTime, @NonNull TextView tvTime, @NonNull TextView tvTimeInterval,
      @NonNull View view5) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llData = llData;
    this.lv = lv;
    this.topbar = topbar;
    this.tvGoNext = tvGoNext;
    this.tvIsApproval = tvIsApproval;
    this.tvLocation = tvLocation;
    this.tvRoom = tvRoom;
    this.tvRoomDetailsDate = tvRoomDetailsDate;
    this.tvSecondTime = tvSecondTime;
    this.tvTime = tvTime;
    this.tvTimeInterval = tvTimeInterval;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimePeriodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimePeriodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attach, so the returned root is the layout's top view; the parent, if any,
    // still sets its layout params. Attaching is done by addView below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_time_period_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimePeriodSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on the first null the block exits with id naming
    // that view. For example, if the first eleven views resolve but tv_time_interval does not, the
    // message names tv_time_interval and view_5 is never searched.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_go_next;
      TextView tvGoNext = rootView.findViewById(id);
      if (tvGoNext == null) {
        break missingId;
      }

      id = R.id.tv_is_approval;
      TextView tvIsApproval = rootView.findViewById(id);
      if (tvIsApproval == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_details_date;
      TextView tvRoomDetailsDate = rootView.findViewById(id);
      if (tvRoomDetailsDate == null) {
        break missingId;
      }

      id = R.id.tv_second_time;
      TextView tvSecondTime = rootView.findViewById(id);
      if (tvSecondTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_interval;
      TextView tvTimeInterval = rootView.findViewById(id);
      if (tvTimeInterval == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the bound root is a LinearLayout.
      return new ActivityTimePeriodSelectionBinding((LinearLayout) rootView, llBottom, llData, lv,
          topbar, tvGoNext, tvIsApproval, tvLocation, tvRoom, tvRoomDetailsDate, tvSecondTime,
          tvTime, tvTimeInterval, view5);
    }
    // Resolves the numeric id to its resource name, so the message names the view instead of
    // printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
