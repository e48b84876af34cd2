/*
 * View binding for the activiity_newapply_detail layout, exposing typed references to its buttons,
 * images, text rows and divider views under a LinearLayout root. The inflate overloads create the
 * view tree and pass its root to bind. bind resolves each of the twenty-one required children by
 * ID in a fixed order and builds the binding only when every lookup succeeds. The first missing
 * view ends the search and raises a NullPointerException naming that view's resource entry, so the
 * layout and this class must keep the same IDs and view types.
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

public final class ActiviityNewapplyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoValue;

  /**
   * view1, viewBtnLine and viewPhone are bound as plain View, so only base View methods are
   * available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewBtnLine;

  @NonNull
  public final View viewPhone;

  /**
   * Private, so instances come only from bind, which passes in only views that were actually found
   * in the layout.
   */
  private ActiviityNewapplyDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnOne,
      @NonNull Button btnTwo, @NonNull ImageView ivArrow, @NonNull ImageView ivHead,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llOne, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llTwo, @NonNull RelativeLayout rlPerson, @NonNull TopBarView topbar,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvOne,
      @NonNull TextView tvOneValue, @NonNull TextView tvPhone, @NonNull TextView tvPhoneValue,
      @NonNull TextView tvTwo, @NonNull TextView tvTwoValue, @NonNull View view1,
      @NonNull View viewBtnLine, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.llBottomBtn = llBottomBtn;
    this.llOne = llOne;
    this.llPhone = llPhone;
    this.llTwo = llTwo;
    this.rlPerson = rlPerson;
    this.topbar = topbar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvOneValue = tvOneValue;
    this.tvPhone = tvPhone;
    this.tvPhoneValue = tvPhoneValue;
    this.tvTwo = tvTwo;
    this.tvTwoValue = tvTwoValue;
    this.view1 = view1;
    this.viewBtnLine = viewBtnLine;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviityNewapplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root gets no layout params
    // from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviityNewapplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by addView when requested; parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.activiity_newapply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviityNewapplyDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error path
    // below.
    missingId: {
      id = R.id.btn_one;
      // findViewById searches the whole subtree of rootView, so each child may sit at any depth of
      // the layout.
      Button btnOne = rootView.findViewById(id);
      if (btnOne == null) {
        break missingId;
      }
      id = R.id.btn_two;
      Button btnTwo = rootView.findViewById(id);
      if (btnTwo == null) {
        break missingId;
      }
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }
      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        break missingId;
      }
      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }
      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }
      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }
      id = R.id.rl_person;
      RelativeLayout rlPerson = rootView.findViewById(id);
      if (rlPerson == null) {
        break missingId;
      }
      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }
      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }
      id = R.id.tv_one_value;
      TextView tvOneValue = rootView.findViewById(id);
      if (tvOneValue == null) {
        break missingId;
      }
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }
      id = R.id.tv_phone_value;
      TextView tvPhoneValue = rootView.findViewById(id);
      if (tvPhoneValue == null) {
        break missingId;
      }
      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }
      id = R.id.tv_two_value;
      TextView tvTwoValue = rootView.findViewById(id);
      if (tvTwoValue == null) {
        break missingId;
      }
      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }
      id = R.id.view_btn_line;
      View viewBtnLine = rootView.findViewById(id);
      if (viewBtnLine == null) {
        break missingId;
      }
      id = R.id.view_phone;
      View viewPhone = rootView.findViewById(id);
      if (viewPhone == null) {
        break missingId;
      }
      // Reached only when all twenty-one lookups returned non-null; the cast requires the layout's
      // root element to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActiviityNewapplyDetailBinding((LinearLayout) rootView, btnOne, btnTwo, ivArrow,
          ivHead, llBottomBtn, llOne, llPhone, llTwo, rlPerson, topbar, tvInfo, tvName, tvOne,
          tvOneValue, tvPhone, tvPhoneValue, tvTwo, tvTwoValue, view1, viewBtnLine, viewPhone);
    }
    // Example: if tv_phone is absent, id equals R.id.tv_phone and the message ends with that
    // entry's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
