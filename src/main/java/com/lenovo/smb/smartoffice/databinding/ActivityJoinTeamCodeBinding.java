/*
 * Binds the activity_join_team_code layout, whose root is a LinearLayout, to four typed fields.
 * The inflate methods inflate the layout and hand the root to bind. bind fetches the views in
 * declaration order and either constructs the binding or throws NullPointerException naming the
 * first id it could not find.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityJoinTeamCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts the passed view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTeamCode;

  @NonNull
  public final ImageView ivDeleteEdit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  /**
   * Reachable only from bind, which guarantees that all four views are non-null.
   */
  private ActivityJoinTeamCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etTeamCode,
      @NonNull ImageView ivDeleteEdit, @NonNull TextView tvNext, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.etTeamCode = etTeamCode;
    this.ivDeleteEdit = ivDeleteEdit;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinTeamCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinTeamCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain the root's layout parameters. Attaching happens
    // separately, so bind always receives the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_join_team_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinTeamCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id tells that path
    // which view was missing.
    missingId: {
      id = R.id.et_team_code;
      EditText etTeamCode = rootView.findViewById(id);
      if (etTeamCode == null) {
        break missingId;
      }

      id = R.id.iv_delete_edit;
      ImageView ivDeleteEdit = rootView.findViewById(id);
      if (ivDeleteEdit == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a LinearLayout, even
      // though all four lookups succeeded.
      return new ActivityJoinTeamCodeBinding((LinearLayout) rootView, etTeamCode, ivDeleteEdit,
          tvNext, tvSkip);
    }
    // For example, a hierarchy lacking iv_delete_edit fails on the second lookup, and the message
    // names iv_delete_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
