/*
 * Binds the second service layout, a LinearLayout root holding a WebView. The inflate overloads
 * inflate the layout detached, attach it on request and pass the view to bind. bind locates the
 * WebView, wraps it with the cast root, and throws a NullPointerException naming the id if the
 * lookup returns null.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class FragmentServiceLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView fragmentServiceLayout2Wv;

  private FragmentServiceLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull WebView fragmentServiceLayout2Wv) {
    this.rootView = rootView;
    this.fragmentServiceLayout2Wv = fragmentServiceLayout2Wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true assumes a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_service_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceLayout2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // findViewById searches the root and its descendants, so the WebView can sit at any depth.
    missingId: {
      id = R.id.fragment_service_layout2_wv;
      WebView fragmentServiceLayout2Wv = rootView.findViewById(id);
      if (fragmentServiceLayout2Wv == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new FragmentServiceLayout2Binding((LinearLayout) rootView, fragmentServiceLayout2Wv);
    }
    // Resolving the name needs the id to exist in the app's resources, which holds here because it
    // came from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
