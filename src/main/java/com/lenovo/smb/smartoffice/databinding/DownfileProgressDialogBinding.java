/*
 * Binds the download progress dialog layout, whose root is a LinearLayout, to typed fields for a
 * cancel text, a progress text and a ProgressBar. inflate builds the view tree and delegates to
 * bind. bind fetches the three children by id in a fixed order and either builds the binding or
 * throws for the first absent one.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DownfileProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelUpdateText;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ProgressBar updateProgress;

  private DownfileProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelUpdateText, @NonNull TextView tvProgress,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.cancelUpdateText = cancelUpdateText;
    this.tvProgress = tvProgress;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownfileProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownfileProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is requested, so the inflated root itself is
    // returned and handed to bind; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.downfile_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownfileProgressDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.cancelUpdate_text;
      TextView cancelUpdateText = rootView.findViewById(id);
      if (cancelUpdateText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.update_progress;
      // findViewById takes its type from the assignment, so a view with this id that is not a
      // ProgressBar fails with ClassCastException rather than at the null check.
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      return new DownfileProgressDialogBinding((LinearLayout) rootView, cancelUpdateText,
          tvProgress, updateProgress);
    }
    // Reached only through a break, so id holds the first absent view's id. getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
