/*
 * Inflates or wraps the item_photoview_orginal layout and keeps final references to its error and
 * loading containers, a PhotoView, the rlLookOrginal container and two TextViews. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up every child by ID and
 * either returns a complete holder or throws a NullPointerException naming the first missing ID,
 * so it never returns a partly filled holder.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.photoview.PhotoView;

public final class ItemPhotoviewOrginalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final PhotoView photoview;

  /**
   * rl is the root view itself rather than a looked-up child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlLookOrginal;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvType;

  private ItemPhotoviewOrginalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llError, @NonNull LinearLayout llLoading, @NonNull PhotoView photoview,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlLookOrginal,
      @NonNull TextView tvProgress, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llError = llError;
    this.llLoading = llLoading;
    this.photoview = photoview;
    this.rl = rl;
    this.rlLookOrginal = rlLookOrginal;
    this.tvProgress = tvProgress;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoviewOrginalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoviewOrginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters suited to that
    // container without being added to it. Adding only happens in the branch below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_photoview_orginal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoviewOrginalBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ll_error, ll_loading, photoview, rl_look_orginal, tv_progress,
    // tv_type. The first null leaves the block, so only that ID is reported even if later IDs are
    // also absent.
    missingId: {
      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.photoview;
      PhotoView photoview = rootView.findViewById(id);
      if (photoview == null) {
        break missingId;
      }

      // rl needs no lookup and cannot trigger the missing-ID path, but the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_look_orginal;
      RelativeLayout rlLookOrginal = rootView.findViewById(id);
      if (rlLookOrginal == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPhotoviewOrginalBinding((RelativeLayout) rootView, llError, llLoading,
          photoview, rl, rlLookOrginal, tvProgress, tvType);
    }
    // getResourceName turns the numeric ID held in id into its package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
