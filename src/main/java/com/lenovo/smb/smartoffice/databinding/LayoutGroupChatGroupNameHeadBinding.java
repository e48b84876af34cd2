/*
 * Holds typed references to the group-name header layout: its RelativeLayout root, a LinearLayout
 * and a TextView. Both inflate overloads lead into bind, which looks up each child by ID and
 * throws if any is absent, so every constructed instance has all fields set.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LayoutGroupChatGroupNameHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final TextView tvViewAll;

  private LayoutGroupChatGroupNameHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llViewAll, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.llViewAll = llViewAll;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupChatGroupNameHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupChatGroupNameHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, and parent here only supplies layout params.
    // Attaching with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.layout_group_chat_group_name_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupChatGroupNameHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error path with id still holding the ID just tried. The
    // message then names the first missing view, e.g. tv_view_all when only that one is absent.
    missingId: {
      id = R.id.ll_view_all;
      LinearLayout llViewAll = (LinearLayout) rootView.findViewById(id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = (TextView) rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new LayoutGroupChatGroupNameHeadBinding((RelativeLayout) rootView, llViewAll,
          tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
