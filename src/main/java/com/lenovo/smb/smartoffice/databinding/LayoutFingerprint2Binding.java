/*
 * Binds layout_fingerprint2, whose root is a FrameLayout holding two TextViews and a ProgressBar,
 * and exposes them as final fields. The inflate overloads create the tree and call bind, and bind
 * can also wrap a tree already inflated elsewhere. The three ids are resolved in order, and the
 * first one missing stops the process with an exception, so callers never see a partly filled
 * binding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LayoutFingerprint2Binding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere, this root is a FrameLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, not Button, so the view with this id must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv;

  private LayoutFingerprint2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView positiveButton, @NonNull ProgressBar progressBar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.progressBar = progressBar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFingerprint2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFingerprint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the addView below, and a
    // true flag with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.layout_fingerprint2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFingerprint2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run positiveButton, then progressBar, then tv, with id updated before each. If
      // positiveButton and progressBar are found but tv is not, id is R.id.tv after the break.
      id = R.id.positiveButton;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree with a different root type throws
      // ClassCastException.
      return new LayoutFingerprint2Binding((FrameLayout) rootView, positiveButton, progressBar, tv);
    }
    // Only a failed lookup reaches here. The resource name of that id is appended to the message
    // of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
