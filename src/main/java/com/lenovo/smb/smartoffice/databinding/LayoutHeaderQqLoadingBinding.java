/*
 * Gives callers the loading header layout's RelativeLayout root and the ImageView under ID
 * loadingIcon. Both inflate overloads inflate without attaching, optionally add the root to a
 * parent, then call bind. bind throws NullPointerException naming the ID if the icon cannot be
 * found.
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

public final class LayoutHeaderQqLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingIcon;

  private LayoutHeaderQqLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loadingIcon) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderQqLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderQqLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_qq_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderQqLoadingBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. A null result breaks to the error path
    // with id set to loadingIcon's ID.
    missingId: {
      id = R.id.loadingIcon;
      ImageView loadingIcon = (ImageView) rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      return new LayoutHeaderQqLoadingBinding((RelativeLayout) rootView, loadingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
