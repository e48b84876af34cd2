/*
 * Holds typed references to the views of the activity_picture_browsing layout, so an activity can
 * reach them without its own lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds the six required children by id and then calls the private constructor. bind
 * can also be used on its own for a tree inflated elsewhere. All fields are final, so an instance
 * only mirrors the tree it was built from.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityPictureBrowsingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btnImagetype;

  @NonNull
  public final FrameLayout fLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvSend;

  private ActivityPictureBrowsingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox btnImagetype, @NonNull FrameLayout fLayout,
      @NonNull RelativeLayout rlBottom, @NonNull TopBarView topbar, @NonNull TextView tvFileSize,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnImagetype = btnImagetype;
    this.fLayout = fLayout;
    this.rlBottom = rlBottom;
    this.topbar = topbar;
    this.tvFileSize = tvFileSize;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture_browsing, parent, false);
    // The parent was given to the inflater only to build the root's layout params, and attaching
    // is a separate step here. A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBrowsingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.btn_imagetype;
      CheckBox btnImagetype = rootView.findViewById(id);
      if (btnImagetype == null) {
        break missingId;
      }

      id = R.id.f_layout;
      FrameLayout fLayout = rootView.findViewById(id);
      if (fLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // even after all six children were found.
      return new ActivityPictureBrowsingBinding((LinearLayout) rootView, btnImagetype, fLayout,
          rlBottom, topbar, tvFileSize, tvSend);
    }
    // Example: if btn_imagetype is found but f_layout is not, id still holds R.id.f_layout, so the
    // message names that view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
