/*
 * Binds the activity_invite layout, with an invite-code input, a top bar, a label and two text
 * views called tvLeft and tvRight. Both inflate overloads inflate the layout, attach it to the
 * parent only when asked, and then call bind. bind resolves the five children by ID in order. If
 * any is missing, it throws a NullPointerException that names that resource, so the object is
 * never built with a gap. The layout root must be a LinearLayout.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Takes views that bind has already found, so no null checks are repeated here.
   */
  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull EditText etInviteCode,
      @NonNull TopBarView topbar, @NonNull TextView tvInviteCode, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.topbar = topbar;
    this.tvInviteCode = tvInviteCode;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind always receives the inflated root. When
    // attachToParent is true, a null parent makes that call fail.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which ID is reported when several are missing. For example, if
    // both et_invite_code and tv_right are absent, the error names et_invite_code, which is
    // checked first.
    missingId: {
      id = R.id.et_invite_code;
      EditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // All five lookups succeeded, so the cast of the root is the last thing that can fail, with
      // ClassCastException if it is not a LinearLayout.
      return new ActivityInviteBinding((LinearLayout) rootView, etInviteCode, topbar, tvInviteCode,
          tvLeft, tvRight);
    }
    // getResourceName gives the package-qualified name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
