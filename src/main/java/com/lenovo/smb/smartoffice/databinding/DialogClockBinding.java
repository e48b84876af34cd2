/*
 * Holds typed references to the nine child views of the dialog_clock layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each view by id in a fixed order and constructs the binding only once all nine are found. The
 * instance keeps nothing but these final references, so it stays usable for as long as the
 * inflated tree does.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DialogClockBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDakaInfo;

  @NonNull
  public final ImageView ivDakaIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final TextView tvDakaAddress;

  @NonNull
  public final TextView tvDakaCancel;

  @NonNull
  public final TextView tvDakaSure;

  @NonNull
  public final TextView tvDakaTime;

  @NonNull
  public final TextView tvDakaTitle;

  /**
   * Private, so an instance can only come from inflate or bind, and bind passes an argument here
   * only after its lookup returned non-null.
   */
  private DialogClockBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDakaInfo,
      @NonNull ImageView ivDakaIcon, @NonNull ImageView ivDelete, @NonNull ImageView ivUploadImg,
      @NonNull TextView tvDakaAddress, @NonNull TextView tvDakaCancel, @NonNull TextView tvDakaSure,
      @NonNull TextView tvDakaTime, @NonNull TextView tvDakaTitle) {
    this.rootView = rootView;
    this.etDakaInfo = etDakaInfo;
    this.ivDakaIcon = ivDakaIcon;
    this.ivDelete = ivDelete;
    this.ivUploadImg = ivUploadImg;
    this.tvDakaAddress = tvDakaAddress;
    this.tvDakaCancel = tvDakaCancel;
    this.tvDakaSure = tvDakaSure;
    this.tvDakaTime = tvDakaTime;
    this.tvDakaTitle = tvDakaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout params from the parent
    // without attaching it, so attaching happens in one place below.
    View root = inflater.inflate(R.layout.dialog_clock, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed. For example, if et_daka_info and iv_daka_icon are
    // found but iv_delete is not, id is R.id.iv_delete when the block exits.
    missingId: {
      id = R.id.et_daka_info;
      EditText etDakaInfo = rootView.findViewById(id);
      if (etDakaInfo == null) {
        break missingId;
      }

      id = R.id.iv_daka_icon;
      ImageView ivDakaIcon = rootView.findViewById(id);
      if (ivDakaIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_upload_img;
      ImageView ivUploadImg = rootView.findViewById(id);
      if (ivUploadImg == null) {
        break missingId;
      }

      id = R.id.tv_daka_address;
      TextView tvDakaAddress = rootView.findViewById(id);
      if (tvDakaAddress == null) {
        break missingId;
      }

      id = R.id.tv_daka_cancel;
      TextView tvDakaCancel = rootView.findViewById(id);
      if (tvDakaCancel == null) {
        break missingId;
      }

      id = R.id.tv_daka_sure;
      TextView tvDakaSure = rootView.findViewById(id);
      if (tvDakaSure == null) {
        break missingId;
      }

      id = R.id.tv_daka_time;
      TextView tvDakaTime = rootView.findViewById(id);
      if (tvDakaTime == null) {
        break missingId;
      }

      id = R.id.tv_daka_title;
      TextView tvDakaTitle = rootView.findViewById(id);
      if (tvDakaTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // fails here with a ClassCastException even when all nine views exist.
      return new DialogClockBinding((RelativeLayout) rootView, etDakaInfo, ivDakaIcon, ivDelete,
          ivUploadImg, tvDakaAddress, tvDakaCancel, tvDakaSure, tvDakaTime, tvDakaTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
