/*
 * Binds the activity_new_persondetail layout, whose root is a FlexibleLayout, to typed references
 * for its buttons, images, containers, text fields and two plain views. Either inflate overload
 * inflates the layout without attaching, optionally adds it to the parent, and hands the root to
 * bind. bind resolves each child id in turn and either returns an object with every field set or
 * throws, naming the first missing id. Unlike the other fields, headscroll is not looked up: it is
 * the root itself, so headscroll and getRoot return the same FlexibleLayout.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.flexible.FlexibleLayout;

public final class ActivityNewPersondetailBinding implements ViewBinding {
  /**
   * Held as FlexibleLayout, so the layout's top element must be that widget or bind's cast fails.
   */
  @NonNull
  private final FlexibleLayout rootView;

  @NonNull
  public final Button btnAddDeleteFriends;

  @NonNull
  public final Button btnDeleteFriend;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final Button btnVoipChat;

  /**
   * Never looked up by id; bind assigns the root itself here, so this is the same object as
   * rootView and is present whenever bind succeeds.
   */
  @NonNull
  public final FlexibleLayout headscroll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMyRealName;

  @NonNull
  public final LinearLayout llMyStatus;

  @NonNull
  public final LinearLayout llOragiPart;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlToOragi;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvOragi;

  @NonNull
  public final TextView tvPersonBeizhu;

  @NonNull
  public final TextView tvPersonJob;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonPart;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBg;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * headscroll.
   */
  private ActivityNewPersondetailBinding(@NonNull FlexibleLayout rootView,
      @NonNull Button btnAddDeleteFriends, @NonNull Button btnDeleteFriend,
      @NonNull Button btnSendMessage, @NonNull Button btnVoipChat,
      @NonNull FlexibleLayout headscroll, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivHead, @NonNull ImageView ivMore, @NonNull LinearLayout llMyRealName,
      @NonNull LinearLayout llMyStatus, @NonNull LinearLayout llOragiPart,
      @NonNull LinearLayout llPhone, @NonNull RelativeLayout rlToOragi,
      @NonNull RelativeLayout rlTop, @NonNull ScrollView scroll, @NonNull TextView tvContent,
      @NonNull TextView tvEmail, @NonNull TextView tvOragi, @NonNull TextView tvPersonBeizhu,
      @NonNull TextView tvPersonJob, @NonNull TextView tvPersonName, @NonNull TextView tvPersonPart,
      @NonNull TextView tvPhone, @NonNull TextView tvRealName, @NonNull View view,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnAddDeleteFriends = btnAddDeleteFriends;
    this.btnDeleteFriend = btnDeleteFriend;
    this.btnSendMessage = btnSendMessage;
    this.btnVoipChat = btnVoipChat;
    this.headscroll = headscroll;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llMyRealName = llMyRealName;
    this.llMyStatus = llMyStatus;
    this.llOragiPart = llOragiPart;
    this.llPhone = llPhone;
    this.rlToOragi = rlToOragi;
    this.rlTop = rlTop;
    this.scroll = scroll;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvOragi = tvOragi;
    this.tvPersonBeizhu = tvPersonBeizhu;
    this.tvPersonJob = tvPersonJob;
    this.tvPersonName = tvPersonName;
    this.tvPersonPart = tvPersonPart;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.view = view;
    this.viewBg = viewBg;
  }

  /**
   * Returns the FlexibleLayout root, the same reference held in headscroll.
   */
  @Override
  @NonNull
  public FlexibleLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityNewPersondetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPersondetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this returns the layout's own root rather than parent; the
    // parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_new_persondetail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown while the
    // root is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewPersondetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // The lookups run in field order, with headscroll taken from the root instead of looked up.
    // Failures are not collected: with iv_bg and tv_email both absent, the message names only
    // iv_bg, because the iv_bg check exits first.
    missingId: {
      id = R.id.btn_add_delete_friends;
      Button btnAddDeleteFriends = rootView.findViewById(id);
      if (btnAddDeleteFriends == null) {
        break missingId;
      }

      id = R.id.btn_delete_friend;
      Button btnDeleteFriend = rootView.findViewById(id);
      if (btnDeleteFriend == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btn_voip_chat;
      Button btnVoipChat = rootView.findViewById(id);
      if (btnVoipChat == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so no null check applies. The cast runs after
      // the four button lookups, so a missing button is reported before a root of the wrong type
      // raises ClassCastException here.
      FlexibleLayout headscroll = (FlexibleLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_my_real_name;
      LinearLayout llMyRealName = rootView.findViewById(id);
      if (llMyRealName == null) {
        break missingId;
      }

      id = R.id.ll_my_status;
      LinearLayout llMyStatus = rootView.findViewById(id);
      if (llMyStatus == null) {
        break missingId;
      }

      id = R.id.ll_oragi_part;
      LinearLayout llOragiPart = rootView.findViewById(id);
      if (llOragiPart == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_to_oragi;
      RelativeLayout rlToOragi = rootView.findViewById(id);
      if (rlToOragi == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_oragi;
      TextView tvOragi = rootView.findViewById(id);
      if (tvOragi == null) {
        break missingId;
      }

      id = R.id.tv_person_beizhu;
      TextView tvPersonBeizhu = rootView.findViewById(id);
      if (tvPersonBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_person_job;
      TextView tvPersonJob = rootView.findViewById(id);
      if (tvPersonJob == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_part;
      TextView tvPersonPart = rootView.findViewById(id);
      if (tvPersonPart == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      // The id named view is looked up like any other; as a View field it accepts whatever widget
      // class carries that id.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // This cast repeats the one made for headscroll, so by this point it cannot fail.
      return new ActivityNewPersondetailBinding((FlexibleLayout) rootView, btnAddDeleteFriends,
          btnDeleteFriend, btnSendMessage, btnVoipChat, headscroll, ivBack, ivBg, ivHead, ivMore,
          llMyRealName, llMyStatus, llOragiPart, llPhone, rlToOragi, rlTop, scroll, tvContent,
          tvEmail, tvOragi, tvPersonBeizhu, tvPersonJob, tvPersonName, tvPersonPart, tvPhone,
          tvRealName, view, viewBg);
    }
    // Converts the id left by the break into its full resource name for the exception text, for
    // example one ending in id/iv_back when iv_back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
