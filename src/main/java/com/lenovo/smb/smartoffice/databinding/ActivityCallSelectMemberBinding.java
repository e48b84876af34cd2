/*
 * Holds the views of the activity_call_select_member layout in one object: an EditText, an
 * ImageView, an inner LinearLayout, a RecyclerView and a TopBarView, under a LinearLayout root.
 * Callers can inflate the layout through either inflate overload or pass a root that is already
 * inflated to bind. Both routes end in bind, which looks up each view by ID once and throws as
 * soon as one is absent. The fields are set once by the private constructor and never change, so
 * holding the binding avoids repeated lookups.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityCallSelectMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TopBarView topbar;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field matches
   * its NonNull annotation.
   */
  private ActivityCallSelectMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView iv, @NonNull LinearLayout ll, @NonNull RecyclerView rc,
      @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.et = et;
    this.iv = iv;
    this.ll = ll;
    this.rc = rc;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout parameters from any container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and attaching happens by hand below, so attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_call_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallSelectMemberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Views are checked in the order et, iv, ll, rc, topbar; if et exists but iv does not, id
    // still holds R.id.iv when the break lands, and the message names iv.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityCallSelectMemberBinding((LinearLayout) rootView, et, iv, ll, rc, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
