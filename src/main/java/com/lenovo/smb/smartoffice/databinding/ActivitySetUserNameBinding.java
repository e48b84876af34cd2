/*
 * Gives the set-user-name screen typed access to its name field, clear icon and top bar. inflate
 * builds the layout and passes its root to bind, while calling bind directly wraps a tree inflated
 * elsewhere. Both routes end in the same all-or-nothing lookup, which either returns a holder with
 * every field set or throws.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.ContainsEmojiEditText;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivitySetUserNameBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot hands it back as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainsEmojiEditText etName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TopBarView topBar;

  private ActivitySetUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText etName, @NonNull ImageView ivClear,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClear = ivClear;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_set_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUserNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run et_name, iv_clear and then top_bar; the first null breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.et_name;
      // Assigning to ContainsEmojiEditText casts the result, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      ContainsEmojiEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBarView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivitySetUserNameBinding((LinearLayout) rootView, etName, ivClear, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
