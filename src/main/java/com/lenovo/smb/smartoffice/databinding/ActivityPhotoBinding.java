/*
 * Binds the five required views of the photo layout, rooted at a RelativeLayout, to final typed
 * fields. inflate builds the view tree and passes its root to bind, which looks each id up in turn
 * and throws a NullPointerException naming the first one missing. When all five are found, the
 * private constructor stores them, and the binding stays fixed afterwards.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RecyclerView lvPre;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TopBarView topbar;

  /**
   * Called only from bind, after each of the five lookups has returned a non-null view.
   */
  private ActivityPhotoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnComplete,
      @NonNull RecyclerView lv, @NonNull RecyclerView lvPre, @NonNull RelativeLayout rlBottom,
      @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.lv = lv;
    this.lvPre = lvPre;
    this.rlBottom = rlBottom;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must itself be a RelativeLayout, or the cast when building the binding
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // If btn_complete is found but lv is not, the break leaves id at lv, and that is the name
    // reported.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.lv_pre;
      RecyclerView lvPre = rootView.findViewById(id);
      if (lvPre == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((RelativeLayout) rootView, btnComplete, lv, lvPre, rlBottom,
          topbar);
    }
    // Translates the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
