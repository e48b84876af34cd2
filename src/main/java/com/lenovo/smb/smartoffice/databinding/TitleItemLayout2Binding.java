/*
 * Binds the title_item_layout2 layout: a ConstraintLayout root with a divider view and a title
 * TextView. A binding is created either through inflate, which always ends in bind, or by calling
 * bind directly on an existing tree. bind resolves both children by id and throws, naming the
 * first one absent, so a constructed binding holds non-null views.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class TitleItemLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View titleItemLayout2Divider;

  @NonNull
  public final TextView titleItemLayout2TitleTv;

  private TitleItemLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View titleItemLayout2Divider, @NonNull TextView titleItemLayout2TitleTv) {
    this.rootView = rootView;
    this.titleItemLayout2Divider = titleItemLayout2Divider;
    this.titleItemLayout2TitleTv = titleItemLayout2TitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added via addView only if asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.title_item_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemLayout2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The divider is checked before the title, so if both are missing the error names
    // title_item_layout2_divider.
    missingId: {
      id = R.id.title_item_layout2_divider;
      View titleItemLayout2Divider = rootView.findViewById(id);
      if (titleItemLayout2Divider == null) {
        break missingId;
      }

      id = R.id.title_item_layout2_title_tv;
      TextView titleItemLayout2TitleTv = (TextView) rootView.findViewById(id);
      if (titleItemLayout2TitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new TitleItemLayout2Binding((ConstraintLayout) rootView, titleItemLayout2Divider,
          titleItemLayout2TitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
