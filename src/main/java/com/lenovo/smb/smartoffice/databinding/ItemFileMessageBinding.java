/*
 * Holds references to the eight child views of item_file_message, a LinearLayout root with two
 * ImageViews, one nested LinearLayout and five TextViews. The inflate overloads create the tree
 * and hand it to bind, which looks up icon_type, imag_user_head, ll_search_file, tv_file_name,
 * tv_file_size, tv_month, tv_sendtime and tv_user_name in that order. The first null lookup stops
 * the sequence and raises a NullPointerException carrying that id's resource name. Otherwise the
 * private constructor stores all nine views.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemFileMessageBinding implements ViewBinding {
  /**
   * This is the LinearLayout returned by getRoot; ll_search_file is a separate view found inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final ImageView imagUserHead;

  @NonNull
  public final LinearLayout llSearchFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reachable only from bind, which guarantees each argument was found.
   */
  private ItemFileMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconType,
      @NonNull ImageView imagUserHead, @NonNull LinearLayout llSearchFile,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvMonth,
      @NonNull TextView tvSendtime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.iconType = iconType;
    this.imagUserHead = imagUserHead;
    this.llSearchFile = llSearchFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvMonth = tvMonth;
    this.tvSendtime = tvSendtime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_file_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the block so that it survives the break and tells the error path
    // which lookup failed.
    missingId: {
      id = R.id.icon_type;
      ImageView iconType = rootView.findViewById(id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.imag_user_head;
      ImageView imagUserHead = rootView.findViewById(id);
      if (imagUserHead == null) {
        break missingId;
      }

      id = R.id.ll_search_file;
      LinearLayout llSearchFile = rootView.findViewById(id);
      if (llSearchFile == null) {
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

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // If tv_sendtime is missing, id is R.id.tv_sendtime when the break jumps out, and
      // tv_user_name is never looked up.
      id = R.id.tv_sendtime;
      TextView tvSendtime = rootView.findViewById(id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemFileMessageBinding((LinearLayout) rootView, iconType, imagUserHead,
          llSearchFile, tvFileName, tvFileSize, tvMonth, tvSendtime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
