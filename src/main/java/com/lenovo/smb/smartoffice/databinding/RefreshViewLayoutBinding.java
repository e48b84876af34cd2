/*
 * Gives typed access to the refresh_view_layout tree: a ConstraintLayout root holding an
 * ImageView, a ProgressBar and a TextView. The inflate overloads produce the root and pass it to
 * bind, which looks up the three children and builds the instance through the private constructor.
 * Fields are final and set once, so the binding stays tied to the tree it was built from.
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

public final class RefreshViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView refreshViewLayoutIcon;

  @NonNull
  public final ProgressBar refreshViewLayoutPb;

  @NonNull
  public final TextView refreshViewLayoutTitle;

  private RefreshViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView refreshViewLayoutIcon, @NonNull ProgressBar refreshViewLayoutPb,
      @NonNull TextView refreshViewLayoutTitle) {
    this.rootView = rootView;
    this.refreshViewLayoutIcon = refreshViewLayoutIcon;
    this.refreshViewLayoutPb = refreshViewLayoutPb;
    this.refreshViewLayoutTitle = refreshViewLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, and the
    // returned root has no layout parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the view that failed: if
    // refresh_view_layout_icon is found but refresh_view_layout_pb is not, id holds
    // R.id.refresh_view_layout_pb and the message ends with the full name in the
    // package:id/refresh_view_layout_pb form.
    missingId: {
      id = R.id.refresh_view_layout_icon;
      ImageView refreshViewLayoutIcon = rootView.findViewById(id);
      if (refreshViewLayoutIcon == null) {
        break missingId;
      }

      id = R.id.refresh_view_layout_pb;
      ProgressBar refreshViewLayoutPb = rootView.findViewById(id);
      if (refreshViewLayoutPb == null) {
        break missingId;
      }

      id = R.id.refresh_view_layout_title;
      TextView refreshViewLayoutTitle = rootView.findViewById(id);
      if (refreshViewLayoutTitle == null) {
        break missingId;
      }

      return new RefreshViewLayoutBinding((ConstraintLayout) rootView, refreshViewLayoutIcon,
          refreshViewLayoutPb, refreshViewLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
