/*
 * Binds the activity_choose_team_group layout: a LinearLayout root holding the RecyclerView lv and
 * the TopBarView topbar. inflate produces the view tree, and bind resolves both ids. bind returns
 * a binding with non-null fields or throws a NullPointerException naming the first missing id.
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

public final class ActivityChooseTeamGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TopBarView topbar;

  private ActivityChooseTeamGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lv, @NonNull TopBarView topbar) {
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
  public static ActivityChooseTeamGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTeamGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attaching happens through addView, so the
    // return value is the layout root. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_choose_team_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTeamGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityChooseTeamGroupBinding((LinearLayout) rootView, lv, topbar);
    }
    // Example: a tree with topbar but no lv breaks at the first check, so the message names lv and
    // topbar is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
