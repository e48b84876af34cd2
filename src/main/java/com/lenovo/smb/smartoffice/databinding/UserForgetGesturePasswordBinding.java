/*
 * Gives typed access to the four child views of the user_forget_gesture_password layout, rooted at
 * a LinearLayout: an EditText and three TextViews, one of them a title. inflate creates the tree
 * from the resource and hands the root to bind. bind checks every child in a fixed order and
 * builds the object only when all are present; otherwise it throws with the name of the first
 * missing ID.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class UserForgetGesturePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPodCancel;

  @NonNull
  public final EditText forgetPodEdittext;

  @NonNull
  public final TextView forgetPodSure;

  @NonNull
  public final TextView titleText;

  private UserForgetGesturePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPodCancel, @NonNull EditText forgetPodEdittext,
      @NonNull TextView forgetPodSure, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.forgetPodCancel = forgetPodCancel;
    this.forgetPodEdittext = forgetPodEdittext;
    this.forgetPodSure = forgetPodSure;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserForgetGesturePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserForgetGesturePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps attaching separate from inflating; a null parent with attachToParent true
    // fails at addView below.
    View root = inflater.inflate(R.layout.user_forget_gesture_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserForgetGesturePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.forget_pod_cancel;
      TextView forgetPodCancel = rootView.findViewById(id);
      if (forgetPodCancel == null) {
        break missingId;
      }

      id = R.id.forget_pod_edittext;
      EditText forgetPodEdittext = rootView.findViewById(id);
      if (forgetPodEdittext == null) {
        break missingId;
      }

      id = R.id.forget_pod_sure;
      TextView forgetPodSure = rootView.findViewById(id);
      if (forgetPodSure == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout, matching the type that getRoot returns.
      return new UserForgetGesturePasswordBinding((LinearLayout) rootView, forgetPodCancel,
          forgetPodEdittext, forgetPodSure, titleText);
    }
    // Throwing here instead of returning null keeps the NonNull contract that bind declares.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
