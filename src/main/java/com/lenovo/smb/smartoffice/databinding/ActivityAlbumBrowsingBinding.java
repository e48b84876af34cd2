/*
 * Binds the activity_album_browsing layout: a LinearLayout root holding a RecyclerView with ID lv
 * and a TopBarView with ID topbar. Both inflate overloads end in bind. bind looks up lv, then
 * topbar, and returns a binding whose two public fields are non-null, or throws naming the absent
 * ID.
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

public final class ActivityAlbumBrowsingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TopBarView topbar;

  private ActivityAlbumBrowsingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lv,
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
  public static ActivityAlbumBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Whether the root joins parent is decided
    // by the attachToParent check that follows.
    View root = inflater.inflate(R.layout.activity_album_browsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBrowsingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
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

      return new ActivityAlbumBrowsingBinding((LinearLayout) rootView, lv, topbar);
    }
    // Reached only after a break. The failing numeric ID is expanded into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
