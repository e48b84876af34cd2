/*
 * Wraps a RelativeLayout row holding an icon ImageView, a LinearLayout and two TextViews, looked
 * up by iv_file_icon, ll_bg, tv_file_name and tv_file_size. Callers either inflate a fresh row or
 * bind an existing root. bind checks the four IDs in that order and either throws for the first
 * missing one or builds the binding. ItemOtherFileBinding binds the same four IDs plus iv_select.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemOtherDirectoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private ItemOtherDirectoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFileIcon,
      @NonNull LinearLayout llBg, @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.llBg = llBg;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a row with no parent and no attachment, left for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets all four null checks share one throw; when a break lands below, id
    // holds the last ID tried.
    missingId: {
      id = R.id.iv_file_icon;
      ImageView ivFileIcon = rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemOtherDirectoryBinding((RelativeLayout) rootView, ivFileIcon, llBg, tvFileName,
          tvFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
