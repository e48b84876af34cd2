/*
 * Inflates or attaches the external-contacts layout and keeps typed references to its views. Both
 * inflate overloads end in bind, which looks up the RefreshLayout, the TopBarView and the
 * RecyclerView by id in that order. It stops at the first one that is missing; otherwise it builds
 * the holder, whose fields are final and never change afterwards. The LinearLayout root is stored
 * twice, as rootView and as refreshLayout, so both refer to the same object.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.loadrefresh.RefreshLayout;

public final class ActivityExternalContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout activityExternalContactsRl;

  @NonNull
  public final TopBarView activityExternalContactsTb;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind fills this with the root itself, so it is the same object getRoot
   * returns and has nothing to do with activityExternalContactsRl.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  private ActivityExternalContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout activityExternalContactsRl,
      @NonNull TopBarView activityExternalContactsTb, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout refreshLayout) {
    this.rootView = rootView;
    this.activityExternalContactsRl = activityExternalContactsRl;
    this.activityExternalContactsTb = activityExternalContactsTb;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done by hand below, so
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_external_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves it on the missing view. For example, if
    // the refresh container is found but the top bar is absent, the exception names the top bar's
    // id and the RecyclerView is never looked up.
    missingId: {
      id = R.id.activity_external_contacts_rl;
      RefreshLayout activityExternalContactsRl = rootView.findViewById(id);
      if (activityExternalContactsRl == null) {
        break missingId;
      }

      id = R.id.activity_external_contacts_tb;
      TopBarView activityExternalContactsTb = rootView.findViewById(id);
      if (activityExternalContactsTb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the view passed to bind is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout refreshLayout = (LinearLayout) rootView;

      return new ActivityExternalContactsBinding((LinearLayout) rootView,
          activityExternalContactsRl, activityExternalContactsTb, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
