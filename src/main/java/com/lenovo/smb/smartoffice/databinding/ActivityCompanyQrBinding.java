/*
 * Binds the company QR layout: a LinearLayout root holding save and share buttons, a QR ImageView
 * with its RelativeLayout container, a TopBarView and a company-name TextView. Both inflate paths
 * end in bind, which requires all six children and throws NullPointerException naming the first
 * one absent. Otherwise bind wraps them in an immutable holder whose public fields callers use
 * directly.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityCompanyQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivQrImage;

  @NonNull
  public final RelativeLayout rlQrImage;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvCompanyName;

  private ActivityCompanyQrBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnShare, @NonNull ImageView ivQrImage, @NonNull RelativeLayout rlQrImage,
      @NonNull TopBarView topbar, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivQrImage = ivQrImage;
    this.rlQrImage = rlQrImage;
    this.topbar = topbar;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent argument only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_company_qr, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyQrBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found. A layout that has both buttons but lacks iv_qr_image is reported as iv_qr_image.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_qr_image;
      ImageView ivQrImage = rootView.findViewById(id);
      if (ivQrImage == null) {
        break missingId;
      }

      id = R.id.rl_qr_image;
      RelativeLayout rlQrImage = rootView.findViewById(id);
      if (rlQrImage == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayout; anything else throws
      // ClassCastException.
      return new ActivityCompanyQrBinding((LinearLayout) rootView, btnSave, btnShare, ivQrImage,
          rlQrImage, topbar, tvCompanyName);
    }
    // Every failure leaves the block through this path, so the message always carries a resource
    // name, never a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
