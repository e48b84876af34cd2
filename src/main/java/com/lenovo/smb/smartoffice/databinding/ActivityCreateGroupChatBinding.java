/*
 * Gives typed access to the create-group-chat layout: a LinearLayout root holding a group-name
 * EditText, a group-type container, a type RecyclerView, a member RecyclerView, a TopBarView and a
 * create TextView. inflate builds R.layout.activity_create_group_chat and hands it to bind, which
 * finds all six children and throws NullPointerException on the first one absent. Nothing here
 * sets an adapter or layout manager on either list; the caller configures both.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityCreateGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final LinearLayout llGroupType;

  @NonNull
  public final RecyclerView rvGroupMember;

  @NonNull
  public final RecyclerView rvGroupType;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvCreate;

  private ActivityCreateGroupChatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGroupName, @NonNull LinearLayout llGroupType,
      @NonNull RecyclerView rvGroupMember, @NonNull RecyclerView rvGroupType,
      @NonNull TopBarView topbar, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.llGroupType = llGroupType;
    this.rvGroupMember = rvGroupMember;
    this.rvGroupType = rvGroupType;
    this.topbar = topbar;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_create_group_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupChatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id carries the most recent ID into the failure path. For example, if rv_group_member is
    // present but rv_group_type is missing, the break at rv_group_type makes that the reported
    // name.
    missingId: {
      id = R.id.et_group_name;
      EditText etGroupName = rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.ll_group_type;
      LinearLayout llGroupType = rootView.findViewById(id);
      if (llGroupType == null) {
        break missingId;
      }

      id = R.id.rv_group_member;
      RecyclerView rvGroupMember = rootView.findViewById(id);
      if (rvGroupMember == null) {
        break missingId;
      }

      id = R.id.rv_group_type;
      RecyclerView rvGroupType = rootView.findViewById(id);
      if (rvGroupType == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      // ClassCastException follows if rootView is not a LinearLayout.
      return new ActivityCreateGroupChatBinding((LinearLayout) rootView, etGroupName, llGroupType,
          rvGroupMember, rvGroupType, topbar, tvCreate);
    }
    // This line is reached only through a break, so id is always one of the six IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
