/*
 * Holds typed references to a contact row: a LinearLayout root with two TextViews and an
 * ImageView. Callers either inflate the row or bind an existing root, then read the public fields.
 * bind resolves company_name, himage and title in that order and throws a NullPointerException
 * that names the first id it cannot find.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView himage;

  @NonNull
  public final TextView title;

  private ContactItemBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull ImageView himage, @NonNull TextView title) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.himage = himage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the view unattached; passing attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.himage;
      ImageView himage = rootView.findViewById(id);
      if (himage == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so an identically named id in
      // another layout does not affect this lookup.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ContactItemBinding((LinearLayout) rootView, companyName, himage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
