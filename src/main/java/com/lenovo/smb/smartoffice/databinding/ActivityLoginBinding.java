/*
 * Binds the activity_login layout to typed fields. Unlike the LinearLayout-rooted bindings, its
 * root is a RelativeLayout, and the root type and getRoot both reflect that. The inflate methods
 * produce the root and pass it to bind. bind resolves ten child ids in declaration order and
 * constructs the binding only when every lookup succeeds; otherwise it throws NullPointerException
 * naming the first id it could not find.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, because bind casts the supplied view to RelativeLayout and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivDeleteEdit;

  @NonNull
  public final ImageView ivPwdEye;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPsdError;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvReset;

  /**
   * Private and called only from bind, after each of the ten views has been found. It performs no
   * checks of its own.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPwd, @NonNull EditText etUsername, @NonNull ImageView ivDeleteEdit,
      @NonNull ImageView ivPwdEye, @NonNull LinearLayout llPhoneCode, @NonNull TextView tvPhoneCode,
      @NonNull TextView tvPsdError, @NonNull TextView tvRegist, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.ivDeleteEdit = ivDeleteEdit;
    this.ivPwdEye = ivPwdEye;
    this.llPhoneCode = llPhoneCode;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPsdError = tvPsdError;
    this.tvRegist = tvRegist;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach false gives the root layout parameters from parent but
    // still returns the root. If attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor call. id
    // then names the failed view for the message below.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // findViewById looks through rootView and all of its descendants, and its generic result is
      // cast to the declared type on assignment; a view of a different class under an id throws
      // ClassCastException rather than reaching the null check.
      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_delete_edit;
      ImageView ivDeleteEdit = rootView.findViewById(id);
      if (ivDeleteEdit == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye;
      ImageView ivPwdEye = rootView.findViewById(id);
      if (ivPwdEye == null) {
        break missingId;
      }

      id = R.id.ll_phone_code;
      LinearLayout llPhoneCode = rootView.findViewById(id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = rootView.findViewById(id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_psd_error;
      TextView tvPsdError = rootView.findViewById(id);
      if (tvPsdError == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = rootView.findViewById(id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. Binding a view that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, etPwd, etUsername,
          ivDeleteEdit, ivPwdEye, llPhoneCode, tvPhoneCode, tvPsdError, tvRegist, tvReset);
    }
    // For example, if tv_psd_error is the only missing view, the first seven lookups pass, the
    // eighth breaks out, and the message names tv_psd_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
