/*
 * Binds the activity_all_participant layout, a LinearLayout root containing a RecyclerView lv and
 * a TopBarView topbar. inflate builds the tree, optionally adds it to a parent, then calls bind.
 * bind resolves both IDs in order and returns a binding with non-null fields, or throws an
 * exception naming the first ID it could not find.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityAllParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TopBarView topbar;

  private ActivityAllParticipantBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lv,
      @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.lv = lv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_participant, parent, false);
    if (attachToParent) {
      // parent must be non-null here. A true flag combined with a null parent fails on this call
      // before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllParticipantBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.lv;
      // A view with ID lv that is not a RecyclerView causes a ClassCastException at this
      // assignment instead of reaching the missing-view error.
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Both children exist at this point. The cast still requires the root passed to bind to be a
      // LinearLayout.
      return new ActivityAllParticipantBinding((LinearLayout) rootView, lv, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
