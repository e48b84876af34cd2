/*
 * Gives typed access to the views of the add_friend_or_invite_employee layout. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up four children by ID and
 * returns a new instance holding them, or throws if one is absent. The root itself fills both the
 * rootView and rlAddItem fields.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.custom.RoundRelativeLayout;

public final class AddFriendOrInviteEmployeeBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RoundRelativeLayout rlAddItem;

  private AddFriendOrInviteEmployeeBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView itemDesc, @NonNull TextView itemTitle, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivRightIcon, @NonNull RoundRelativeLayout rlAddItem) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.rlAddItem = rlAddItem;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendOrInviteEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root, whose layout params come from the
    // layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendOrInviteEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root instead of parent, so
    // bind receives the right view. parent is still passed so the root gets layout params suited
    // to it.
    View root = inflater.inflate(R.layout.add_friend_or_invite_employee, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendOrInviteEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID checked last, so a break leaves it naming the first missing view. The
    // checks run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // rlAddItem is the root view itself, not a child lookup, so it needs no null check. A root
      // of any other type fails this cast with ClassCastException.
      RoundRelativeLayout rlAddItem = (RoundRelativeLayout) rootView;

      return new AddFriendOrInviteEmployeeBinding((RoundRelativeLayout) rootView, itemDesc,
          itemTitle, ivLeftIcon, ivRightIcon, rlAddItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
