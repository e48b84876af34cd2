/*
 * Exposes the LinearLayout root of the activity_update_group_head layout and five of its child
 * views as final fields. inflate builds the tree and passes its root to bind. bind finds each
 * child by id in a fixed order and then either builds the binding or throws, naming the first view
 * it could not find.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityUpdateGroupHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupHead;

  @NonNull
  public final RecyclerView rvGroupHead;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvGroupName;

  private ActivityUpdateGroupHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupHead, @NonNull RecyclerView rvGroupHead, @NonNull TextView text1,
      @NonNull TopBarView topbar, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupHead = ivGroupHead;
    this.rvGroupHead = rvGroupHead;
    this.text1 = text1;
    this.topbar = topbar;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the root gets no LayoutParams from the inflater and its XML
    // sizing is ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root and not the parent; the
    // attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateGroupHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried as iv_group_head, rv_group_head, text1, topbar, tv_group_name; a break leaves
    // id at the first of these that was not found.
    missingId: {
      id = R.id.iv_group_head;
      ImageView ivGroupHead = rootView.findViewById(id);
      if (ivGroupHead == null) {
        break missingId;
      }

      id = R.id.rv_group_head;
      RecyclerView rvGroupHead = rootView.findViewById(id);
      if (rvGroupHead == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast requires the given root to be a
      // LinearLayout.
      return new ActivityUpdateGroupHeadBinding((LinearLayout) rootView, ivGroupHead, rvGroupHead,
          text1, topbar, tvGroupName);
    }
    // Example: with topbar absent, id equals R.id.topbar and the message reads "Missing required
    // view with ID: " followed by the package name and ":id/topbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
