/*
 * Holds typed references to the views of the activity_address_add layout, a LinearLayout root with
 * twenty-six required child views. Both inflate methods inflate that layout and pass its root to
 * bind. bind looks up every child by ID in a fixed order and hands them to the private
 * constructor. bind can also be called directly on a layout inflated elsewhere. Once a binding
 * exists, every public field refers to a view that was found, so callers need no null checks. A
 * missing view stops construction with an exception naming the first absent ID.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.custom.AddFriendOrInviteEmployeeView;

/**
 * Instances come only from bind, since the constructor is private. All fields are final, so a
 * binding always refers to the view tree it was created from.
 */
public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddFriendOrInviteEmployeeView addFriendOrInviteEmployeeViewInviteLink;

  @NonNull
  public final AddFriendOrInviteEmployeeView addFriendOrInviteEmployeeViewQrInvite;

  @NonNull
  public final AddFriendOrInviteEmployeeView addFriendOrInviteEmployeeViewShareToWx;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final ImageView ivJoinTeam;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneAdd;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llJoinTeam;

  @NonNull
  public final LinearLayout llJoinTeamCode;

  @NonNull
  public final LinearLayout llJoinTeamScaner;

  @NonNull
  public final RelativeLayout rlCreateTeam;

  @NonNull
  public final RelativeLayout rlJoinTeam;

  @NonNull
  public final RelativeLayout rlPhoneAdd;

  @NonNull
  public final RelativeLayout rlScanAdd;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvClickCopyEnterprise;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateValue;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinValue;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final AddFriendOrInviteEmployeeView usePhoneAdd;

  /**
   * Only stores the views. All lookup and checking happen in bind before this runs, and bind must
   * pass the arguments in exactly this order.
   */
  private ActivityAddressAddBinding(@NonNull LinearLayout rootView,
      @NonNull AddFriendOrInviteEmployeeView addFriendOrInviteEmployeeViewInviteLink,
      @NonNull AddFriendOrInviteEmployeeView addFriendOrInviteEmployeeViewQrInvite,
      @NonNull AddFriendOrInviteEmployeeView addFriendOrInviteEmployeeViewShareToWx,
      @NonNull ImageView ivCreate, @NonNull ImageView ivJoin, @NonNull ImageView ivJoinTeam,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivPhone, @NonNull ImageView ivPhoneAdd,
      @NonNull LinearLayout llAddFriend, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llJoinTeam, @NonNull LinearLayout llJoinTeamCode,
      @NonNull LinearLayout llJoinTeamScaner, @NonNull RelativeLayout rlCreateTeam,
      @NonNull RelativeLayout rlJoinTeam, @NonNull RelativeLayout rlPhoneAdd,
      @NonNull RelativeLayout rlScanAdd, @NonNull TopBarView topbar,
      @NonNull TextView tvClickCopyEnterprise, @NonNull TextView tvCreate,
      @NonNull TextView tvCreateValue, @NonNull TextView tvJoin, @NonNull TextView tvJoinValue,
      @NonNull TextView tvSecondTitle, @NonNull AddFriendOrInviteEmployeeView usePhoneAdd) {
    this.rootView = rootView;
    this.addFriendOrInviteEmployeeViewInviteLink = addFriendOrInviteEmployeeViewInviteLink;
    this.addFriendOrInviteEmployeeViewQrInvite = addFriendOrInviteEmployeeViewQrInvite;
    this.addFriendOrInviteEmployeeViewShareToWx = addFriendOrInviteEmployeeViewShareToWx;
    this.ivCreate = ivCreate;
    this.ivJoin = ivJoin;
    this.ivJoinTeam = ivJoinTeam;
    this.ivLeftIcon = ivLeftIcon;
    this.ivPhone = ivPhone;
    this.ivPhoneAdd = ivPhoneAdd;
    this.llAddFriend = llAddFriend;
    this.llInvite = llInvite;
    this.llJoinTeam = llJoinTeam;
    this.llJoinTeamCode = llJoinTeamCode;
    this.llJoinTeamScaner = llJoinTeamScaner;
    this.rlCreateTeam = rlCreateTeam;
    this.rlJoinTeam = rlJoinTeam;
    this.rlPhoneAdd = rlPhoneAdd;
    this.rlScanAdd = rlScanAdd;
    this.topbar = topbar;
    this.tvClickCopyEnterprise = tvClickCopyEnterprise;
    this.tvCreate = tvCreate;
    this.tvCreateValue = tvCreateValue;
    this.tvJoin = tvJoin;
    this.tvJoinValue = tvJoinValue;
    this.tvSecondTitle = tvSecondTitle;
    this.usePhoneAdd = usePhoneAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call. Each field is this view or one of its descendants,
    // because bind found them with findViewById on it.
    return rootView;
  }

  /**
   * For when no parent is available: the layout is inflated detached, with no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the method then
   * calls parent.addView. With attachToParent false, a null parent is accepted.
   */
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build the root's
    // layout params for that parent type without adding the root to it.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the inflated layout, not the parent, as the view handed to
      // bind.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's IDs. findViewById searches the given view
   * itself and all its descendants.
   */
  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id always holds the ID currently being checked, so the code after the block knows exactly
    // which view was absent.
    missingId: {
      // Lookups run in this order and stop at the first failure. If iv_create and tv_join are both
      // absent, the error names only iv_create.
      id = R.id.addFriendOrInviteEmployeeView_invite_link;
      // The assignment fixes the result type. A view with this ID but an unrelated class fails
      // here with a ClassCastException, not through the missing-view path.
      AddFriendOrInviteEmployeeView addFriendOrInviteEmployeeViewInviteLink =
          rootView.findViewById(id);
      if (addFriendOrInviteEmployeeViewInviteLink == null) {
        break missingId;
      }

      id = R.id.addFriendOrInviteEmployeeView_qr_invite;
      AddFriendOrInviteEmployeeView addFriendOrInviteEmployeeViewQrInvite =
          rootView.findViewById(id);
      if (addFriendOrInviteEmployeeViewQrInvite == null) {
        break missingId;
      }

      id = R.id.addFriendOrInviteEmployeeView_shareToWx;
      AddFriendOrInviteEmployeeView addFriendOrInviteEmployeeViewShareToWx =
          rootView.findViewById(id);
      if (addFriendOrInviteEmployeeViewShareToWx == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = rootView.findViewById(id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_join;
      ImageView ivJoin = rootView.findViewById(id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.iv_join_team;
      ImageView ivJoinTeam = rootView.findViewById(id);
      if (ivJoinTeam == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone_add;
      ImageView ivPhoneAdd = rootView.findViewById(id);
      if (ivPhoneAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_friend;
      LinearLayout llAddFriend = rootView.findViewById(id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_join_team;
      LinearLayout llJoinTeam = rootView.findViewById(id);
      if (llJoinTeam == null) {
        break missingId;
      }

      id = R.id.ll_join_team_code;
      LinearLayout llJoinTeamCode = rootView.findViewById(id);
      if (llJoinTeamCode == null) {
        break missingId;
      }

      id = R.id.ll_join_team_scaner;
      LinearLayout llJoinTeamScaner = rootView.findViewById(id);
      if (llJoinTeamScaner == null) {
        break missingId;
      }

      id = R.id.rl_create_team;
      RelativeLayout rlCreateTeam = rootView.findViewById(id);
      if (rlCreateTeam == null) {
        break missingId;
      }

      id = R.id.rl_join_team;
      RelativeLayout rlJoinTeam = rootView.findViewById(id);
      if (rlJoinTeam == null) {
        break missingId;
      }

      id = R.id.rl_phone_add;
      RelativeLayout rlPhoneAdd = rootView.findViewById(id);
      if (rlPhoneAdd == null) {
        break missingId;
      }

      id = R.id.rl_scan_add;
      RelativeLayout rlScanAdd = rootView.findViewById(id);
      if (rlScanAdd == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_click_copy_enterprise;
      TextView tvClickCopyEnterprise = rootView.findViewById(id);
      if (tvClickCopyEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_create_value;
      TextView tvCreateValue = rootView.findViewById(id);
      if (tvCreateValue == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_value;
      TextView tvJoinValue = rootView.findViewById(id);
      if (tvJoinValue == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.use_phone_add;
      AddFriendOrInviteEmployeeView usePhoneAdd = rootView.findViewById(id);
      if (usePhoneAdd == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. The cast throws a ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new ActivityAddressAddBinding((LinearLayout) rootView,
          addFriendOrInviteEmployeeViewInviteLink, addFriendOrInviteEmployeeViewQrInvite,
          addFriendOrInviteEmployeeViewShareToWx, ivCreate, ivJoin, ivJoinTeam, ivLeftIcon, ivPhone,
          ivPhoneAdd, llAddFriend, llInvite, llJoinTeam, llJoinTeamCode, llJoinTeamScaner,
          rlCreateTeam, rlJoinTeam, rlPhoneAdd, rlScanAdd, topbar, tvClickCopyEnterprise, tvCreate,
          tvCreateValue, tvJoin, tvJoinValue, tvSecondTitle, usePhoneAdd);
    }
    // Turns the failing numeric ID into its full package:type/entry resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix. Nothing is returned, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
