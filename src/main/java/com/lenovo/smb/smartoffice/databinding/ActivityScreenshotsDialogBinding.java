/*
 * Gives typed access to four views of the activity_screenshots_dialog layout. inflate passes the
 * inflated root to bind, which checks bt_allclose, bt_close, cb_mTi and iv_close in that order and
 * throws naming the first one absent.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityScreenshotsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAllclose;

  @NonNull
  public final Button btClose;

  @NonNull
  public final CheckBox cbMTi;

  @NonNull
  public final ImageView ivClose;

  private ActivityScreenshotsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAllclose, @NonNull Button btClose, @NonNull CheckBox cbMTi,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btAllclose = btAllclose;
    this.btClose = btClose;
    this.cbMTi = cbMTi;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenshotsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenshotsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so that the returned view is the layout root.
    // Attaching happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_screenshots_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenshotsDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing ends the search with its id.
    int id;
    missingId: {
      id = R.id.bt_allclose;
      Button btAllclose = rootView.findViewById(id);
      if (btAllclose == null) {
        break missingId;
      }

      id = R.id.bt_close;
      Button btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      // The lookup uses the id exactly as declared, mixed case included, so it must match the
      // layout's id character for character.
      id = R.id.cb_mTi;
      CheckBox cbMTi = rootView.findViewById(id);
      if (cbMTi == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityScreenshotsDialogBinding((LinearLayout) rootView, btAllclose, btClose,
          cbMTi, ivClose);
    }
    // For example, if only iv_close is missing, the three earlier lookups pass and id holds
    // R.id.iv_close here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
