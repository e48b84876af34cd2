/*
 * View binding for the activity_about_cochat layout with a RelativeLayout root. It holds typed
 * references to the layout's text views, images, two LinearLayouts, the top bar and a nested
 * loading binding. inflate creates the tree and passes it to bind, which checks each required ID
 * in order and builds the binding only when all are present, otherwise throwing with the missing
 * resource name. The loading child is wrapped by LoadingViewBinding.bind during the same pass.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityAboutCochatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityAboutCochatTv;

  @NonNull
  public final ImageView ivCochatIcon;

  @NonNull
  public final ImageView ivNewversion;

  @NonNull
  public final LinearLayout llCheckNewVersion;

  @NonNull
  public final LinearLayout llTextMemo;

  /**
   * A nested binding rather than a View; the loading child's own views are reached through its
   * fields.
   */
  @NonNull
  public final LoadingViewBinding loading;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvCochatVersion;

  private ActivityAboutCochatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityAboutCochatTv, @NonNull ImageView ivCochatIcon,
      @NonNull ImageView ivNewversion, @NonNull LinearLayout llCheckNewVersion,
      @NonNull LinearLayout llTextMemo, @NonNull LoadingViewBinding loading,
      @NonNull TopBarView topbar, @NonNull TextView tvCochatVersion) {
    this.rootView = rootView;
    this.activityAboutCochatTv = activityAboutCochatTv;
    this.ivCochatIcon = ivCochatIcon;
    this.ivNewversion = ivNewversion;
    this.llCheckNewVersion = llCheckNewVersion;
    this.llTextMemo = llTextMemo;
    this.loading = loading;
    this.topbar = topbar;
    this.tvCochatVersion = tvCochatVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutCochatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutCochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_about_cochat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutCochatBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path can name whichever view was missing.
    missingId: {
      id = R.id.activity_about_cochat_tv;
      TextView activityAboutCochatTv = rootView.findViewById(id);
      if (activityAboutCochatTv == null) {
        break missingId;
      }
      id = R.id.iv_cochat_icon;
      ImageView ivCochatIcon = rootView.findViewById(id);
      if (ivCochatIcon == null) {
        break missingId;
      }
      id = R.id.iv_newversion;
      ImageView ivNewversion = rootView.findViewById(id);
      if (ivNewversion == null) {
        break missingId;
      }
      id = R.id.ll_check_new_version;
      LinearLayout llCheckNewVersion = rootView.findViewById(id);
      if (llCheckNewVersion == null) {
        break missingId;
      }
      id = R.id.ll_text_memo;
      LinearLayout llTextMemo = rootView.findViewById(id);
      if (llTextMemo == null) {
        break missingId;
      }
      id = R.id.loading;
      // Looked up as a plain View because it is handed to the nested binding rather than typed
      // here.
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the loading subtree is bound even if a later view is
      // missing and this method then throws.
      LoadingViewBinding binding_loading = LoadingViewBinding.bind(loading);
      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }
      id = R.id.tv_cochat_version;
      TextView tvCochatVersion = rootView.findViewById(id);
      if (tvCochatVersion == null) {
        break missingId;
      }
      // The root cast requires the layout's root element to be a RelativeLayout.
      return new ActivityAboutCochatBinding((RelativeLayout) rootView, activityAboutCochatTv,
          ivCochatIcon, ivNewversion, llCheckNewVersion, llTextMemo, binding_loading, topbar,
          tvCochatVersion);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
