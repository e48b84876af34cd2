/*
 * Binds the pop_layout_protocol layout, a LinearLayout root containing two buttons and two text
 * views, to typed fields. inflate builds the tree and passes its root to bind, which finds each
 * child by ID and hands them to the private constructor. A missing child raises a
 * NullPointerException naming its resource.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class PopLayoutProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final TextView tvTipsDetail;

  @NonNull
  public final TextView tvTipsTitle;

  private PopLayoutProtocolBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnRefuse, @NonNull TextView tvTipsDetail, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.tvTipsDetail = tvTipsDetail;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters. When asked to
    // attach, addView below does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_layout_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_agree, btn_refuse, tv_tips_detail, tv_tips_title. The first
    // null breaks out with id still set to that view's ID. For example, a missing btn_refuse after
    // a found btn_agree leaves id at R.id.btn_refuse.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = (Button) rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = (Button) rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.tv_tips_detail;
      TextView tvTipsDetail = (TextView) rootView.findViewById(id);
      if (tvTipsDetail == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = (TextView) rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The root cast comes after the child checks, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      return new PopLayoutProtocolBinding((LinearLayout) rootView, btnAgree, btnRefuse,
          tvTipsDetail, tvTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
