/*
 * Gives the person detail screen typed access to twenty-two required views in its layout, whose
 * root is a RelativeLayout. An instance comes from inflate, which inflates the layout and forwards
 * its root to bind, or from bind on a root that already exists. bind resolves each id in a fixed
 * sequence and aborts with a NullPointerException naming the first id it cannot find. Otherwise it
 * hands every view to the private constructor; all fields are final, so a binding never changes
 * after creation.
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

public final class ActivityPersonDetailBinding implements ViewBinding {
  /**
   * Private root, typed RelativeLayout because bind casts the view it receives to that class;
   * callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so bind assigns whatever view has id btn_add_friend to this type, and only
   * TextView methods are available on it.
   */
  @NonNull
  public final TextView btnAddFriend;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final LinearLayout commonPhone;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llErweima;

  @NonNull
  public final LinearLayout llTissueStructure;

  @NonNull
  public final LinearLayout llZhiwei;

  @NonNull
  public final LinearLayout publicPhone;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommonPhone;

  @NonNull
  public final TextView tvDepartment1;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPublicPhone;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZname;

  /**
   * Typed as plain View, so any view class under view_bg satisfies bind, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so the only way to build a binding is through bind, which passes a non-null view for
   * every parameter.
   */
  private ActivityPersonDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddFriend, @NonNull Button btnSendMessage,
      @NonNull LinearLayout commonPhone, @NonNull ImageView ivAddFriend,
      @NonNull ImageView ivHead, @NonNull ImageView ivSex, @NonNull LinearLayout llAddFriend,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llErweima,
      @NonNull LinearLayout llTissueStructure, @NonNull LinearLayout llZhiwei,
      @NonNull LinearLayout publicPhone, @NonNull TopBarView topbar, @NonNull TextView tvAddress,
      @NonNull TextView tvCommonPhone, @NonNull TextView tvDepartment1, @NonNull TextView tvEmail,
      @NonNull TextView tvPosition, @NonNull TextView tvPublicPhone, @NonNull TextView tvUsername,
      @NonNull TextView tvZname, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.btnSendMessage = btnSendMessage;
    this.commonPhone = commonPhone;
    this.ivAddFriend = ivAddFriend;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llAddFriend = llAddFriend;
    this.llEmail = llEmail;
    this.llErweima = llErweima;
    this.llTissueStructure = llTissueStructure;
    this.llZhiwei = llZhiwei;
    this.publicPhone = publicPhone;
    this.topbar = topbar;
    this.tvAddress = tvAddress;
    this.tvCommonPhone = tvCommonPhone;
    this.tvDepartment1 = tvDepartment1;
    this.tvEmail = tvEmail;
    this.tvPosition = tvPosition;
    this.tvPublicPhone = tvPublicPhone;
    this.tvUsername = tvUsername;
    this.tvZname = tvZname;
    this.viewBg = viewBg;
  }

  /**
   * Returns the same root on every call; each public field refers to a view inside this root's
   * subtree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached and its layout
   * parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here so that inflate returns the inflated layout root, not the
    // parent; bind needs that root, and a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_person_detail, parent, false);
    // Adds root as the parent's last child only after inflation has finished; bind runs on root
    // whether or not this step happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose subtree contains all twenty-two ids, provided the view itself is a
   * RelativeLayout; otherwise the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityPersonDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Each null check breaks out of this block with id still holding the lookup that failed; if
    // btn_add_friend and btn_send_message resolve but common_phone does not, the message names
    // common_phone, and no later id is tried.
    missingId: {
      id = R.id.btn_add_friend;
      TextView btnAddFriend = rootView.findViewById(id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.common_phone;
      LinearLayout commonPhone = rootView.findViewById(id);
      if (commonPhone == null) {
        break missingId;
      }

      id = R.id.iv_add_friend;
      ImageView ivAddFriend = rootView.findViewById(id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_add_friend;
      LinearLayout llAddFriend = rootView.findViewById(id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_erweima;
      LinearLayout llErweima = rootView.findViewById(id);
      if (llErweima == null) {
        break missingId;
      }

      id = R.id.ll_tissue_structure;
      LinearLayout llTissueStructure = rootView.findViewById(id);
      if (llTissueStructure == null) {
        break missingId;
      }

      id = R.id.ll_zhiwei;
      LinearLayout llZhiwei = rootView.findViewById(id);
      if (llZhiwei == null) {
        break missingId;
      }

      id = R.id.public_phone;
      LinearLayout publicPhone = rootView.findViewById(id);
      if (publicPhone == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_common_phone;
      TextView tvCommonPhone = rootView.findViewById(id);
      if (tvCommonPhone == null) {
        break missingId;
      }

      id = R.id.tv_department1;
      TextView tvDepartment1 = rootView.findViewById(id);
      if (tvDepartment1 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_public_phone;
      TextView tvPublicPhone = rootView.findViewById(id);
      if (tvPublicPhone == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_zname;
      TextView tvZname = rootView.findViewById(id);
      if (tvZname == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Only reachable after every lookup in the block has produced a non-null view; this is also
      // where the root's RelativeLayout type is enforced by the cast.
      return new ActivityPersonDetailBinding((RelativeLayout) rootView, btnAddFriend,
          btnSendMessage, commonPhone, ivAddFriend, ivHead, ivSex, llAddFriend, llEmail,
          llErweima, llTissueStructure, llZhiwei, publicPhone, topbar, tvAddress, tvCommonPhone,
          tvDepartment1, tvEmail, tvPosition, tvPublicPhone, tvUsername, tvZname, viewBg);
    }
    // getResourceName expands the numeric id into its full resource name so that the missing
    // element is recognisable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
