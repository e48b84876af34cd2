/*
 * Resolves the activity_group_chat_setting layout into one object holding its root LinearLayout
 * and 27 child views, so callers can reach each view by field instead of by id. Both inflate
 * methods create the view tree and then delegate to bind, and bind can also wrap a tree inflated
 * elsewhere. bind checks the 27 ids one after another and throws on the first that is absent. Only
 * then does it call the private constructor, so every field of a built instance refers to a view
 * that was present in the tree.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityGroupChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDeleteExit;

  @NonNull
  public final Button btnEnterGroupChat;

  @NonNull
  public final Button btnJoinGroup;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llGroupHead;

  @NonNull
  public final LinearLayout llGroupManager;

  @NonNull
  public final LinearLayout llGroupMember;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llGroupNotice;

  @NonNull
  public final LinearLayout llGroupType;

  @NonNull
  public final LinearLayout llLookForChat;

  @NonNull
  public final LinearLayout llMyGroupNickname;

  @NonNull
  public final LinearLayout llSaveContacts;

  @NonNull
  public final LinearLayout llShowQrcode;

  @NonNull
  public final LinearLayout llTopDisturbing;

  /**
   * This class sets no adapter or layout manager on it, so the caller must supply both before it
   * shows any items.
   */
  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RelativeLayout rlGroupType;

  /**
   * The three toggles keep their checked state in the views themselves; this class holds only
   * references and neither reads nor writes that state.
   */
  @NonNull
  public final ToggleButton tbNoDisturb;

  @NonNull
  public final ToggleButton tbSaveContacts;

  @NonNull
  public final ToggleButton tbTopChat;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView tvGroupType;

  @NonNull
  public final TextView tvMyGroupNickname;

  @NonNull
  public final View viewContacts;

  @NonNull
  public final View viewQrcode;

  /**
   * Private, so the only way to get an instance is bind, after each argument has passed its null
   * check.
   */
  private ActivityGroupChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDeleteExit, @NonNull Button btnEnterGroupChat,
      @NonNull Button btnJoinGroup, @NonNull LinearLayout llClearHistory,
      @NonNull LinearLayout llGroupHead, @NonNull LinearLayout llGroupManager,
      @NonNull LinearLayout llGroupMember, @NonNull LinearLayout llGroupName,
      @NonNull LinearLayout llGroupNotice, @NonNull LinearLayout llGroupType,
      @NonNull LinearLayout llLookForChat, @NonNull LinearLayout llMyGroupNickname,
      @NonNull LinearLayout llSaveContacts, @NonNull LinearLayout llShowQrcode,
      @NonNull LinearLayout llTopDisturbing, @NonNull RecyclerView lv,
      @NonNull RelativeLayout rlGroupType, @NonNull ToggleButton tbNoDisturb,
      @NonNull ToggleButton tbSaveContacts, @NonNull ToggleButton tbTopChat,
      @NonNull TopBarView topbar, @NonNull TextView tvGroupName, @NonNull TextView tvGroupNotice,
      @NonNull TextView tvGroupType, @NonNull TextView tvMyGroupNickname,
      @NonNull View viewContacts, @NonNull View viewQrcode) {
    this.rootView = rootView;
    this.btnDeleteExit = btnDeleteExit;
    this.btnEnterGroupChat = btnEnterGroupChat;
    this.btnJoinGroup = btnJoinGroup;
    this.llClearHistory = llClearHistory;
    this.llGroupHead = llGroupHead;
    this.llGroupManager = llGroupManager;
    this.llGroupMember = llGroupMember;
    this.llGroupName = llGroupName;
    this.llGroupNotice = llGroupNotice;
    this.llGroupType = llGroupType;
    this.llLookForChat = llLookForChat;
    this.llMyGroupNickname = llMyGroupNickname;
    this.llSaveContacts = llSaveContacts;
    this.llShowQrcode = llShowQrcode;
    this.llTopDisturbing = llTopDisturbing;
    this.lv = lv;
    this.rlGroupType = rlGroupType;
    this.tbNoDisturb = tbNoDisturb;
    this.tbSaveContacts = tbSaveContacts;
    this.tbTopChat = tbTopChat;
    this.topbar = topbar;
    this.tvGroupName = tvGroupName;
    this.tvGroupNotice = tvGroupNotice;
    this.tvGroupType = tvGroupType;
    this.tvMyGroupNickname = tvMyGroupNickname;
    this.viewContacts = viewContacts;
    this.viewQrcode = viewQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater only uses parent to
    // build layout params. The next lines add the view themselves, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below with id
    // still set to the id that failed. The success path leaves the block only by returning.
    missingId: {
      id = R.id.btn_delete_exit;
      // findViewById searches rootView and its descendants and returns the first view found with
      // that id, so if the same id appears twice in the tree only one of those views is bound.
      TextView btnDeleteExit = rootView.findViewById(id);
      if (btnDeleteExit == null) {
        break missingId;
      }

      id = R.id.btn_enter_group_chat;
      Button btnEnterGroupChat = rootView.findViewById(id);
      if (btnEnterGroupChat == null) {
        break missingId;
      }

      id = R.id.btn_join_group;
      Button btnJoinGroup = rootView.findViewById(id);
      if (btnJoinGroup == null) {
        break missingId;
      }

      id = R.id.ll_clear_history;
      LinearLayout llClearHistory = rootView.findViewById(id);
      if (llClearHistory == null) {
        break missingId;
      }

      id = R.id.ll_group_head;
      LinearLayout llGroupHead = rootView.findViewById(id);
      if (llGroupHead == null) {
        break missingId;
      }

      id = R.id.ll_group_manager;
      LinearLayout llGroupManager = rootView.findViewById(id);
      if (llGroupManager == null) {
        break missingId;
      }

      id = R.id.ll_group_member;
      LinearLayout llGroupMember = rootView.findViewById(id);
      if (llGroupMember == null) {
        break missingId;
      }

      // Lookups run in constructor-parameter order. For example, if both ll_group_name and
      // tv_group_name are absent, the block breaks here at ll_group_name, and only that name
      // appears in the message.
      id = R.id.ll_group_name;
      LinearLayout llGroupName = rootView.findViewById(id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.ll_group_notice;
      LinearLayout llGroupNotice = rootView.findViewById(id);
      if (llGroupNotice == null) {
        break missingId;
      }

      id = R.id.ll_group_type;
      LinearLayout llGroupType = rootView.findViewById(id);
      if (llGroupType == null) {
        break missingId;
      }

      id = R.id.ll_look_for_chat;
      LinearLayout llLookForChat = rootView.findViewById(id);
      if (llLookForChat == null) {
        break missingId;
      }

      id = R.id.ll_my_group_nickname;
      LinearLayout llMyGroupNickname = rootView.findViewById(id);
      if (llMyGroupNickname == null) {
        break missingId;
      }

      id = R.id.ll_save_contacts;
      LinearLayout llSaveContacts = rootView.findViewById(id);
      if (llSaveContacts == null) {
        break missingId;
      }

      id = R.id.ll_show_qrcode;
      LinearLayout llShowQrcode = rootView.findViewById(id);
      if (llShowQrcode == null) {
        break missingId;
      }

      id = R.id.ll_top_disturbing;
      LinearLayout llTopDisturbing = rootView.findViewById(id);
      if (llTopDisturbing == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_group_type;
      RelativeLayout rlGroupType = rootView.findViewById(id);
      if (rlGroupType == null) {
        break missingId;
      }

      // Each toggle is fetched with the same typed assignment, so a non-ToggleButton with one of
      // these ids fails with ClassCastException before the null check runs.
      id = R.id.tb_no_disturb;
      ToggleButton tbNoDisturb = rootView.findViewById(id);
      if (tbNoDisturb == null) {
        break missingId;
      }

      id = R.id.tb_save_contacts;
      ToggleButton tbSaveContacts = rootView.findViewById(id);
      if (tbSaveContacts == null) {
        break missingId;
      }

      id = R.id.tb_top_chat;
      ToggleButton tbTopChat = rootView.findViewById(id);
      if (tbTopChat == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_notice;
      TextView tvGroupNotice = rootView.findViewById(id);
      if (tvGroupNotice == null) {
        break missingId;
      }

      id = R.id.tv_group_type;
      TextView tvGroupType = rootView.findViewById(id);
      if (tvGroupType == null) {
        break missingId;
      }

      id = R.id.tv_my_group_nickname;
      TextView tvMyGroupNickname = rootView.findViewById(id);
      if (tvMyGroupNickname == null) {
        break missingId;
      }

      // Assigned to View, so only a missing id can stop this step.
      id = R.id.view_contacts;
      View viewContacts = rootView.findViewById(id);
      if (viewContacts == null) {
        break missingId;
      }

      id = R.id.view_qrcode;
      View viewQrcode = rootView.findViewById(id);
      if (viewQrcode == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast is the last check and fails if the
      // root is not a LinearLayout.
      return new ActivityGroupChatSettingBinding((LinearLayout) rootView, btnDeleteExit,
          btnEnterGroupChat, btnJoinGroup, llClearHistory, llGroupHead, llGroupManager,
          llGroupMember, llGroupName, llGroupNotice, llGroupType, llLookForChat, llMyGroupNickname,
          llSaveContacts, llShowQrcode, llTopDisturbing, lv, rlGroupType, tbNoDisturb,
          tbSaveContacts, tbTopChat, topbar, tvGroupName, tvGroupNotice, tvGroupType,
          tvMyGroupNickname, viewContacts, viewQrcode);
    }
    // Only reached through a break. getResourceName converts the stored id to its full
    // package:type/entry name, and throws Resources.NotFoundException instead if the resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name, so callers see which required view the layout
    // lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
