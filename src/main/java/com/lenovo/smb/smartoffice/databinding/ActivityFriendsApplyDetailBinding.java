/*
 * Bundles the root RelativeLayout of activity_friends_apply_detail with thirteen child views found
 * by ID, so a screen can fill them without repeated searches. Callers either inflate the layout
 * through one of the inflate overloads, both of which end in bind, or call bind on a root they
 * already have. bind checks the children one at a time in a fixed order and throws a
 * NullPointerException naming the first missing ID. Only when all are present is the binding
 * created, with every field final and non-null.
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

public final class ActivityFriendsApplyDetailBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final LinearLayout llFriendYanzheng;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParts;

  @NonNull
  public final TextView tvPartsValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvTeamAgree;

  @NonNull
  public final TextView tvTeamInvite;

  @NonNull
  public final TextView tvYanzheng;

  @NonNull
  public final TextView tvYanzhengValue;

  /**
   * Private: instances come only from bind, after every argument has been found non-null.
   */
  private ActivityFriendsApplyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAgree, @NonNull ImageView ivAvater, @NonNull LinearLayout llFriendYanzheng,
      @NonNull TopBarView topbar, @NonNull TextView tvName, @NonNull TextView tvParts,
      @NonNull TextView tvPartsValue, @NonNull TextView tvPhone, @NonNull TextView tvPhoneValue,
      @NonNull TextView tvTeamAgree, @NonNull TextView tvTeamInvite, @NonNull TextView tvYanzheng,
      @NonNull TextView tvYanzhengValue) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivAvater = ivAvater;
    this.llFriendYanzheng = llFriendYanzheng;
    this.topbar = topbar;
    this.tvName = tvName;
    this.tvParts = tvParts;
    this.tvPartsValue = tvPartsValue;
    this.tvPhone = tvPhone;
    this.tvPhoneValue = tvPhoneValue;
    this.tvTeamAgree = tvTeamAgree;
    this.tvTeamInvite = tvTeamInvite;
    this.tvYanzheng = tvYanzheng;
    this.tvYanzhengValue = tvYanzhengValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent: the parent supplies only layout params and the
    // root is added manually below, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_friends_apply_detail, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since no null check guards this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsApplyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of the labelled block with id holding the failed ID. If btn_agree and
    // iv_avater are found but ll_friend_yanzheng is not, id equals R.id.ll_friend_yanzheng at the
    // break and the ten later lookups are skipped.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = (Button) rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.iv_avater;
      ImageView ivAvater = (ImageView) rootView.findViewById(id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.ll_friend_yanzheng;
      LinearLayout llFriendYanzheng = (LinearLayout) rootView.findViewById(id);
      if (llFriendYanzheng == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The cast checks the type too: a view of another class under this ID raises
      // ClassCastException rather than the missing-view error.
      TopBarView topbar = (TopBarView) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parts;
      TextView tvParts = (TextView) rootView.findViewById(id);
      if (tvParts == null) {
        break missingId;
      }

      id = R.id.tv_parts_value;
      TextView tvPartsValue = (TextView) rootView.findViewById(id);
      if (tvPartsValue == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = (TextView) rootView.findViewById(id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_team_agree;
      TextView tvTeamAgree = (TextView) rootView.findViewById(id);
      if (tvTeamAgree == null) {
        break missingId;
      }

      id = R.id.tv_team_invite;
      TextView tvTeamInvite = (TextView) rootView.findViewById(id);
      if (tvTeamInvite == null) {
        break missingId;
      }

      id = R.id.tv_yanzheng;
      TextView tvYanzheng = (TextView) rootView.findViewById(id);
      if (tvYanzheng == null) {
        break missingId;
      }

      id = R.id.tv_yanzheng_value;
      TextView tvYanzhengValue = (TextView) rootView.findViewById(id);
      if (tvYanzhengValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // RelativeLayout, even when all children exist.
      return new ActivityFriendsApplyDetailBinding((RelativeLayout) rootView, btnAgree, ivAvater,
          llFriendYanzheng, topbar, tvName, tvParts, tvPartsValue, tvPhone, tvPhoneValue,
          tvTeamAgree, tvTeamInvite, tvYanzheng, tvYanzhengValue);
    }
    // Reached only through a break; only the first missing ID is reported even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
