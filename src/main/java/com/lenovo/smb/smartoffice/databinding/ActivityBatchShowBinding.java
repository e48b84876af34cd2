/*
 * Binds the batch show layout, whose root is a RelativeLayout, to a NoPreloadViewPager and three
 * ImageViews. inflate inflates activity_batch_show and hands the tree to bind. bind checks the
 * four views in order and builds the binding only if every one is found; otherwise it throws
 * naming the first missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.NoPreloadViewPager;

public final class ActivityBatchShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoPreloadViewPager pager;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final ImageView savePhoto;

  @NonNull
  public final ImageView saveYu;

  /**
   * Private, so each instance comes from bind with all four views already checked.
   */
  private ActivityBatchShowBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPreloadViewPager pager, @NonNull ImageView saveIv, @NonNull ImageView savePhoto,
      @NonNull ImageView saveYu) {
    this.rootView = rootView;
    this.pager = pager;
    this.saveIv = saveIv;
    this.savePhoto = savePhoto;
    this.saveYu = saveYu;
  }

  /**
   * Returns the RelativeLayout at the top of the inflated tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places getRoot in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed to false, and the addView below does the attaching so the
    // inflated root is what gets bound. A null parent is only allowed when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_batch_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchShowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.pager;
      // A view with id pager of another class throws ClassCastException at this assignment,
      // because findViewById casts to the variable's type.
      NoPreloadViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageView saveIv = rootView.findViewById(id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.save_photo;
      ImageView savePhoto = rootView.findViewById(id);
      if (savePhoto == null) {
        break missingId;
      }

      id = R.id.save_yu;
      ImageView saveYu = rootView.findViewById(id);
      if (saveYu == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a RelativeLayout.
      return new ActivityBatchShowBinding((RelativeLayout) rootView, pager, saveIv, savePhoto,
          saveYu);
    }
    // Example: if pager and save_iv are found but save_photo is not, id is R.id.save_photo here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
