/*
 * Binds the already_read_dynamic_msg_item_layout layout to three typed TextView fields under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind finds the
 * content, date and title views in that order, then constructs the instance. If a lookup returns
 * null, bind throws a NullPointerException naming the first missing ID, so no partly filled
 * instance is ever returned.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class AlreadyReadDynamicMsgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyReadDynamicMsgItemLayoutContent;

  @NonNull
  public final TextView alreadyReadDynamicMsgItemLayoutDate;

  @NonNull
  public final TextView alreadyReadDynamicMsgItemLayoutTitle;

  private AlreadyReadDynamicMsgItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyReadDynamicMsgItemLayoutContent,
      @NonNull TextView alreadyReadDynamicMsgItemLayoutDate,
      @NonNull TextView alreadyReadDynamicMsgItemLayoutTitle) {
    this.rootView = rootView;
    this.alreadyReadDynamicMsgItemLayoutContent = alreadyReadDynamicMsgItemLayoutContent;
    this.alreadyReadDynamicMsgItemLayoutDate = alreadyReadDynamicMsgItemLayoutDate;
    this.alreadyReadDynamicMsgItemLayoutTitle = alreadyReadDynamicMsgItemLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyReadDynamicMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and its layout params come
    // only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyReadDynamicMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. Attachment, when
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.already_read_dynamic_msg_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyReadDynamicMsgItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still set
    // to the ID that failed. For example, a missing date view exits with id equal to
    // R.id.already_read_dynamic_msg_item_layout_date, and the title is never looked up.
    missingId: {
      id = R.id.already_read_dynamic_msg_item_layout_content;
      TextView alreadyReadDynamicMsgItemLayoutContent = rootView.findViewById(id);
      if (alreadyReadDynamicMsgItemLayoutContent == null) {
        break missingId;
      }

      id = R.id.already_read_dynamic_msg_item_layout_date;
      TextView alreadyReadDynamicMsgItemLayoutDate = rootView.findViewById(id);
      if (alreadyReadDynamicMsgItemLayoutDate == null) {
        break missingId;
      }

      id = R.id.already_read_dynamic_msg_item_layout_title;
      TextView alreadyReadDynamicMsgItemLayoutTitle = rootView.findViewById(id);
      if (alreadyReadDynamicMsgItemLayoutTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found views. The root is cast, so it must be a
      // ConstraintLayout or a ClassCastException is thrown.
      return new AlreadyReadDynamicMsgItemLayoutBinding((ConstraintLayout) rootView,
          alreadyReadDynamicMsgItemLayoutContent, alreadyReadDynamicMsgItemLayoutDate,
          alreadyReadDynamicMsgItemLayoutTitle);
    }
    // Converts the failing ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
