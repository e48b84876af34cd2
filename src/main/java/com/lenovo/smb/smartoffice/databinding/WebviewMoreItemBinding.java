/*
 * Binds the webview_more_item layout: a LinearLayout root with one required TextView. inflate
 * creates the tree and passes its root to bind, which returns an instance if the TextView is found
 * and throws a NullPointerException naming its ID if not.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class WebviewMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextview;

  private WebviewMoreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextview) {
    this.rootView = rootView;
    this.tvTextview = tvTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_more_item, parent, false);
    // The view is added to parent only on request; a null parent with attachToParent true fails on
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_textview;
      TextView tvTextview = rootView.findViewById(id);
      if (tvTextview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here.
      return new WebviewMoreItemBinding((LinearLayout) rootView, tvTextview);
    }
    // With a single lookup, a failure here can only concern tv_textview, whose resource name forms
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
