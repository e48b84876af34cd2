/*
 * Binds the work_platform_app_item_layout layout: a LinearLayout root holding a
 * DefaultSVGImageView and a TextView. inflate builds the tree and hands its root to bind. bind
 * finds both children in order and returns an instance only when both exist; otherwise it throws a
 * NullPointerException with the resource name of the first missing ID.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.DefaultSVGImageView;

public final class WorkPlatformAppItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultSVGImageView workPlatformAppItemLayoutIv;

  @NonNull
  public final TextView workPlatformAppItemLayoutTv;

  private WorkPlatformAppItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultSVGImageView workPlatformAppItemLayoutIv,
      @NonNull TextView workPlatformAppItemLayoutTv) {
    this.rootView = rootView;
    this.workPlatformAppItemLayoutIv = workPlatformAppItemLayoutIv;
    this.workPlatformAppItemLayoutTv = workPlatformAppItemLayoutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkPlatformAppItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkPlatformAppItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies layout parameters, and attaching
    // happens below if requested.
    View root = inflater.inflate(R.layout.work_platform_app_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkPlatformAppItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.work_platform_app_item_layout_iv;
      // findViewById infers the DefaultSVGImageView type from this assignment, so a view with this
      // ID of another class fails with a ClassCastException instead of a null result.
      DefaultSVGImageView workPlatformAppItemLayoutIv = rootView.findViewById(id);
      if (workPlatformAppItemLayoutIv == null) {
        break missingId;
      }

      id = R.id.work_platform_app_item_layout_tv;
      TextView workPlatformAppItemLayoutTv = rootView.findViewById(id);
      if (workPlatformAppItemLayoutTv == null) {
        break missingId;
      }

      // Both children are confirmed non-null at this point, matching the NonNull fields the
      // constructor fills.
      return new WorkPlatformAppItemLayoutBinding((LinearLayout) rootView,
          workPlatformAppItemLayoutIv, workPlatformAppItemLayoutTv);
    }
    // id holds the ID whose lookup returned null, because each assignment directly precedes its
    // own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
