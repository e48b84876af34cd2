/*
 * Binds the activity_show_me_qr layout to six typed child views and its RelativeLayout root.
 * Either inflate overload inflates the layout and passes the root to bind. bind finds each child
 * by resource ID and builds the object only when all six exist; otherwise it throws
 * NullPointerException naming the first missing view. The final fields keep every reference tied
 * to that one view tree.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityShowMeQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSavePhone;

  @NonNull
  public final ImageView ivQrView;

  @NonNull
  public final ImageView ivQrviewImg;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvQrViewUsernameen;

  @NonNull
  public final TextView tvQrviewUsername;

  private ActivityShowMeQrBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSavePhone,
      @NonNull ImageView ivQrView, @NonNull ImageView ivQrviewImg, @NonNull TopBarView topbar,
      @NonNull TextView tvQrViewUsernameen, @NonNull TextView tvQrviewUsername) {
    this.rootView = rootView;
    this.btnSavePhone = btnSavePhone;
    this.ivQrView = ivQrView;
    this.ivQrviewImg = ivQrviewImg;
    this.topbar = topbar;
    this.tvQrViewUsernameen = tvQrViewUsernameen;
    this.tvQrviewUsername = tvQrviewUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMeQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so root is the layout's own top view rather than
    // the parent; a given parent still supplies its layout params. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_me_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMeQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and leave the block at the first null, with id still holding that
    // lookup's ID. If btn_save_phone and iv_qr_view are found but iv_qrview_img is not, the
    // exception names iv_qrview_img and the later views are never searched.
    missingId: {
      id = R.id.btn_save_phone;
      Button btnSavePhone = rootView.findViewById(id);
      if (btnSavePhone == null) {
        break missingId;
      }

      id = R.id.iv_qr_view;
      ImageView ivQrView = rootView.findViewById(id);
      if (ivQrView == null) {
        break missingId;
      }

      id = R.id.iv_qrview_img;
      ImageView ivQrviewImg = rootView.findViewById(id);
      if (ivQrviewImg == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_qrView_usernameen;
      TextView tvQrViewUsernameen = rootView.findViewById(id);
      if (tvQrViewUsernameen == null) {
        break missingId;
      }

      id = R.id.tv_qrview_username;
      TextView tvQrviewUsername = rootView.findViewById(id);
      if (tvQrviewUsername == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a RelativeLayout.
      return new ActivityShowMeQrBinding((RelativeLayout) rootView, btnSavePhone, ivQrView,
          ivQrviewImg, topbar, tvQrViewUsernameen, tvQrviewUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
