/*
 * Keeps typed references to the five child views of the set-password layout, so callers skip
 * repeated lookups. Callers get an instance from inflate, which builds the layout and then hands
 * its root to bind, or call bind on a view tree that already exists. bind finds each child by id
 * and either returns a full holder or throws on the first absent view. Every field is final and
 * non-null, so the references stay fixed for the life of the instance.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivitySetPwdBinding implements ViewBinding {
  /**
   * Top of the layout tree, returned unchanged by getRoot; bind requires this view to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText etAgainPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout llCochatId;

  @NonNull
  public final TextView tvPhone;

  private ActivitySetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull EditText etAgainPwd, @NonNull EditText etPwd, @NonNull LinearLayout llCochatId,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etAgainPwd = etAgainPwd;
    this.etPwd = etPwd;
    this.llCochatId = llCochatId;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attaching happens
    // below so that bind always receives the inflated root itself. If attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so only the first absent id is reported; if both et_pwd and
    // tv_phone are absent, id still holds R.id.et_pwd at the break.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_again_pwd;
      EditText etAgainPwd = rootView.findViewById(id);
      if (etAgainPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ll_cochatId;
      LinearLayout llCochatId = rootView.findViewById(id);
      if (llCochatId == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySetPwdBinding((LinearLayout) rootView, btnComplete, etAgainPwd, etPwd,
          llCochatId, tvPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
