/*
 * Binds the activity_single_chat_setting layout to eight typed child views under a LinearLayout
 * root. The inflate overloads inflate the layout and feed its root to bind. bind resolves each
 * view by resource ID and constructs the binding only if every one is found, throwing otherwise.
 * Callers then read the public final fields and use getRoot as the screen content.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivitySingleChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llLookForChat;

  /**
   * The field type, not the name, sets the rule: the view carrying R.id.ll_people_detail must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPeopleDetail;

  @NonNull
  public final ToggleButton tbNoDisturb;

  @NonNull
  public final ToggleButton tbTopChat;

  @NonNull
  public final TextView tvName;

  private ActivitySingleChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivHead,
      @NonNull LinearLayout llClearHistory, @NonNull LinearLayout llLookForChat,
      @NonNull RelativeLayout llPeopleDetail, @NonNull ToggleButton tbNoDisturb,
      @NonNull ToggleButton tbTopChat, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivHead = ivHead;
    this.llClearHistory = llClearHistory;
    this.llLookForChat = llLookForChat;
    this.llPeopleDetail = llPeopleDetail;
    this.tbNoDisturb = tbNoDisturb;
    this.tbTopChat = tbTopChat;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the root view itself comes back and the parent only supplies
    // layout params. The manual addView below then attaches it when asked, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_single_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleChatSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block collects views in order, and a null breaks out with id set to the missing
    // view's ID. For example, with iv_add and iv_head present but ll_clear_history absent, the
    // message names ll_clear_history.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_clear_history;
      LinearLayout llClearHistory = rootView.findViewById(id);
      if (llClearHistory == null) {
        break missingId;
      }

      id = R.id.ll_look_for_chat;
      LinearLayout llLookForChat = rootView.findViewById(id);
      if (llLookForChat == null) {
        break missingId;
      }

      id = R.id.ll_people_detail;
      RelativeLayout llPeopleDetail = rootView.findViewById(id);
      if (llPeopleDetail == null) {
        break missingId;
      }

      id = R.id.tb_no_disturb;
      ToggleButton tbNoDisturb = rootView.findViewById(id);
      if (tbNoDisturb == null) {
        break missingId;
      }

      id = R.id.tb_top_chat;
      ToggleButton tbTopChat = rootView.findViewById(id);
      if (tbTopChat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless it is a LinearLayout.
      return new ActivitySingleChatSettingBinding((LinearLayout) rootView, ivAdd, ivHead,
          llClearHistory, llLookForChat, llPeopleDetail, tbNoDisturb, tbTopChat, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
