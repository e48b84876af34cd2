/*
 * Holds the single TextView of the approval_item_direction layout under a LinearLayout root. The
 * inflate methods inflate that layout and delegate to bind.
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

public final class ApprovalItemDirectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDirection;

  private ApprovalItemDirectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDirection) {
    this.rootView = rootView;
    this.tvDirection = tvDirection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind gets the layout's own root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.approval_item_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemDirectionBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. A null result throws at once with the
    // resource name of tv_direction.
    int id = R.id.tv_direction;
    TextView tvDirection = (TextView) rootView.findViewById(id);
    if (tvDirection == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ApprovalItemDirectionBinding((LinearLayout) rootView, tvDirection);
  }
}
