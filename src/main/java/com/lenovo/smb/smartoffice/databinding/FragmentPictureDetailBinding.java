/*
 * Wraps the picture-detail layout so callers get its root LinearLayout and its ViewPager as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks up the
 * ViewPager once and builds the holder. The one-argument inflate uses no parent and never
 * attaches.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lenovo.smb.smartoffice.R;

public final class FragmentPictureDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vp;

  private FragmentPictureDetailBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters without attaching yet.
    // Attaching happens below only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id keeps the last id looked up, so the message after the block names the exact view that was
    // not found.
    missingId: {
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top element is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentPictureDetailBinding((LinearLayout) rootView, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
