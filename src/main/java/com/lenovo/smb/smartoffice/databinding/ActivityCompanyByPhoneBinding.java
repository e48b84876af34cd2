/*
 * Gives the company-by-phone layout a typed view holder: a MyRelativeLayout root plus eight
 * required children, among them three EditText fields, an add button and a part selector row.
 * inflate expands R.layout.activity_company_by_phone and hands the tree to bind, which finds each
 * child by ID. The private constructor runs only when all eight exist, so a returned binding never
 * holds a null view.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.MyRelativeLayout;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityCompanyByPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * MyRelativeLayout.
   */
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etApplyReason;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlChangePart;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvPart;

  private ActivityCompanyByPhoneBinding(@NonNull MyRelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etApplyReason, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull RelativeLayout rlChangePart, @NonNull TopBarView topbar,
      @NonNull TextView tvApplyTitle, @NonNull TextView tvPart) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etApplyReason = etApplyReason;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rlChangePart = rlChangePart;
    this.topbar = topbar;
    this.tvApplyTitle = tvApplyTitle;
    this.tvPart = tvPart;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // layout root while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_company_by_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyByPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, from btn_add through tv_part. id keeps the last ID tried, so the
    // break reports the first one missing; for example, et_name is reported if btn_add and
    // et_apply_reason were found but et_name was not.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_apply_reason;
      EditText etApplyReason = rootView.findViewById(id);
      if (etApplyReason == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rl_change_part;
      RelativeLayout rlChangePart = rootView.findViewById(id);
      if (rlChangePart == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_apply_title;
      TextView tvApplyTitle = rootView.findViewById(id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a MyRelativeLayout or a subclass
      // of it.
      return new ActivityCompanyByPhoneBinding((MyRelativeLayout) rootView, btnAdd, etApplyReason,
          etName, etPhone, rlChangePart, topbar, tvApplyTitle, tvPart);
    }
    // getResourceName returns the full package:type/entry name, so the message names the ID as
    // declared rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
