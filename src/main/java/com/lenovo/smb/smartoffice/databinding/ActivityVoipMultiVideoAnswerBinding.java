/*
 * Binds the activity_voip_multi_video_answer layout: its LinearLayout root, a FrameLayout and an
 * ImageView, each held in a final field. inflate creates the tree and passes the root to bind.
 * bind finds both children by id and throws if either is absent.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityVoipMultiVideoAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMultiVideoAnswer;

  @NonNull
  public final ImageView rcVoipVideoMinimize;

  private ActivityVoipMultiVideoAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMultiVideoAnswer, @NonNull ImageView rcVoipVideoMinimize) {
    this.rootView = rootView;
    this.flMultiVideoAnswer = flMultiVideoAnswer;
    this.rcVoipVideoMinimize = rcVoipVideoMinimize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoipMultiVideoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoipMultiVideoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent. parent still sets
    // that root's LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voip_multi_video_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoipMultiVideoAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // fl_multi_video_answer is searched first, then rc_voip_video_minimize; when any are missing,
    // the error names the earlier one.
    missingId: {
      id = R.id.fl_multi_video_answer;
      FrameLayout flMultiVideoAnswer = rootView.findViewById(id);
      if (flMultiVideoAnswer == null) {
        break missingId;
      }

      id = R.id.rc_voip_video_minimize;
      ImageView rcVoipVideoMinimize = rootView.findViewById(id);
      if (rcVoipVideoMinimize == null) {
        break missingId;
      }

      return new ActivityVoipMultiVideoAnswerBinding((LinearLayout) rootView, flMultiVideoAnswer,
          rcVoipVideoMinimize);
    }
    // Example: a layout lacking rc_voip_video_minimize yields "Missing required view with ID: "
    // followed by the package name and ":id/rc_voip_video_minimize".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
