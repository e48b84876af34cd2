/*
 * Binds the image, top bar, tab strip and pager of the activity_register_contacts layout to final
 * fields. The inflate overloads create the view tree and pass its root to bind. bind looks up the
 * four ids in order under that root and returns an instance only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityRegisterContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityRegisterContactsScreenIv;

  @NonNull
  public final TopBarView activityRegisterContactsTb;

  @NonNull
  public final TabLayout activityRegisterContactsTl;

  @NonNull
  public final ViewPager activityRegisterContactsVp;

  private ActivityRegisterContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityRegisterContactsScreenIv,
      @NonNull TopBarView activityRegisterContactsTb,
      @NonNull TabLayout activityRegisterContactsTl, @NonNull ViewPager activityRegisterContactsVp) {
    this.rootView = rootView;
    this.activityRegisterContactsScreenIv = activityRegisterContactsScreenIv;
    this.activityRegisterContactsTb = activityRegisterContactsTb;
    this.activityRegisterContactsTl = activityRegisterContactsTl;
    this.activityRegisterContactsVp = activityRegisterContactsVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back unattached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params built for that parent
    // without adding it. The addView below attaches it only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_register_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterContactsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      // Lookups search every descendant of rootView, so each of these views may sit at any depth
      // in the layout.
      id = R.id.activity_register_contacts_screen_iv;
      ImageView activityRegisterContactsScreenIv = rootView.findViewById(id);
      if (activityRegisterContactsScreenIv == null) {
        break missingId;
      }

      id = R.id.activity_register_contacts_tb;
      TopBarView activityRegisterContactsTb = rootView.findViewById(id);
      if (activityRegisterContactsTb == null) {
        break missingId;
      }

      id = R.id.activity_register_contacts_tl;
      TabLayout activityRegisterContactsTl = rootView.findViewById(id);
      if (activityRegisterContactsTl == null) {
        break missingId;
      }

      id = R.id.activity_register_contacts_vp;
      ViewPager activityRegisterContactsVp = rootView.findViewById(id);
      if (activityRegisterContactsVp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; with any other root this throws ClassCastException
      // even though all four children were found.
      return new ActivityRegisterContactsBinding((LinearLayout) rootView,
          activityRegisterContactsScreenIv, activityRegisterContactsTb, activityRegisterContactsTl,
          activityRegisterContactsVp);
    }
    // Example: if the first two lookups succeed but activity_register_contacts_tl is missing, id
    // holds that id and the pager is never checked. The message then ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
