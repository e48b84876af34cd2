/*
 * Binds the activity_group_nature layout to typed fields under a LinearLayout root. Instances come
 * from inflate, which inflates and then calls bind, or from bind itself on an existing tree. bind
 * resolves four views by ID in order and constructs the object only if all are present; a missing
 * one ends in a NullPointerException naming its ID.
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
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityGroupNatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroupNature;

  @NonNull
  public final LinearLayout llGroupTransfer;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvNature;

  /**
   * Private; bind is the only caller, after all four views are found.
   */
  private ActivityGroupNatureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroupNature, @NonNull LinearLayout llGroupTransfer,
      @NonNull TopBarView topbar, @NonNull TextView tvNature) {
    this.rootView = rootView;
    this.llGroupNature = llGroupNature;
    this.llGroupTransfer = llGroupTransfer;
    this.topbar = topbar;
    this.tvNature = tvNature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the parent, if any, only supplies layout parameters, and
    // attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_group_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNatureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Checked before ll_group_transfer, so if both are missing the error names ll_group_nature.
      id = R.id.ll_group_nature;
      LinearLayout llGroupNature = rootView.findViewById(id);
      if (llGroupNature == null) {
        break missingId;
      }

      id = R.id.ll_group_transfer;
      LinearLayout llGroupTransfer = rootView.findViewById(id);
      if (llGroupTransfer == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_nature;
      TextView tvNature = rootView.findViewById(id);
      if (tvNature == null) {
        break missingId;
      }

      return new ActivityGroupNatureBinding((LinearLayout) rootView, llGroupNature, llGroupTransfer,
          topbar, tvNature);
    }
    // The resource name is used instead of the raw integer so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
