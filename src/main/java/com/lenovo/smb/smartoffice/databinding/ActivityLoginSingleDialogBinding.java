/*
 * Binds the activity_login_single_dialog layout, a RelativeLayout root holding four TextViews, to
 * typed fields. Both inflate overloads hand the root to bind. bind resolves the four ids in order
 * and either constructs the binding or throws NullPointerException naming the first missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityLoginSingleDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTips;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * Private, so each instance comes from bind and holds four non-null TextViews.
   */
  private ActivityLoginSingleDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertTips, @NonNull TextView message, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.alertTips = alertTips;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSingleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the layout root; parent only
    // supplies its layout parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_single_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSingleDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, past the constructor call, to the throw. id keeps
    // the failed id.
    missingId: {
      id = R.id.alert_tips;
      TextView alertTips = rootView.findViewById(id);
      if (alertTips == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // negativeButton and positiveButton are typed as TextView, so on assignment findViewById
      // only needs a TextView, or a subclass of it, under these ids.
      id = R.id.negativeButton;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // All four lookups have passed when this line runs. The root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ActivityLoginSingleDialogBinding((RelativeLayout) rootView, alertTips, message,
          negativeButton, positiveButton);
    }
    // The id is resolved to its resource name through rootView's resources, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
