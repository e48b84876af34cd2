/*
 * Binds the item_video_bg layout's LinearLayout root and the LinearLayout with id cl_layout. bind
 * makes one lookup and throws a NullPointerException naming the id if it fails; inflate builds the
 * tree before calling bind.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemVideoBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id cl_layout; findViewById also checks the root itself, so this is the root if the
   * root carries that id.
   */
  @NonNull
  public final LinearLayout clLayout;

  private ItemVideoBgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clLayout) {
    this.rootView = rootView;
    this.clLayout = clLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's LayoutParams; the view is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBgBinding bind(@NonNull View rootView) {
    int id = R.id.cl_layout;
    LinearLayout clLayout = rootView.findViewById(id);
    if (clLayout == null) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemVideoBgBinding((LinearLayout) rootView, clLayout);
  }
}
