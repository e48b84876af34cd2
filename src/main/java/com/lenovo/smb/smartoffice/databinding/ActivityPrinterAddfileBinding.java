/*
 * Wraps the eight required views of the activity_printer_addfile layout in final fields, so a
 * caller reaches them without lookups. Inflation and binding are separate steps: inflate builds
 * the tree and passes its root to bind. bind either finds every id and calls the private
 * constructor, or throws naming the first absent one. Calling bind alone suits a tree already
 * inflated elsewhere.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityPrinterAddfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvFilesize;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  private ActivityPrinterAddfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrint, @NonNull ImageView ivFile, @NonNull ImageView ivIcon,
      @NonNull TopBarView topbar, @NonNull TextView tvFilename, @NonNull TextView tvFilesize,
      @NonNull TextView tvLocation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.ivFile = ivFile;
    this.ivIcon = ivIcon;
    this.topbar = topbar;
    this.tvFilename = tvFilename;
    this.tvFilesize = tvFilesize;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterAddfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no container-specific layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterAddfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_printer_addfile, parent, false);
    // Attachment happens after inflation through addView, which needs parent to be non-null when
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterAddfileBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      // The eight checks run in field order; reordering them changes which id the error reports
      // when more than one view is absent.
      id = R.id.btn_print;
      Button btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_filename;
      TextView tvFilename = rootView.findViewById(id);
      if (tvFilename == null) {
        break missingId;
      }

      id = R.id.tv_filesize;
      TextView tvFilesize = rootView.findViewById(id);
      if (tvFilesize == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All eight references are known to be non-null here, which is what lets the fields carry
      // @NonNull. The root itself must be a LinearLayout for the cast.
      return new ActivityPrinterAddfileBinding((LinearLayout) rootView, btnPrint, ivFile, ivIcon,
          topbar, tvFilename, tvFilesize, tvLocation, tvName);
    }
    // Example: with the first five views present and tv_location missing, id holds
    // R.id.tv_location. The message ends with its full resource name, and tv_name is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
