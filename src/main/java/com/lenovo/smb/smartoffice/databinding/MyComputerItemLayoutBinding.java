/*
 * Binds a layout with a ConstraintLayout root that holds an image, a name text and a number text.
 * inflate creates the layout and passes it to bind. bind looks up the three children by ID in
 * order and either returns a binding holding all of them or throws, naming the first one absent.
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

public final class MyComputerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myComputerItemLayoutIv;

  @NonNull
  public final TextView myComputerItemLayoutNameTv;

  @NonNull
  public final TextView myComputerItemLayoutNumTv;

  /**
   * Private, so every instance comes from bind with all three children already confirmed non-null.
   */
  private MyComputerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myComputerItemLayoutIv, @NonNull TextView myComputerItemLayoutNameTv,
      @NonNull TextView myComputerItemLayoutNumTv) {
    this.rootView = rootView;
    this.myComputerItemLayoutIv = myComputerItemLayoutIv;
    this.myComputerItemLayoutNameTv = myComputerItemLayoutNameTv;
    this.myComputerItemLayoutNumTv = myComputerItemLayoutNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyComputerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyComputerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the layout's root, not the parent, is bound; attaching happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_computer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyComputerItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which names its ID.
    int id;
    missingId: {
      // The image is checked first, then the name, then the number; an absent image is reported
      // even when the texts are missing too.
      id = R.id.my_computer_item_layout_iv;
      ImageView myComputerItemLayoutIv = rootView.findViewById(id);
      if (myComputerItemLayoutIv == null) {
        break missingId;
      }

      id = R.id.my_computer_item_layout_name_tv;
      TextView myComputerItemLayoutNameTv = rootView.findViewById(id);
      if (myComputerItemLayoutNameTv == null) {
        break missingId;
      }

      id = R.id.my_computer_item_layout_num_tv;
      TextView myComputerItemLayoutNumTv = rootView.findViewById(id);
      if (myComputerItemLayoutNumTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new MyComputerItemLayoutBinding((ConstraintLayout) rootView, myComputerItemLayoutIv,
          myComputerItemLayoutNameTv, myComputerItemLayoutNumTv);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
