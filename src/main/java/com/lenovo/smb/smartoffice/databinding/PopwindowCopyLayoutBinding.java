/*
 * Binds the popwindow_copy_layout layout to its one required child, the LinearLayout ll_menu_copy.
 * With a single lookup, bind needs no labeled block and throws a NullPointerException with the
 * resource name at once when the child is absent.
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

public final class PopwindowCopyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenuCopy;

  private PopwindowCopyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenuCopy) {
    this.rootView = rootView;
    this.llMenuCopy = llMenuCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCopyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_copy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCopyLayoutBinding bind(@NonNull View rootView) {
    // findViewById also checks rootView itself, so a root carrying this ID would be returned as
    // the menu child.
    int id = R.id.ll_menu_copy;
    LinearLayout llMenuCopy = (LinearLayout) rootView.findViewById(id);
    if (llMenuCopy == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Both rootView and llMenuCopy are cast to LinearLayout; a root of another type throws
    // ClassCastException after the child check.
    return new PopwindowCopyLayoutBinding((LinearLayout) rootView, llMenuCopy);
  }
}
