/*
 * Holds typed references to the picture-list layout: a FrameLayout root containing a RecyclerView
 * and a ViewPager. Inflating goes through bind, which resolves both children in a fixed order and
 * fails fast with the resource name of the first missing one. Callers keep the returned object and
 * use its fields instead of calling findViewById themselves.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lenovo.smb.smartoffice.R;

public final class FragmentPictureListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final ViewPager vp;

  private FragmentPictureListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView lv,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.lv = lv;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, and is added by hand only if
    // attachToParent is true. A null parent with true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // lv is checked before vp, so if both are missing the error names lv.
    missingId: {
      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentPictureListBinding((FrameLayout) rootView, lv, vp);
    }
    // getResourceName returns the full "package:type/entry" form, so with only the ViewPager
    // absent the message ends in "id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
