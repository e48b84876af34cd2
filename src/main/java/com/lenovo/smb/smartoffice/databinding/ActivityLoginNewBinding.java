/*
 * Binds the activity_login_new layout, rooted in a RelativeLayout, to four typed fields: an
 * AppCompatCheckBox, two TextViews and a Button. Both inflate methods send the inflated root to
 * bind. bind looks up each id in a fixed order and builds the binding only if none is missing;
 * otherwise it throws NullPointerException naming the missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a RelativeLayout, because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox activityLoginNewCb;

  @NonNull
  public final TextView activityLoginNewTv;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tv1;

  private ActivityLoginNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox activityLoginNewCb, @NonNull TextView activityLoginNewTv,
      @NonNull Button btnLogin, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.activityLoginNewCb = activityLoginNewCb;
    this.activityLoginNewTv = activityLoginNewTv;
    this.btnLogin = btnLogin;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root, not parent. When
    // attachToParent is true, parent must be non-null, because it then receives addView.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this block with id unchanged, and the throw below
    // reports it.
    missingId: {
      id = R.id.activity_login_new_cb;
      AppCompatCheckBox activityLoginNewCb = rootView.findViewById(id);
      if (activityLoginNewCb == null) {
        break missingId;
      }

      id = R.id.activity_login_new_tv;
      TextView activityLoginNewTv = rootView.findViewById(id);
      if (activityLoginNewTv == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // The field tv1 is looked up under the id tv_1, so renaming either the field or the id has
      // to keep the two in step.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Runs only after all four views were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityLoginNewBinding((RelativeLayout) rootView, activityLoginNewCb,
          activityLoginNewTv, btnLogin, tv1);
    }
    // The message names the id, for example one ending in id/btn_login when only that button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
