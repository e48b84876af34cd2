/*
 * Binds an item_comb_file row whose LinearLayout root holds a menu frame, two images, a content
 * container and five text views. llParent is the root taken by cast rather than found by id. Both
 * inflate overloads end in bind, so an instance exists only after all nine id lookups succeed and
 * the root cast holds.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemCombFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileStatus;

  @NonNull
  public final TextView tvName;

  /**
   * Adjacent parameters share types: ivContent and ivHead are both ImageView, llContent and
   * llParent are both LinearLayout, and tvData through tvName are all TextView. The order of
   * bind's call is the only thing tying each view to its field.
   */
  private ItemCombFileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull ImageView ivContent, @NonNull ImageView ivHead, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llParent, @NonNull TextView tvData, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize, @NonNull TextView tvFileStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llParent = llParent;
    this.tvData = tvData;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileStatus = tvFileStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is inflated detached and with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comb_file, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombFileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      id = R.id.fl_menu;
      FrameLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root is reused as llParent with no lookup. A root of another type throws
      // ClassCastException here, after the first four lookups have already passed.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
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

      // For example, if the layout has tv_file_size but not tv_file_status, bind breaks here with
      // id holding tv_file_status. The exception names that id even though tv_name was never
      // checked.
      id = R.id.tv_file_status;
      TextView tvFileStatus = rootView.findViewById(id);
      if (tvFileStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCombFileBinding((LinearLayout) rootView, flMenu, ivContent, ivHead,
          llContent, llParent, tvData, tvFileName, tvFileSize, tvFileStatus, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, such as package:id/tv_file_status.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
