/*
 * Gives typed access to the four child views of the activity_gallery layout, an ImageView, a
 * RecyclerView, a nested RelativeLayout and a TopBarView, under a RelativeLayout root. The inflate
 * overloads inflate the layout and delegate to bind. bind finds the children by ID in order and
 * throws a NullPointerException naming the first one missing; otherwise it returns one binding
 * whose fields are all final and non-null.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child RelativeLayout found by ID, a different view from the root even though both share a
   * type.
   */
  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TopBarView topBar;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlImg,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.rlImg = rlImg;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so bind sees the layout root; the manual addView below attaches
    // it and throws when asked to attach to a null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv, recyclerView, rl_img, top_bar; if recyclerView is missing, id equals
    // R.id.recyclerView at the break and the last two are skipped.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = (RelativeLayout) rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBarView topBar = (TopBarView) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, so a root of another type fails with
      // ClassCastException after all children were found.
      return new ActivityGalleryBinding((RelativeLayout) rootView, iv, recyclerView, rlImg,
          topBar);
    }
    // Converts the stored ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
