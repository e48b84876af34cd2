/*
 * Binds the item_team_group layout, whose root is a RelativeLayout, to typed fields: a head image
 * and two text views. inflate produces the tree and bind looks up the children by id. bind throws
 * a NullPointerException with the first missing child's resource name, so a returned object is
 * complete.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemTeamGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvUsersNum;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemTeamGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvGroupName, @NonNull TextView tvUsersNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvGroupName = tvGroupName;
    this.tvUsersNum = tvUsersNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached item with no parent, so root LayoutParams from the layout file are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemTeamGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_users_num;
      TextView tvUsersNum = rootView.findViewById(id);
      if (tvUsersNum == null) {
        break missingId;
      }

      // Casts to RelativeLayout to match getRoot's return type; any other root class throws
      // ClassCastException.
      return new ItemTeamGroupBinding((RelativeLayout) rootView, ivHead, tvGroupName, tvUsersNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
