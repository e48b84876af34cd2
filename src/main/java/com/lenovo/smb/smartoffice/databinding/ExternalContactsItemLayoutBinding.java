/*
 * Binds the external-contacts item layout to typed fields for its ConstraintLayout root, an
 * ImageView and a TextView. The two inflate overloads create the view tree from the layout
 * resource and pass it to bind. bind can also be called on a tree that is already inflated, and it
 * checks that both children exist before building the immutable binding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ExternalContactsItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the interface's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView externalContactsItemLayoutIv;

  @NonNull
  public final TextView externalContactsItemLayoutTv;

  private ExternalContactsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView externalContactsItemLayoutIv,
      @NonNull TextView externalContactsItemLayoutTv) {
    this.rootView = rootView;
    this.externalContactsItemLayoutIv = externalContactsItemLayoutIv;
    this.externalContactsItemLayoutTv = externalContactsItemLayoutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalContactsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalContactsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.external_contacts_item_layout, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so callers passing true must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalContactsItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at the break it holds exactly the id that
      // was not found. For example, a missing text view leaves external_contacts_item_layout_tv in
      // it.
      id = R.id.external_contacts_item_layout_iv;
      ImageView externalContactsItemLayoutIv = rootView.findViewById(id);
      if (externalContactsItemLayoutIv == null) {
        break missingId;
      }

      id = R.id.external_contacts_item_layout_tv;
      TextView externalContactsItemLayoutTv = rootView.findViewById(id);
      if (externalContactsItemLayoutTv == null) {
        break missingId;
      }

      return new ExternalContactsItemLayoutBinding((ConstraintLayout) rootView,
          externalContactsItemLayoutIv, externalContactsItemLayoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
