/*
 * Binds the views of the activity_my_qr layout to twelve typed final fields: a TopBarView, three
 * RelativeLayout containers, two ImageViews and six TextViews. inflate builds the tree from the
 * layout and passes its root to bind. bind finds each child by ID in a fixed order and constructs
 * the binding only when none is missing. On the first absent ID it throws a NullPointerException
 * carrying that ID's resource name, so a layout edit that drops or renames one of these views
 * fails at bind time rather than later when the field is used.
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

public final class ActivityMyQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so callers get only TextView methods on it whatever its styling.
   */
  @NonNull
  public final TextView btnSavePhone;

  @NonNull
  public final ImageView ivQrImage;

  @NonNull
  public final ImageView mePhotoImageView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHead1;

  @NonNull
  public final RelativeLayout rlQrImage;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvQrViewUsernameen;

  /**
   * Separate from tvQrViewUsernameen above. The two read the IDs tv_qrview_username and
   * tv_qrView_usernameen, which differ in letter case as well as in suffix.
   */
  @NonNull
  public final TextView tvQrviewUsername;

  private ActivityMyQrBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSavePhone,
      @NonNull ImageView ivQrImage, @NonNull ImageView mePhotoImageView,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlHead1,
      @NonNull RelativeLayout rlQrImage, @NonNull TopBarView topbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvQrViewUsernameen,
      @NonNull TextView tvQrviewUsername) {
    this.rootView = rootView;
    this.btnSavePhone = btnSavePhone;
    this.ivQrImage = ivQrImage;
    this.mePhotoImageView = mePhotoImageView;
    this.rlHead = rlHead;
    this.rlHead1 = rlHead1;
    this.rlQrImage = rlQrImage;
    this.topbar = topbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvQrViewUsernameen = tvQrViewUsernameen;
    this.tvQrviewUsername = tvQrviewUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but attachToRoot false, so the result is the new root; if
    // attachToParent is true, addView is then called on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_my_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this labeled block
    // hands the first missing ID to the exception below and skips the remaining lookups.
    missingId: {
      id = R.id.btn_save_phone;
      TextView btnSavePhone = rootView.findViewById(id);
      if (btnSavePhone == null) {
        break missingId;
      }

      id = R.id.iv_qr_image;
      ImageView ivQrImage = rootView.findViewById(id);
      if (ivQrImage == null) {
        break missingId;
      }

      id = R.id.me_photoImageView;
      ImageView mePhotoImageView = rootView.findViewById(id);
      if (mePhotoImageView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_head1;
      RelativeLayout rlHead1 = rootView.findViewById(id);
      if (rlHead1 == null) {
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

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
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

      // Reached only after all twelve lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityMyQrBinding((RelativeLayout) rootView, btnSavePhone, ivQrImage,
          mePhotoImageView, rlHead, rlHead1, rlQrImage, topbar, tv1, tv2, tv3, tvQrViewUsernameen,
          tvQrviewUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
