/*
 * Binds the approval_item_cc layout: a LinearLayout root with an image, a RecyclerView, a
 * RelativeLayout and a text view. inflate builds the tree and passes the root to bind. bind looks
 * up the four children in order and returns a populated instance, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ApprovalItemCcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToNextCc;

  @NonNull
  public final RecyclerView recyclerViewCc;

  @NonNull
  public final RelativeLayout rlLookall;

  @NonNull
  public final TextView tvCcAll;

  private ApprovalItemCcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToNextCc,
      @NonNull RecyclerView recyclerViewCc, @NonNull RelativeLayout rlLookall,
      @NonNull TextView tvCcAll) {
    this.rootView = rootView;
    this.ivToNextCc = ivToNextCc;
    this.recyclerViewCc = recyclerViewCc;
    this.rlLookall = rlLookall;
    this.tvCcAll = tvCcAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemCcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching yield a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.approval_item_cc, parent, false);
    // Attaching here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemCcBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. For example, a missing recyclerView_cc reports that
    // ID, and rl_lookall and tv_cc_all are skipped.
    missingId: {
      id = R.id.iv_toNext_cc;
      ImageView ivToNextCc = rootView.findViewById(id);
      if (ivToNextCc == null) {
        break missingId;
      }

      id = R.id.recyclerView_cc;
      RecyclerView recyclerViewCc = rootView.findViewById(id);
      if (recyclerViewCc == null) {
        break missingId;
      }

      id = R.id.rl_lookall;
      RelativeLayout rlLookall = rootView.findViewById(id);
      if (rlLookall == null) {
        break missingId;
      }

      id = R.id.tv_cc_all;
      TextView tvCcAll = rootView.findViewById(id);
      if (tvCcAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ApprovalItemCcBinding((LinearLayout) rootView, ivToNextCc, recyclerViewCc,
          rlLookall, tvCcAll);
    }
    // getResourceName gives the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
