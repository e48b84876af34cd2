/*
 * View binding for the activity_add_computer layout under a ConstraintLayout root, holding typed
 * references to an EditText, an ImageView, a TopBarView and two TextViews. inflate builds the view
 * tree and hands its root to bind. bind resolves the five children by ID in order and constructs
 * the binding only when each one is found; the first missing view makes it throw a
 * NullPointerException naming that resource.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityAddComputerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText activityAddComputerEt;

  @NonNull
  public final ImageView activityAddComputerIv;

  /**
   * The top bar is bound under its activity-prefixed ID, not the plain topbar ID used by other
   * layouts.
   */
  @NonNull
  public final TopBarView activityAddComputerTb;

  @NonNull
  public final TextView activityAddComputerTv;

  @NonNull
  public final TextView activityAddComputerTv2;

  /**
   * Private, so bind creates every instance, and only after each child has been found.
   */
  private ActivityAddComputerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText activityAddComputerEt, @NonNull ImageView activityAddComputerIv,
      @NonNull TopBarView activityAddComputerTb, @NonNull TextView activityAddComputerTv,
      @NonNull TextView activityAddComputerTv2) {
    this.rootView = rootView;
    this.activityAddComputerEt = activityAddComputerEt;
    this.activityAddComputerIv = activityAddComputerIv;
    this.activityAddComputerTb = activityAddComputerTb;
    this.activityAddComputerTv = activityAddComputerTv;
    this.activityAddComputerTv2 = activityAddComputerTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddComputerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout root itself; addView then attaches it
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddComputerBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up; after a break it identifies the missing view for the message.
    int id;
    missingId: {
      id = R.id.activity_add_computer_et;
      EditText activityAddComputerEt = rootView.findViewById(id);
      if (activityAddComputerEt == null) {
        break missingId;
      }
      id = R.id.activity_add_computer_iv;
      ImageView activityAddComputerIv = rootView.findViewById(id);
      if (activityAddComputerIv == null) {
        break missingId;
      }
      id = R.id.activity_add_computer_tb;
      TopBarView activityAddComputerTb = rootView.findViewById(id);
      if (activityAddComputerTb == null) {
        break missingId;
      }
      id = R.id.activity_add_computer_tv;
      TextView activityAddComputerTv = rootView.findViewById(id);
      if (activityAddComputerTv == null) {
        break missingId;
      }
      id = R.id.activity_add_computer_tv2;
      TextView activityAddComputerTv2 = rootView.findViewById(id);
      if (activityAddComputerTv2 == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAddComputerBinding((ConstraintLayout) rootView, activityAddComputerEt,
          activityAddComputerIv, activityAddComputerTb, activityAddComputerTv,
          activityAddComputerTv2);
    }
    // Example: if activity_add_computer_tv2 is missing, the first four lookups succeed, id stays
    // at that ID and the message names its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
