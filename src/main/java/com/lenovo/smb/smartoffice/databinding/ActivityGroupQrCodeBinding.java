/*
 * Binds the activity_group_qr_code layout to typed fields under a LinearLayout root. inflate
 * builds the tree and calls bind, which looks up seven views by ID in declaration order and builds
 * the object only if every lookup succeeds. The first absent view ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityGroupQrCodeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; every public field is a view found through it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGroupIcon;

  @NonNull
  public final LinearLayout llShowQrcode;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPrivateInfo;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final TextView tvShareQrCode;

  /**
   * All eight references arrive already non-null; this constructor only stores them.
   */
  private ActivityGroupQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivGroupIcon, @NonNull LinearLayout llShowQrcode,
      @NonNull TextView tvGroupName, @NonNull TextView tvPrivateInfo, @NonNull TextView tvSaveImg,
      @NonNull TextView tvShareQrCode) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivGroupIcon = ivGroupIcon;
    this.llShowQrcode = llShowQrcode;
    this.tvGroupName = tvGroupName;
    this.tvPrivateInfo = tvPrivateInfo;
    this.tvSaveImg = tvSaveImg;
    this.tvShareQrCode = tvShareQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment, when requested, is done by addView on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_group_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupQrCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // A view can sit anywhere under rootView, since findViewById searches the whole subtree; if
      // iv_code is absent, no later view is looked up.
      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_group_icon;
      ImageView ivGroupIcon = rootView.findViewById(id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = R.id.ll_show_qrcode;
      LinearLayout llShowQrcode = rootView.findViewById(id);
      if (llShowQrcode == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_private_info;
      TextView tvPrivateInfo = rootView.findViewById(id);
      if (tvPrivateInfo == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = rootView.findViewById(id);
      if (tvSaveImg == null) {
        break missingId;
      }

      id = R.id.tv_share_qr_code;
      TextView tvShareQrCode = rootView.findViewById(id);
      if (tvShareQrCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityGroupQrCodeBinding((LinearLayout) rootView, ivCode, ivGroupIcon,
          llShowQrcode, tvGroupName, tvPrivateInfo, tvSaveImg, tvShareQrCode);
    }
    // id holds the ID of the first failed lookup whenever execution reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
