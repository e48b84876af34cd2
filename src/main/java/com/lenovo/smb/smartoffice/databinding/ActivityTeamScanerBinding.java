/*
 * Binds the activity_team_scaner layout, a LinearLayout root with a single ImageView. inflate
 * creates the view tree, and bind requires the iv_qrteam_image view inside it before returning the
 * binding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityTeamScanerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrteamImage;

  private ActivityTeamScanerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrteamImage) {
    this.rootView = rootView;
    this.ivQrteamImage = ivQrteamImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamScanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamScanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view. The attach step below is
    // manual and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_team_scaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamScanerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is looked up, so the missing-view exception from this block always names
    // R.id.iv_qrteam_image.
    missingId: {
      id = R.id.iv_qrteam_image;
      ImageView ivQrteamImage = rootView.findViewById(id);
      if (ivQrteamImage == null) {
        break missingId;
      }

      return new ActivityTeamScanerBinding((LinearLayout) rootView, ivQrteamImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
