/*
 * Exposes a tip text view, two buttons and their LinearLayout container from the
 * dialog_join_location_layout layout, whose root is a RelativeLayout. inflate creates the tree and
 * optionally attaches it to parent. bind looks up the four ids in order and throws, naming the
 * first missing one. Otherwise it constructs the binding with all references non-null.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DialogJoinLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTips;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Typed as Button, so a view with this id that is only a TextView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private DialogJoinLocationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertTips, @NonNull LinearLayout buttonLayout,
      @NonNull Button negativeButton, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.alertTips = alertTips;
    this.buttonLayout = buttonLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_join_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinLocationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The lookups run in the order alert_tips, button_layout, negativeButton, positiveButton. Only
    // the first failure is reported, so a later absent view stays unreported until the earlier one
    // is present.
    missingId: {
      id = R.id.alert_tips;
      TextView alertTips = rootView.findViewById(id);
      if (alertTips == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // bind fails with ClassCastException at this cast if the root is not a RelativeLayout.
      return new DialogJoinLocationLayoutBinding((RelativeLayout) rootView, alertTips, buttonLayout,
          negativeButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
