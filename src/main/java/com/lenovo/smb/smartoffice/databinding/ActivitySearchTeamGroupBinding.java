/*
 * Provides typed, final references to the five required views of the activity_search_team_group
 * layout. inflate builds the layout and calls bind with its root. bind finds each child by id and
 * either constructs the holder or throws for the first missing one. getRoot hands back the
 * LinearLayout root for use as screen content.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivitySearchTeamGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RelativeLayout rlSearchDelete;

  @NonNull
  public final TopBarView topbar;

  /**
   * Private, so every holder is built by bind with all views already checked.
   */
  private ActivitySearchTeamGroupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivSearchIcon, @NonNull RecyclerView lv,
      @NonNull RelativeLayout rlSearchDelete, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSearchIcon = ivSearchIcon;
    this.lv = lv;
    this.rlSearchDelete = rlSearchDelete;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTeamGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTeamGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned and then bound.
    View root = inflater.inflate(R.layout.activity_search_team_group, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTeamGroupBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id that was not found.
    int id;
    // A null result from any lookup leaves this block early. Only a complete set of views reaches
    // the return.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = (RecyclerView) rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_search_delete;
      RelativeLayout rlSearchDelete = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchDelete == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = (TopBarView) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The root passed to bind has to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySearchTeamGroupBinding((LinearLayout) rootView, etContent, ivSearchIcon,
          lv, rlSearchDelete, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
