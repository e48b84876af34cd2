/*
 * Holds typed references to the six child views of the unregister_contacts_item_layout resource,
 * whose root is a ConstraintLayout, so callers can reach them without looking them up again. Both
 * inflate methods build the view tree from that resource and pass its root to bind. bind finds
 * each required child by ID and calls the private constructor only after every lookup has
 * succeeded. An instance therefore exists only when all six views were found; if one is absent,
 * bind throws instead of returning a partly filled object.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class UnregisterContactsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox unregisterContactsItemLayoutCb;

  @NonNull
  public final TextView unregisterContactsItemLayoutDateTv;

  @NonNull
  public final TextView unregisterContactsItemLayoutInviteTv;

  @NonNull
  public final TextView unregisterContactsItemLayoutNumTv;

  @NonNull
  public final ImageView unregisterContactsItemLayoutStatusIv;

  @NonNull
  public final TextView unregisterContactsItemLayoutStatusTv;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private UnregisterContactsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox unregisterContactsItemLayoutCb,
      @NonNull TextView unregisterContactsItemLayoutDateTv,
      @NonNull TextView unregisterContactsItemLayoutInviteTv,
      @NonNull TextView unregisterContactsItemLayoutNumTv,
      @NonNull ImageView unregisterContactsItemLayoutStatusIv,
      @NonNull TextView unregisterContactsItemLayoutStatusTv) {
    this.rootView = rootView;
    this.unregisterContactsItemLayoutCb = unregisterContactsItemLayoutCb;
    this.unregisterContactsItemLayoutDateTv = unregisterContactsItemLayoutDateTv;
    this.unregisterContactsItemLayoutInviteTv = unregisterContactsItemLayoutInviteTv;
    this.unregisterContactsItemLayoutNumTv = unregisterContactsItemLayoutNumTv;
    this.unregisterContactsItemLayoutStatusIv = unregisterContactsItemLayoutStatusIv;
    this.unregisterContactsItemLayoutStatusTv = unregisterContactsItemLayoutStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnregisterContactsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnregisterContactsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to create fitting
    // layout parameters, and attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.unregister_contacts_item_layout, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, so calling with attachToParent true and a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnregisterContactsItemLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the resource
    // ID of the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below; only a run where every
    // view is found reaches the return inside it.
    missingId: {
      id = R.id.unregister_contacts_item_layout_cb;
      CheckBox unregisterContactsItemLayoutCb = rootView.findViewById(id);
      if (unregisterContactsItemLayoutCb == null) {
        break missingId;
      }

      id = R.id.unregister_contacts_item_layout_date_tv;
      TextView unregisterContactsItemLayoutDateTv = rootView.findViewById(id);
      if (unregisterContactsItemLayoutDateTv == null) {
        break missingId;
      }

      id = R.id.unregister_contacts_item_layout_invite_tv;
      TextView unregisterContactsItemLayoutInviteTv = rootView.findViewById(id);
      if (unregisterContactsItemLayoutInviteTv == null) {
        break missingId;
      }

      id = R.id.unregister_contacts_item_layout_num_tv;
      TextView unregisterContactsItemLayoutNumTv = rootView.findViewById(id);
      if (unregisterContactsItemLayoutNumTv == null) {
        break missingId;
      }

      id = R.id.unregister_contacts_item_layout_status_iv;
      ImageView unregisterContactsItemLayoutStatusIv = rootView.findViewById(id);
      if (unregisterContactsItemLayoutStatusIv == null) {
        break missingId;
      }

      id = R.id.unregister_contacts_item_layout_status_tv;
      TextView unregisterContactsItemLayoutStatusTv = rootView.findViewById(id);
      if (unregisterContactsItemLayoutStatusTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new UnregisterContactsItemLayoutBinding((ConstraintLayout) rootView,
          unregisterContactsItemLayoutCb, unregisterContactsItemLayoutDateTv,
          unregisterContactsItemLayoutInviteTv, unregisterContactsItemLayoutNumTv,
          unregisterContactsItemLayoutStatusIv, unregisterContactsItemLayoutStatusTv);
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
