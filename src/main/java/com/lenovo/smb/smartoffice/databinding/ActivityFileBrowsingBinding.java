/*
 * Inflates or attaches the file-browsing layout and keeps final references to eleven of its views:
 * a button, a frame container, three plain divider-style views, a bottom RelativeLayout, the top
 * bar and four TextViews. Both inflate overloads end in bind. bind looks the views up by id one at
 * a time in field order and breaks out at the first null. It then throws a NullPointerException
 * that names the resource of that id. When every lookup succeeds, the views and the LinearLayout
 * root go into an immutable holder.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityFileBrowsingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final FrameLayout fLayout;

  /**
   * lineAlbum, lineFile and lineOther are typed as plain View, so any view class under those ids
   * is accepted. The typed fields instead fail with ClassCastException when their view has another
   * class.
   */
  @NonNull
  public final View lineAlbum;

  @NonNull
  public final View lineFile;

  @NonNull
  public final View lineOther;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvOther;

  /**
   * Private, so instances come only from bind; the parameter order must match the order used in
   * the return statement of bind.
   */
  private ActivityFileBrowsingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull FrameLayout fLayout, @NonNull View lineAlbum, @NonNull View lineFile,
      @NonNull View lineOther, @NonNull RelativeLayout rlBottom, @NonNull TopBarView topbar,
      @NonNull TextView tvAlbum, @NonNull TextView tvFile, @NonNull TextView tvFileSize,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.fLayout = fLayout;
    this.lineAlbum = lineAlbum;
    this.lineFile = lineFile;
    this.lineOther = lineOther;
    this.rlBottom = rlBottom;
    this.topbar = topbar;
    this.tvAlbum = tvAlbum;
    this.tvFile = tvFile;
    this.tvFileSize = tvFileSize;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no container layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_browsing, parent, false);
    if (attachToParent) {
      // Manual attach; needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileBrowsingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in field order and the first null ends them. For example, with both tv_album
      // and tv_other absent, the message names tv_album only, because the later check never runs.
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.f_layout;
      FrameLayout fLayout = rootView.findViewById(id);
      if (fLayout == null) {
        break missingId;
      }

      id = R.id.line_album;
      View lineAlbum = rootView.findViewById(id);
      if (lineAlbum == null) {
        break missingId;
      }

      id = R.id.line_file;
      View lineFile = rootView.findViewById(id);
      if (lineFile == null) {
        break missingId;
      }

      id = R.id.line_other;
      View lineOther = rootView.findViewById(id);
      if (lineOther == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      return new ActivityFileBrowsingBinding((LinearLayout) rootView, btnSend, fLayout, lineAlbum,
          lineFile, lineOther, rlBottom, topbar, tvAlbum, tvFile, tvFileSize, tvOther);
    }
    // getResourceName turns the stored integer id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
