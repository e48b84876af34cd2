/*
 * Binds the activity_create_meeting layout to typed view references. Both inflate overloads turn
 * the layout resource into a view tree and pass it to bind. bind looks up twenty required child
 * views by id and hands them, with the root LinearLayout, to the private constructor, which stores
 * them in final fields. Every instance therefore holds only non-null views; if any view is
 * missing, no instance is made and a NullPointerException names the first missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityCreateMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llOnlineMeeting;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTitlename;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RecyclerView rvSkypeContainer;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Declared as EditText, unlike the other tv fields, which are plain TextViews.
   */
  @NonNull
  public final EditText tvAddTitlename;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so bind is the only way to build an instance. It stores the views without checking
   * them, because bind has already rejected every null before calling it.
   */
  private ActivityCreateMeetingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llOnlineMeeting, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout llRepeat, @NonNull LinearLayout llStartTime,
      @NonNull LinearLayout llTitlename, @NonNull RecyclerView lv,
      @NonNull RecyclerView rvSkypeContainer, @NonNull TopBarView topbar, @NonNull TextView tvAdd,
      @NonNull EditText tvAddTitlename, @NonNull TextView tvDescribe, @NonNull TextView tvEndTime,
      @NonNull TextView tvLocation, @NonNull TextView tvOnline, @NonNull TextView tvRemind,
      @NonNull TextView tvRepeat, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llDesc = llDesc;
    this.llEndTime = llEndTime;
    this.llOnlineMeeting = llOnlineMeeting;
    this.llRemind = llRemind;
    this.llRepeat = llRepeat;
    this.llStartTime = llStartTime;
    this.llTitlename = llTitlename;
    this.lv = lv;
    this.rvSkypeContainer = rvSkypeContainer;
    this.topbar = topbar;
    this.tvAdd = tvAdd;
    this.tvAddTitlename = tvAddTitlename;
    this.tvDescribe = tvDescribe;
    this.tvEndTime = tvEndTime;
    this.tvLocation = tvLocation;
    this.tvOnline = tvOnline;
    this.tvRemind = tvRemind;
    this.tvRepeat = tvRepeat;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, not the parent passed to inflate, even when attachToParent
    // has added the view to that parent.
    return rootView;
  }

  @NonNull
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout attributes produce no LayoutParams, and the
    // returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than parent;
    // parent only supplies LayoutParams for it. Attaching happens through addView below instead,
    // which keeps root as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_create_meeting, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMeetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before calling findViewById, so a break leaves id naming the view
    // that failed. The checks run in a fixed order: if both ll_add and ll_desc were absent, the
    // first check breaks, and only ll_add is reported. A view found under the right id but of
    // another type fails at the assignment with ClassCastException.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_online_meeting;
      LinearLayout llOnlineMeeting = rootView.findViewById(id);
      if (llOnlineMeeting == null) {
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

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_titlename;
      LinearLayout llTitlename = rootView.findViewById(id);
      if (llTitlename == null) {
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

      id = R.id.tv_add_titlename;
      EditText tvAddTitlename = rootView.findViewById(id);
      if (tvAddTitlename == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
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

      // Reached only when all twenty lookups returned a view.
      return new ActivityCreateMeetingBinding((LinearLayout) rootView, llAdd, llDesc, llEndTime,
          llOnlineMeeting, llRemind, llRepeat, llStartTime, llTitlename, lv, rvSkypeContainer,
          topbar, tvAdd, tvAddTitlename, tvDescribe, tvEndTime, tvLocation, tvOnline, tvRemind,
          tvRepeat, tvStartTime);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/ll_remind after the app package. An id unknown to the resources makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
