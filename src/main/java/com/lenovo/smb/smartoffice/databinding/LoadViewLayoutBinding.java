/*
 * Gives typed access to the icon, progress bar and title of a layout with a ConstraintLayout root.
 * inflate builds the layout and delegates to bind, which looks up each child by ID. It returns a
 * fully populated binding or throws, naming the first ID that is absent.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LoadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadViewLayoutIcon;

  @NonNull
  public final ProgressBar loadViewLayoutPb;

  @NonNull
  public final TextView loadViewLayoutTitle;

  private LoadViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadViewLayoutIcon, @NonNull ProgressBar loadViewLayoutPb,
      @NonNull TextView loadViewLayoutTitle) {
    this.rootView = rootView;
    this.loadViewLayoutIcon = loadViewLayoutIcon;
    this.loadViewLayoutPb = loadViewLayoutPb;
    this.loadViewLayoutTitle = loadViewLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.load_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which names its ID.
    int id;
    missingId: {
      // Children are checked as icon, progress bar, then title; if the icon and title are both
      // missing, only the icon's ID is reported.
      id = R.id.load_view_layout_icon;
      ImageView loadViewLayoutIcon = rootView.findViewById(id);
      if (loadViewLayoutIcon == null) {
        break missingId;
      }

      id = R.id.load_view_layout_pb;
      ProgressBar loadViewLayoutPb = rootView.findViewById(id);
      if (loadViewLayoutPb == null) {
        break missingId;
      }

      id = R.id.load_view_layout_title;
      TextView loadViewLayoutTitle = rootView.findViewById(id);
      if (loadViewLayoutTitle == null) {
        break missingId;
      }

      // The cast happens only after all three children are found; a root of another type fails
      // here with ClassCastException.
      return new LoadViewLayoutBinding((ConstraintLayout) rootView, loadViewLayoutIcon,
          loadViewLayoutPb, loadViewLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
