/*
 * Binds the fragment_meeting layout: a FrameLayout root over seven LinearLayouts, a ToggleButton,
 * seven TextViews and a RecyclerView under id lv. Both inflate overloads end in bind, which
 * resolves all sixteen ids once, in a fixed order, and passes them to the private constructor. The
 * fields are final, so a binding reflects the tree it was built from for its whole life. If any id
 * is absent, bind stops at that id and throws, and it never returns a partial binding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class FragmentMeetingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAllTime;

  @NonNull
  public final LinearLayout llBuildingName;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llNotallday;

  /**
   * A LinearLayout inside the tree, not the root. getRoot() returns a FrameLayout and no view can
   * be both, so llRoot and rootView are always different objects.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final ToggleButton tbDayLong;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartTime;

  private FragmentMeetingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llAllTime,
      @NonNull LinearLayout llBuildingName, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llFloor, @NonNull LinearLayout llNotallday, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llStartTime, @NonNull RecyclerView lv, @NonNull ToggleButton tbDayLong,
      @NonNull TextView tvAllTime, @NonNull TextView tvBuildingName, @NonNull TextView tvEndTime,
      @NonNull TextView tvFloor, @NonNull TextView tvReset, @NonNull TextView tvSearch,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.llAllTime = llAllTime;
    this.llBuildingName = llBuildingName;
    this.llEndTime = llEndTime;
    this.llFloor = llFloor;
    this.llNotallday = llNotallday;
    this.llRoot = llRoot;
    this.llStartTime = llStartTime;
    this.lv = lv;
    this.tbDayLong = tbDayLong;
    this.tvAllTime = tvAllTime;
    this.tvBuildingName = tvBuildingName;
    this.tvEndTime = tvEndTime;
    this.tvFloor = tvFloor;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, layout attributes on the root are not turned into params,
    // and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build params for it while leaving the
    // add to addView. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      // Each of the sixteen lookups sets id first and then checks the result. Worked case: if
      // tv_reset is missing, the first thirteen checks pass, id holds R.id.tv_reset when the break
      // runs, and the message ends with id/tv_reset.
      id = R.id.ll_all_time;
      LinearLayout llAllTime = rootView.findViewById(id);
      if (llAllTime == null) {
        break missingId;
      }

      id = R.id.ll_building_name;
      LinearLayout llBuildingName = rootView.findViewById(id);
      if (llBuildingName == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_floor;
      LinearLayout llFloor = rootView.findViewById(id);
      if (llFloor == null) {
        break missingId;
      }

      id = R.id.ll_notallday;
      LinearLayout llNotallday = rootView.findViewById(id);
      if (llNotallday == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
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

      id = R.id.tb_day_long;
      ToggleButton tbDayLong = rootView.findViewById(id);
      if (tbDayLong == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_building_name;
      TextView tvBuildingName = rootView.findViewById(id);
      if (tvBuildingName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all sixteen checks succeed, and the FrameLayout cast fails with
      // ClassCastException for any other root type. Arguments must follow the constructor's
      // parameter order. Many share the LinearLayout or TextView type, so a swapped pair would
      // still compile but would wire fields to the wrong views.
      return new FragmentMeetingBinding((FrameLayout) rootView, llAllTime, llBuildingName, llEndTime,
          llFloor, llNotallday, llRoot, llStartTime, lv, tbDayLong, tvAllTime, tvBuildingName,
          tvEndTime, tvFloor, tvReset, tvSearch, tvStartTime);
    }
    // getResourceName turns the integer id left by the failed step into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
