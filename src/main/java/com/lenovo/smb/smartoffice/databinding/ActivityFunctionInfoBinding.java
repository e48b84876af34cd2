/*
 * Wraps the activity_function_info layout: a RelativeLayout root with an ImageView, a TopBarView
 * and a WebView, each held as a final field. The inflate overloads build the view tree and pass
 * its root to bind, which finds the three children by ID in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityFunctionInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pvTp;

  @NonNull
  public final TopBarView topbar;

  /**
   * Found by ID and cast like the others; a view of another class under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final WebView webview;

  private ActivityFunctionInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pvTp,
      @NonNull TopBarView topbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.pvTp = pvTp;
    this.topbar = topbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout's own root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_function_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that after a break it names the view not found; pv_tp is
    // checked first, then topbar, then webview.
    missingId: {
      id = R.id.pv_tp;
      ImageView pvTp = (ImageView) rootView.findViewById(id);
      if (pvTp == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = (TopBarView) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityFunctionInfoBinding((RelativeLayout) rootView, pvTp, topbar, webview);
    }
    // Only the first missing ID reaches the message; later lookups were never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
