/*
 * Ties the sys_notice_bigmeeting_dialog layout to typed fields, one for each child view that bind
 * requires. Callers either inflate the layout through an inflate overload or pass an already
 * inflated tree to bind, and both paths end in bind. bind looks up each child by id and builds the
 * immutable binding through the private constructor only when all eight are found. A missing child
 * aborts with an exception naming its resource id, so every public field is non-null once an
 * instance exists.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class SysNoticeBigmeetingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbNoNotice;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDailog;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlIknown;

  @NonNull
  public final RelativeLayout rlTomeeting;

  @NonNull
  public final TextView tvSysContentText;

  private SysNoticeBigmeetingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbNoNotice, @NonNull TextView dialogTitle, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDailog, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlIknown, @NonNull RelativeLayout rlTomeeting,
      @NonNull TextView tvSysContentText) {
    this.rootView = rootView;
    this.cbNoNotice = cbNoNotice;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.llDailog = llDailog;
    this.llTitle = llTitle;
    this.rlIknown = rlIknown;
    this.rlTomeeting = rlTomeeting;
    this.tvSysContentText = tvSysContentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static SysNoticeBigmeetingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysNoticeBigmeetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params for
    // the root while deferring attachment, so bind always receives the layout root rather than the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.sys_notice_bigmeeting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysNoticeBigmeetingDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. If both cb_no_notice and
    // iv_close were absent, id still holds cb_no_notice when the block is left, so only that one
    // is reported.
    missingId: {
      id = R.id.cb_no_notice;
      CheckBox cbNoNotice = (CheckBox) rootView.findViewById(id);
      if (cbNoNotice == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_dailog;
      LinearLayout llDailog = (LinearLayout) rootView.findViewById(id);
      if (llDailog == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_Iknown;
      RelativeLayout rlIknown = (RelativeLayout) rootView.findViewById(id);
      if (rlIknown == null) {
        break missingId;
      }

      id = R.id.rl_tomeeting;
      RelativeLayout rlTomeeting = (RelativeLayout) rootView.findViewById(id);
      if (rlTomeeting == null) {
        break missingId;
      }

      id = R.id.tvSys_content_text;
      TextView tvSysContentText = (TextView) rootView.findViewById(id);
      if (tvSysContentText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // supplied root is not a RelativeLayout.
      return new SysNoticeBigmeetingDialogBinding((RelativeLayout) rootView, cbNoNotice, dialogTitle,
          ivClose, llDailog, llTitle, rlIknown, rlTomeeting, tvSysContentText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
