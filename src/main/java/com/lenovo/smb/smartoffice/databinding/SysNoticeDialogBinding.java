/*
 * Binds the sys_notice_dialog layout to five typed child views plus its RelativeLayout root. Both
 * inflate overloads funnel into bind, which finds each child by id and calls the private
 * constructor only when none is missing, so the public fields are never null on a built instance.
 * Otherwise bind throws, naming the first missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class SysNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout llDailog;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvSysContentText;

  private SysNoticeDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull TextView dialogTitle, @NonNull LinearLayout llDailog, @NonNull LinearLayout llTitle,
      @NonNull TextView tvSysContentText) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.dialogTitle = dialogTitle;
    this.llDailog = llDailog;
    this.llTitle = llTitle;
    this.tvSysContentText = tvSysContentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; when attachToParent is
    // true it is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.sys_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysNoticeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The checks run btn_commit, dialog_title, ll_dailog, ll_title, tvSys_content_text. The first
    // null breaks out with id left at that view, so a layout lacking both ll_title and btn_commit
    // reports btn_commit.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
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

      id = R.id.tvSys_content_text;
      TextView tvSysContentText = (TextView) rootView.findViewById(id);
      if (tvSysContentText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new SysNoticeDialogBinding((RelativeLayout) rootView, btnCommit, dialogTitle, llDailog,
          llTitle, tvSysContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
