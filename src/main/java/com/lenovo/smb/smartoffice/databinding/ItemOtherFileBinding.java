/*
 * Wraps a RelativeLayout row with an icon ImageView, a selection ImageView, a LinearLayout and two
 * TextViews. It binds the same IDs as ItemOtherDirectoryBinding plus iv_select, which
 * ItemPhotoBinding also binds. Both inflate overloads end in bind, which searches the root for the
 * five IDs in order and throws naming the first not found, so a returned binding holds all five
 * children.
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

public final class ItemOtherFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFileIcon;

  /**
   * Present here but not in ItemOtherDirectoryBinding; bind checks it second, right after the
   * icon.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private ItemOtherFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFileIcon,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llBg, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.ivSelect = ivSelect;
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
  public static ItemOtherFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the addView below does it,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.item_other_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherFileBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: a root missing both iv_select and tv_file_size
    // reports iv_select, since that break comes first.
    missingId: {
      id = R.id.iv_file_icon;
      ImageView ivFileIcon = rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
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

      return new ItemOtherFileBinding((RelativeLayout) rootView, ivFileIcon, ivSelect, llBg,
          tvFileName, tvFileSize);
    }
    // getResourceName gives the full package:type/entry name, so the message pinpoints the missing
    // ID among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
