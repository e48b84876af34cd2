/*
 * Collects the views of the webview_all layout, whose root is a RelativeLayout. The root is also
 * exposed under a second field, llWebviewRoot. Two child views, loading and loading1, are not
 * stored directly; each is wrapped by LoadingViewBinding.bind into a nested binding object. The
 * remaining children are plain lookups. bind runs all lookups in a fixed order and either returns
 * a complete instance or throws naming the first missing ID.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class WebviewAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fullscreenCustomContent;

  /**
   * Refers to the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout llWebviewRoot;

  @NonNull
  public final LoadingViewBinding loading;

  @NonNull
  public final LoadingViewBinding loading1;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBarView tbvTopBar;

  private WebviewAllBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fullscreenCustomContent, @NonNull RelativeLayout llWebviewRoot,
      @NonNull LoadingViewBinding loading, @NonNull LoadingViewBinding loading1,
      @NonNull FrameLayout mainContent, @NonNull ProgressBar progressBar1,
      @NonNull LinearLayout rlComment, @NonNull RecyclerView rv, @NonNull TopBarView tbvTopBar) {
    this.rootView = rootView;
    this.fullscreenCustomContent = fullscreenCustomContent;
    this.llWebviewRoot = llWebviewRoot;
    this.loading = loading;
    this.loading1 = loading1;
    this.mainContent = mainContent;
    this.progressBar1 = progressBar1;
    this.rlComment = rlComment;
    this.rv = rv;
    this.tbvTopBar = tbvTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fullscreen_custom_content;
      FrameLayout fullscreenCustomContent = rootView.findViewById(id);
      if (fullscreenCustomContent == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup, so this entry cannot be missing and needs
      // no null check.
      RelativeLayout llWebviewRoot = (RelativeLayout) rootView;

      id = R.id.loading;
      // Fetched as a plain View because its own child views are resolved by
      // LoadingViewBinding.bind on the next step, not here.
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The nested object is built before the later lookups run, so if a later view is missing, it
      // is discarded along with the failed bind.
      LoadingViewBinding binding_loading = LoadingViewBinding.bind(loading);

      id = R.id.loading1;
      // A second, separately identified view gets the same treatment, so loading and loading1
      // refer to two different view trees.
      View loading1 = rootView.findViewById(id);
      if (loading1 == null) {
        break missingId;
      }
      LoadingViewBinding binding_loading1 = LoadingViewBinding.bind(loading1);

      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      LinearLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rv;
      // The lookup is typed as RecyclerView; a view with this ID of another type fails with a
      // ClassCastException.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tbv_topBar;
      TopBarView tbvTopBar = rootView.findViewById(id);
      if (tbvTopBar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, through llWebviewRoot, as a named
      // field.
      return new WebviewAllBinding((RelativeLayout) rootView, fullscreenCustomContent, llWebviewRoot,
          binding_loading, binding_loading1, mainContent, progressBar1, rlComment, rv, tbvTopBar);
    }
    // On any break, id holds the ID from the last assignment before it, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
