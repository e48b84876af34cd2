/*
 * Binds the invite QR layout and exposes its views as fields: a ConstraintLayout root with a
 * nested ConstraintLayout, three ImageViews, three TextViews and a plain View. bind looks up eight
 * children in a fixed order and stops at the first missing one, throwing with its resource name.
 * The root is exposed twice, through getRoot and through clBase, which is a cast of the root
 * rather than a lookup.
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

public final class InviteQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Same object as rootView. bind assigns it from the root rather than looking it up, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ImageView ivLauncher;

  @NonNull
  public final ImageView ivQrImage;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewBgBlue;

  private InviteQrBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clBase, @NonNull ImageView ivLauncher,
      @NonNull ImageView ivQrImage, @NonNull ImageView ivUserAvatar, @NonNull TextView tvAppName,
      @NonNull TextView tvDetail, @NonNull TextView tvUserName, @NonNull View viewBgBlue) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBase = clBase;
    this.ivLauncher = ivLauncher;
    this.ivQrImage = ivQrImage;
    this.ivUserAvatar = ivUserAvatar;
    this.tvAppName = tvAppName;
    this.tvDetail = tvDetail;
    this.tvUserName = tvUserName;
    this.viewBgBlue = viewBgBlue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. addView attaches the root
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // clBase is the root view itself, so it needs no id check. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException before any further lookup.
      ConstraintLayout clBase = (ConstraintLayout) rootView;

      id = R.id.iv_launcher;
      ImageView ivLauncher = rootView.findViewById(id);
      if (ivLauncher == null) {
        break missingId;
      }

      id = R.id.iv_qr_image;
      ImageView ivQrImage = rootView.findViewById(id);
      if (ivQrImage == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // viewBgBlue is typed as a plain View, so any widget with the view_bg_blue id passes this
      // check.
      id = R.id.view_bg_blue;
      View viewBgBlue = rootView.findViewById(id);
      if (viewBgBlue == null) {
        break missingId;
      }

      // rootView and clBase receive the same ConstraintLayout instance here.
      return new InviteQrBinding((ConstraintLayout) rootView, cl, clBase, ivLauncher, ivQrImage,
          ivUserAvatar, tvAppName, tvDetail, tvUserName, viewBgBlue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
