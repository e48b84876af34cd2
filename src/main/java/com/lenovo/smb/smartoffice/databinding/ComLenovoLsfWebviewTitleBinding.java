/*
 * Gives typed access to eight views of the com_lenovo_lsf_webview_title layout under a
 * RelativeLayout root: an ImageButton, two TextViews, two LinearLayouts, a ProgressBar, a
 * RelativeLayout and a WebView. Callers use inflate, which creates the layout and calls bind, or
 * call bind on an already inflated tree. bind requires all eight views. The first one not found
 * stops the lookups and raises NullPointerException naming its resource, so a returned binding has
 * every field set.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ComLenovoLsfWebviewTitleBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton baseTitleImb;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final WebView webview;

  private ComLenovoLsfWebviewTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton baseTitleImb, @NonNull TextView customTitle,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorRefresh,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarLayout,
      @NonNull RelativeLayout titleLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.baseTitleImb = baseTitleImb;
    this.customTitle = customTitle;
    this.errorLayout = errorLayout;
    this.errorRefresh = errorRefresh;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.titleLayout = titleLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComLenovoLsfWebviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComLenovoLsfWebviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the layout root as the view passed to
    // bind. The parent still shapes layout params and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.com_lenovo_lsf_webview_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComLenovoLsfWebviewTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go from base_title_imb to webview. With everything up to progressBar present but
      // progressBar_layout absent, id is R.id.progressBar_layout at the break, and the
      // title_layout and webview lookups are skipped.
      id = R.id.base_title_imb;
      ImageButton baseTitleImb = rootView.findViewById(id);
      if (baseTitleImb == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_refresh;
      TextView errorRefresh = rootView.findViewById(id);
      if (errorRefresh == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_layout;
      LinearLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // All eight views exist here; the RelativeLayout cast throws ClassCastException for a root
      // of another type.
      return new ComLenovoLsfWebviewTitleBinding((RelativeLayout) rootView, baseTitleImb, customTitle,
          errorLayout, errorRefresh, progressBar, progressBarLayout, titleLayout, webview);
    }
    // Reached only via break. The resource name keeps the error readable, e.g. ending in
    // id/webview when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
