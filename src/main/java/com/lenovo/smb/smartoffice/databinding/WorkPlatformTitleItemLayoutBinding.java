/*
 * Binds the work_platform_title_item_layout layout, whose ConstraintLayout root is exposed both
 * through getRoot and as fragmentWorkPlatformOwnRoot. The other three fields are an ImageView and
 * two TextViews found by ID. inflate builds the tree and passes its root to bind. bind checks the
 * three children in order and either returns a full instance or throws naming the first missing
 * ID.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class WorkPlatformTitleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final ConstraintLayout fragmentWorkPlatformOwnRoot;

  @NonNull
  public final ImageView workPlatformTitleItemLayoutAddIv;

  @NonNull
  public final TextView workPlatformTitleItemLayoutAddTv;

  @NonNull
  public final TextView workPlatformTitleItemLayoutTv;

  private WorkPlatformTitleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentWorkPlatformOwnRoot,
      @NonNull ImageView workPlatformTitleItemLayoutAddIv,
      @NonNull TextView workPlatformTitleItemLayoutAddTv,
      @NonNull TextView workPlatformTitleItemLayoutTv) {
    this.rootView = rootView;
    this.fragmentWorkPlatformOwnRoot = fragmentWorkPlatformOwnRoot;
    this.workPlatformTitleItemLayoutAddIv = workPlatformTitleItemLayoutAddIv;
    this.workPlatformTitleItemLayoutAddTv = workPlatformTitleItemLayoutAddTv;
    this.workPlatformTitleItemLayoutTv = workPlatformTitleItemLayoutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkPlatformTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkPlatformTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_platform_title_item_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkPlatformTitleItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup runs, so a root that is not a ConstraintLayout fails at
      // once with a ClassCastException, and this entry never triggers the missing-ID path.
      ConstraintLayout fragmentWorkPlatformOwnRoot = (ConstraintLayout) rootView;

      id = R.id.work_platform_title_item_layout_add_iv;
      ImageView workPlatformTitleItemLayoutAddIv = rootView.findViewById(id);
      if (workPlatformTitleItemLayoutAddIv == null) {
        break missingId;
      }

      id = R.id.work_platform_title_item_layout_add_tv;
      TextView workPlatformTitleItemLayoutAddTv = rootView.findViewById(id);
      if (workPlatformTitleItemLayoutAddTv == null) {
        break missingId;
      }

      id = R.id.work_platform_title_item_layout_tv;
      TextView workPlatformTitleItemLayoutTv = rootView.findViewById(id);
      if (workPlatformTitleItemLayoutTv == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as fragmentWorkPlatformOwnRoot, so both refer to
      // one object.
      return new WorkPlatformTitleItemLayoutBinding((ConstraintLayout) rootView,
          fragmentWorkPlatformOwnRoot, workPlatformTitleItemLayoutAddIv,
          workPlatformTitleItemLayoutAddTv, workPlatformTitleItemLayoutTv);
    }
    // Reached only through a break, with id set to the add icon, add text or title text ID,
    // whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
