/*
 * Inflates or attaches the file-detail layout, whose root is a RelativeLayout, and keeps final
 * references to eight child views. Both inflate overloads end in bind, which looks each child up
 * by id in field order. It throws NullPointerException naming the first id it cannot find.
 * Otherwise it stores the children with the root, and getRoot returns the root as a RelativeLayout
 * so callers need no cast. llRoot is looked up by its own id and is stored separately from
 * rootView.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityFileDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Filled by an id lookup, separate from rootView, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDownStatus;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so the lookup for view_bg accepts any view class.
   */
  @NonNull
  public final View viewBg;

  private ActivityFileDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContent, @NonNull RelativeLayout llRoot, @NonNull TopBarView topbar,
      @NonNull TextView tvDown, @NonNull TextView tvDownStatus, @NonNull TextView tvFilename,
      @NonNull TextView tvTip, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.llRoot = llRoot;
    this.topbar = topbar;
    this.tvDown = tvDown;
    this.tvDownStatus = tvDownStatus;
    this.tvFilename = tvFilename;
    this.tvTip = tvTip;
    this.viewBg = viewBg;
  }

  /**
   * The return type is narrowed to RelativeLayout, which is the class bind requires for the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and lacks parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_detail, parent, false);
    if (attachToParent) {
      // Attaching here rather than in inflate keeps root as the inflated layout itself. parent
      // must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Eight required lookups run in field order. If iv_content is present but ll_root is
      // missing, the message names ll_root and the six later ids are never tried.
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_down_status;
      TextView tvDownStatus = rootView.findViewById(id);
      if (tvDownStatus == null) {
        break missingId;
      }

      id = R.id.tv_filename;
      TextView tvFilename = rootView.findViewById(id);
      if (tvFilename == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all children
      // were found.
      return new ActivityFileDetailBinding((RelativeLayout) rootView, ivContent, llRoot, topbar,
          tvDown, tvDownStatus, tvFilename, tvTip, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
