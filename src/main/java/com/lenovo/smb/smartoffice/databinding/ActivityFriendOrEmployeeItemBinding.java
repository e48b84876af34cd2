/*
 * Gives typed, final references to the thirteen public view fields of the
 * activity_friend_or_employee_item layout, whose root must be a ConstraintLayout. The inflate
 * overloads create that layout and hand its root to bind. bind looks up each child by ID in a
 * fixed order and stops at the first absent one, throwing a NullPointerException that carries its
 * resource name. Otherwise it builds the binding in one constructor call, so a binding that exists
 * has no null field.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityFriendOrEmployeeItemBinding implements ViewBinding {
  /**
   * Same object as clBase, since bind fills both from the one view it is given; getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBase;

  @NonNull
  public final Button btnCopyLink;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Not a child found by ID but the root itself, so this field and getRoot() refer to the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ImageView ivQrImage;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInviteLink;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so bind applies no cast and a widget of any class under this ID is
   * accepted.
   */
  @NonNull
  public final View view;

  private ActivityFriendOrEmployeeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBase, @NonNull Button btnCopyLink, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clBase, @NonNull ImageView ivQrImage,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llQr, @NonNull TopBarView topBar,
      @NonNull TextView tvDetail, @NonNull TextView tvInviteLink, @NonNull TextView tvInviteTitle,
      @NonNull TextView tvUserName, @NonNull View view) {
    this.rootView = rootView;
    this.btnBase = btnBase;
    this.btnCopyLink = btnCopyLink;
    this.cl = cl;
    this.clBase = clBase;
    this.ivQrImage = ivQrImage;
    this.ivUserAvatar = ivUserAvatar;
    this.llQr = llQr;
    this.topBar = topBar;
    this.tvDetail = tvDetail;
    this.tvInviteLink = tvInviteLink;
    this.tvInviteTitle = tvInviteTitle;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendOrEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendOrEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is fixed whatever attachToParent says: the parent only lends layout
    // params, and the explicit addView below does the attaching, so bind is given the layout root.
    // Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_friend_or_employee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendOrEmployeeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for nested ifs: each failed lookup breaks out with id holding
    // the ID that was not found. If btn_base and btn_copy_link are found but cl is not, id equals
    // R.id.cl at the break and none of the later lookups run.
    missingId: {
      id = R.id.btn_base;
      LinearLayout btnBase = (LinearLayout) rootView.findViewById(id);
      if (btnBase == null) {
        break missingId;
      }

      id = R.id.btn_copy_link;
      Button btnCopyLink = (Button) rootView.findViewById(id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is the view passed in; the cast throws
      // ClassCastException if that root is another type, before any later child is searched for.
      ConstraintLayout clBase = (ConstraintLayout) rootView;

      id = R.id.iv_qr_image;
      ImageView ivQrImage = (ImageView) rootView.findViewById(id);
      if (ivQrImage == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = (ImageView) rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = (LinearLayout) rootView.findViewById(id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Cast to the project widget type; a view of another class under top_bar fails with
      // ClassCastException rather than the missing-view error.
      TopBarView topBar = (TopBarView) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_invite_link;
      TextView tvInviteLink = (TextView) rootView.findViewById(id);
      if (tvInviteLink == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = (TextView) rootView.findViewById(id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast repeats the one already made for
      // clBase.
      return new ActivityFriendOrEmployeeItemBinding((ConstraintLayout) rootView, btnBase,
          btnCopyLink, cl, clBase, ivQrImage, ivUserAvatar, llQr, topBar, tvDetail, tvInviteLink,
          tvInviteTitle, tvUserName, view);
    }
    // id holds the first failed lookup, and getResourceName turns it into a readable name for the
    // message; later absent views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
