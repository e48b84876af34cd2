/*
 * Gives typed access to the activity_set_my_status layout, a LinearLayout root holding an EditText
 * and a TopBarView. inflate creates the tree and calls bind. bind finds both views, checking
 * et_my_status before top_bar, and either returns a binding or throws a NullPointerException with
 * the first absent id's resource name.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivitySetMyStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMyStatus;

  @NonNull
  public final TopBarView topBar;

  private ActivitySetMyStatusBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMyStatus, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.etMyStatus = etMyStatus;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetMyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; addView below
    // attaches it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_my_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMyStatusBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.et_my_status;
      EditText etMyStatus = rootView.findViewById(id);
      if (etMyStatus == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBarView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivitySetMyStatusBinding((LinearLayout) rootView, etMyStatus, topBar);
    }
    // getResourceName yields the full name, for example one ending in id/top_bar, so the message
    // is readable rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
