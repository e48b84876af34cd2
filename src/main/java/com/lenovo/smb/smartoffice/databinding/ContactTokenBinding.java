/*
 * Binds a layout whose root is itself a TokenTextView, so there are no child lookups: rootView and
 * name refer to the same object. Both inflate overloads create the view and hand it to bind, which
 * casts it and builds the binding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.customedittext.TokenTextView;

public final class ContactTokenBinding implements ViewBinding {
  @NonNull
  private final TokenTextView rootView;

  @NonNull
  public final TokenTextView name;

  private ContactTokenBinding(@NonNull TokenTextView rootView, @NonNull TokenTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TokenTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactTokenBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view path, so a null root is rejected explicitly
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for; a root of any other view class throws
    // ClassCastException.
    TokenTextView name = (TokenTextView) rootView;

    return new ContactTokenBinding((TokenTextView) rootView, name);
  }
}
