/*
 * Exposes the "pictureall" layout as a holder with a LinearLayout root, a CheckBox and a
 * RecyclerView. Either inflate overload inflates the layout detached, optionally adds it to the
 * parent, then hands the view to bind. bind looks up the CheckBox first and then the list,
 * building the holder only when both exist. Otherwise it throws NullPointerException naming the
 * missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class FragmentPictureallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btnImagetype;

  @NonNull
  public final RecyclerView lv;

  private FragmentPictureallBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox btnImagetype, @NonNull RecyclerView lv) {
    this.rootView = rootView;
    this.btnImagetype = btnImagetype;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflated root gets no layout parameters from a container. When a
    // parent is passed, it only serves to size the root here.
    View root = inflater.inflate(R.layout.fragment_pictureall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureallBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The CheckBox is resolved first, so a layout lacking both views reports btn_imagetype, not
    // lv.
    missingId: {
      id = R.id.btn_imagetype;
      CheckBox btnImagetype = rootView.findViewById(id);
      if (btnImagetype == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // Casting assumes the top element is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPictureallBinding((LinearLayout) rootView, btnImagetype, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
