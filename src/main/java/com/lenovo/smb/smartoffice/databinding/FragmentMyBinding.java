/*
 * Binds the fragment_my layout, a RelativeLayout root holding twenty-seven looked-up child views,
 * to typed fields. inflate creates the view tree from R.layout.fragment_my and forwards its root
 * to bind. bind resolves each child by id in a fixed order and, once all are found, passes them to
 * the private constructor. Holders of the binding then use the public fields and getRoot directly.
 * No state is shared between instances; each call to bind or inflate yields a new object over the
 * views it was given. If any id cannot be found, bind stops at that id and throws a
 * NullPointerException carrying its resource name.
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

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMePhotoImageView;

  @NonNull
  public final ImageView ivMyCompany;

  @NonNull
  public final ImageView ivMyInvite;

  @NonNull
  public final ImageView ivMyQr;

  @NonNull
  public final ImageView ivMySet;

  @NonNull
  public final ImageView ivMyStatus;

  @NonNull
  public final ImageView ivMyStatusCompany;

  @NonNull
  public final ImageView ivMyStatusNext;

  @NonNull
  public final ImageView ivMyStatusSet;

  @NonNull
  public final ImageView ivToNext;

  /**
   * The one field here typed as LinearLayout; its lookup in bind asks for that class, so the view
   * with ll_my_title must be one.
   */
  @NonNull
  public final LinearLayout llMyTitle;

  @NonNull
  public final RelativeLayout rlMyCompany;

  @NonNull
  public final RelativeLayout rlMyInvite;

  @NonNull
  public final RelativeLayout rlMyQr;

  @NonNull
  public final RelativeLayout rlMySet;

  @NonNull
  public final RelativeLayout rlMyStatus;

  @NonNull
  public final RelativeLayout rlMyTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMeDepartment;

  @NonNull
  public final TextView tvMeJob;

  @NonNull
  public final TextView tvMeUsername;

  @NonNull
  public final TextView tvMyCompany;

  @NonNull
  public final TextView tvMyInvite;

  @NonNull
  public final TextView tvMyQr;

  @NonNull
  public final TextView tvMySet;

  @NonNull
  public final TextView tvMyStatus;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the order of parameters must match the argument list in bind.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMePhotoImageView,
      @NonNull ImageView ivMyCompany, @NonNull ImageView ivMyInvite, @NonNull ImageView ivMyQr,
      @NonNull ImageView ivMySet, @NonNull ImageView ivMyStatus,
      @NonNull ImageView ivMyStatusCompany, @NonNull ImageView ivMyStatusNext,
      @NonNull ImageView ivMyStatusSet, @NonNull ImageView ivToNext,
      @NonNull LinearLayout llMyTitle, @NonNull RelativeLayout rlMyCompany,
      @NonNull RelativeLayout rlMyInvite, @NonNull RelativeLayout rlMyQr,
      @NonNull RelativeLayout rlMySet, @NonNull RelativeLayout rlMyStatus,
      @NonNull RelativeLayout rlMyTitle, @NonNull TextView tvCompany,
      @NonNull TextView tvMeDepartment, @NonNull TextView tvMeJob, @NonNull TextView tvMeUsername,
      @NonNull TextView tvMyCompany, @NonNull TextView tvMyInvite, @NonNull TextView tvMyQr,
      @NonNull TextView tvMySet, @NonNull TextView tvMyStatus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivMePhotoImageView = ivMePhotoImageView;
    this.ivMyCompany = ivMyCompany;
    this.ivMyInvite = ivMyInvite;
    this.ivMyQr = ivMyQr;
    this.ivMySet = ivMySet;
    this.ivMyStatus = ivMyStatus;
    this.ivMyStatusCompany = ivMyStatusCompany;
    this.ivMyStatusNext = ivMyStatusNext;
    this.ivMyStatusSet = ivMyStatusSet;
    this.ivToNext = ivToNext;
    this.llMyTitle = llMyTitle;
    this.rlMyCompany = rlMyCompany;
    this.rlMyInvite = rlMyInvite;
    this.rlMyQr = rlMyQr;
    this.rlMySet = rlMySet;
    this.rlMyStatus = rlMyStatus;
    this.rlMyTitle = rlMyTitle;
    this.tvCompany = tvCompany;
    this.tvMeDepartment = tvMeDepartment;
    this.tvMeJob = tvMeJob;
    this.tvMeUsername = tvMeUsername;
    this.tvMyCompany = tvMyCompany;
    this.tvMyInvite = tvMyInvite;
    this.tvMyQr = tvMyQr;
    this.tvMySet = tvMySet;
    this.tvMyStatus = tvMyStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller adds getRoot to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; parent is
    // still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // addView runs after inflating and before binding; with attachToParent true and parent null
    // this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below, so a single throw site serves all twenty-seven checks.
    missingId: {
      // Lookups are ordered, and the first miss ends the scan; if both iv_me_photoImageView and
      // tv_status were absent, the message would name iv_me_photoImageView only.
      id = R.id.iv_me_photoImageView;
      // findViewById searches rootView and its descendants; assigning to ImageView casts the
      // result, so a view of another class under this id throws ClassCastException rather than
      // being reported as missing.
      ImageView ivMePhotoImageView = rootView.findViewById(id);
      if (ivMePhotoImageView == null) {
        break missingId;
      }

      id = R.id.iv_my_company;
      ImageView ivMyCompany = rootView.findViewById(id);
      if (ivMyCompany == null) {
        break missingId;
      }

      id = R.id.iv_my_invite;
      ImageView ivMyInvite = rootView.findViewById(id);
      if (ivMyInvite == null) {
        break missingId;
      }

      id = R.id.iv_my_qr;
      ImageView ivMyQr = rootView.findViewById(id);
      if (ivMyQr == null) {
        break missingId;
      }

      id = R.id.iv_my_set;
      ImageView ivMySet = rootView.findViewById(id);
      if (ivMySet == null) {
        break missingId;
      }

      id = R.id.iv_my_status;
      ImageView ivMyStatus = rootView.findViewById(id);
      if (ivMyStatus == null) {
        break missingId;
      }

      id = R.id.iv_my_status_company;
      ImageView ivMyStatusCompany = rootView.findViewById(id);
      if (ivMyStatusCompany == null) {
        break missingId;
      }

      id = R.id.iv_my_status_next;
      ImageView ivMyStatusNext = rootView.findViewById(id);
      if (ivMyStatusNext == null) {
        break missingId;
      }

      id = R.id.iv_my_status_set;
      ImageView ivMyStatusSet = rootView.findViewById(id);
      if (ivMyStatusSet == null) {
        break missingId;
      }

      id = R.id.iv_toNext;
      ImageView ivToNext = rootView.findViewById(id);
      if (ivToNext == null) {
        break missingId;
      }

      id = R.id.ll_my_title;
      LinearLayout llMyTitle = rootView.findViewById(id);
      if (llMyTitle == null) {
        break missingId;
      }

      id = R.id.rl_my_company;
      RelativeLayout rlMyCompany = rootView.findViewById(id);
      if (rlMyCompany == null) {
        break missingId;
      }

      id = R.id.rl_my_invite;
      RelativeLayout rlMyInvite = rootView.findViewById(id);
      if (rlMyInvite == null) {
        break missingId;
      }

      id = R.id.rl_my_qr;
      RelativeLayout rlMyQr = rootView.findViewById(id);
      if (rlMyQr == null) {
        break missingId;
      }

      id = R.id.rl_my_set;
      RelativeLayout rlMySet = rootView.findViewById(id);
      if (rlMySet == null) {
        break missingId;
      }

      id = R.id.rl_my_status;
      RelativeLayout rlMyStatus = rootView.findViewById(id);
      if (rlMyStatus == null) {
        break missingId;
      }

      id = R.id.rl_my_title;
      RelativeLayout rlMyTitle = rootView.findViewById(id);
      if (rlMyTitle == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_me_department;
      TextView tvMeDepartment = rootView.findViewById(id);
      if (tvMeDepartment == null) {
        break missingId;
      }

      id = R.id.tv_me_job;
      TextView tvMeJob = rootView.findViewById(id);
      if (tvMeJob == null) {
        break missingId;
      }

      id = R.id.tv_me_username;
      TextView tvMeUsername = rootView.findViewById(id);
      if (tvMeUsername == null) {
        break missingId;
      }

      id = R.id.tv_my_company;
      TextView tvMyCompany = rootView.findViewById(id);
      if (tvMyCompany == null) {
        break missingId;
      }

      id = R.id.tv_my_invite;
      TextView tvMyInvite = rootView.findViewById(id);
      if (tvMyInvite == null) {
        break missingId;
      }

      id = R.id.tv_my_qr;
      TextView tvMyQr = rootView.findViewById(id);
      if (tvMyQr == null) {
        break missingId;
      }

      id = R.id.tv_my_set;
      TextView tvMySet = rootView.findViewById(id);
      if (tvMySet == null) {
        break missingId;
      }

      id = R.id.tv_my_status;
      TextView tvMyStatus = rootView.findViewById(id);
      if (tvMyStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentMyBinding((RelativeLayout) rootView, ivMePhotoImageView, ivMyCompany,
          ivMyInvite, ivMyQr, ivMySet, ivMyStatus, ivMyStatusCompany, ivMyStatusNext, ivMyStatusSet,
          ivToNext, llMyTitle, rlMyCompany, rlMyInvite, rlMyQr, rlMySet, rlMyStatus, rlMyTitle,
          tvCompany, tvMeDepartment, tvMeJob, tvMeUsername, tvMyCompany, tvMyInvite, tvMyQr,
          tvMySet, tvMyStatus, tvStatus);
    }
    // getResourceName converts the stored numeric id into a name like package:id/tv_status for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose so a missing view fails at bind time instead of
    // later when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
