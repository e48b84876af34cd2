/*
 * Binds the fold subitem layout, a LinearLayout root with a single TextView, to typed final
 * fields. inflate delegates to bind, which throws if that TextView is absent.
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

public final class FoldSubitemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foldSubitemLayoutTv;

  private FoldSubitemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView foldSubitemLayoutTv) {
    this.rootView = rootView;
    this.foldSubitemLayoutTv = foldSubitemLayoutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldSubitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldSubitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind receives, because attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.fold_subitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoldSubitemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // With only one lookup, a break here always leaves fold_subitem_layout_tv in id, so that is
      // the only name the exception can report.
      id = R.id.fold_subitem_layout_tv;
      TextView foldSubitemLayoutTv = rootView.findViewById(id);
      if (foldSubitemLayoutTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FoldSubitemLayoutBinding((LinearLayout) rootView, foldSubitemLayoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
