/*
 * Wraps the item_company_apply_inner layout, whose LinearLayout root must contain a TextView with
 * ID tv_inner_n; inflate builds the tree and bind checks for that single view, throwing with its
 * resource name when it is absent.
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

public final class ItemCompanyApplyInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInnerN;

  private ItemCompanyApplyInnerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInnerN) {
    this.rootView = rootView;
    this.tvInnerN = tvInnerN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyApplyInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation and is only written to when attachToParent is
   * true; in that case it must be non-null.
   */
  @NonNull
  public static ItemCompanyApplyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_apply_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyApplyInnerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the throw is a missing tv_inner_n, so the error
    // always names that ID.
    missingId: {
      id = R.id.tv_inner_n;
      TextView tvInnerN = (TextView) rootView.findViewById(id);
      if (tvInnerN == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new ItemCompanyApplyInnerBinding((LinearLayout) rootView, tvInnerN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
