/*
 * Binds the fragment_phone_invitation layout, whose root is a MyRelativeLayout, to typed fields
 * for its button, two text inputs, a RelativeLayout and two text labels. inflate creates the tree
 * from R.layout.fragment_phone_invitation and passes its root to bind. bind looks up the six
 * children in a fixed order, then builds the binding through the private constructor. Any child
 * not found stops bind with a NullPointerException naming that id.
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

public final class FragmentPhoneInvitationBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etApplyReason;

  @NonNull
  public final EditText etUserContactDetails;

  @NonNull
  public final RelativeLayout rlChangePart;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvPart;

  /**
   * Reachable only from bind, which has already null-checked each child it passes.
   */
  private FragmentPhoneInvitationBinding(@NonNull MyRelativeLayout rootView,
      @NonNull Button btnAdd, @NonNull EditText etApplyReason,
      @NonNull EditText etUserContactDetails, @NonNull RelativeLayout rlChangePart,
      @NonNull TextView tvApplyTitle, @NonNull TextView tvPart) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etApplyReason = etApplyReason;
    this.etUserContactDetails = etUserContactDetails;
    this.rlChangePart = rlChangePart;
    this.tvApplyTitle = tvApplyTitle;
    this.tvPart = tvPart;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the layout root, which bind expects, while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_phone_invitation, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneInvitationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first of six ordered lookups; on any miss id keeps the failing id, so the message
      // names the earliest absent view.
      id = R.id.btn_add;
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException here.
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_apply_reason;
      EditText etApplyReason = rootView.findViewById(id);
      if (etApplyReason == null) {
        break missingId;
      }

      id = R.id.et_user_contact_details;
      EditText etUserContactDetails = rootView.findViewById(id);
      if (etUserContactDetails == null) {
        break missingId;
      }

      id = R.id.rl_change_part;
      RelativeLayout rlChangePart = rootView.findViewById(id);
      if (rlChangePart == null) {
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

      // Executed only if all six lookups succeeded; the cast requires the layout root to be a
      // MyRelativeLayout.
      return new FragmentPhoneInvitationBinding((MyRelativeLayout) rootView, btnAdd, etApplyReason,
          etUserContactDetails, rlChangePart, tvApplyTitle, tvPart);
    }
    // Converts the stored numeric id into a name like package:id/tv_part for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
