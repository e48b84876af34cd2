/*
 * Binds the chat row layout item_chat_left_rich_content to typed fields, so callers can fill in
 * the row without looking views up again. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each required child by id, throws a NullPointerException naming the
 * first one it cannot find, and otherwise hands all of them to the private constructor. The
 * finished object holds the root LinearLayout plus twenty-two public final view references, one of
 * which, llParent, is the root itself. The fields are set once and never change, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.HttpTextView;

public final class ItemChatLeftRichContentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in llParent as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivGroupNotice;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPnContent;

  @NonNull
  public final ImageView ivUrlContent;

  @NonNull
  public final LinearLayout llDefeultRichContent;

  @NonNull
  public final LinearLayout llGroupNoticeContent;

  /**
   * Not found by id: bind assigns the root view here, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPnServiceContent;

  @NonNull
  public final LinearLayout llUrlRichContent;

  @NonNull
  public final TextView tvData;

  /**
   * Typed as the app's HttpTextView, so the view with id tv_group_notice must be that class or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final HttpTextView tvGroupNotice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPnName;

  @NonNull
  public final TextView tvRichContent;

  @NonNull
  public final TextView tvRichName;

  @NonNull
  public final TextView tvUrlRichContent;

  @NonNull
  public final TextView tvUrlRichName;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a view.
   */
  private ItemChatLeftRichContentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivContent,
      @NonNull ImageView ivGroupNotice, @NonNull ImageView ivHead, @NonNull ImageView ivMsgSelect,
      @NonNull ImageView ivNotice, @NonNull ImageView ivPnContent, @NonNull ImageView ivUrlContent,
      @NonNull LinearLayout llDefeultRichContent, @NonNull LinearLayout llGroupNoticeContent,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llPnServiceContent,
      @NonNull LinearLayout llUrlRichContent, @NonNull TextView tvData,
      @NonNull HttpTextView tvGroupNotice, @NonNull TextView tvName, @NonNull TextView tvPnName,
      @NonNull TextView tvRichContent, @NonNull TextView tvRichName,
      @NonNull TextView tvUrlRichContent, @NonNull TextView tvUrlRichName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivContent = ivContent;
    this.ivGroupNotice = ivGroupNotice;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.ivNotice = ivNotice;
    this.ivPnContent = ivPnContent;
    this.ivUrlContent = ivUrlContent;
    this.llDefeultRichContent = llDefeultRichContent;
    this.llGroupNoticeContent = llGroupNoticeContent;
    this.llParent = llParent;
    this.llPnServiceContent = llPnServiceContent;
    this.llUrlRichContent = llUrlRichContent;
    this.tvData = tvData;
    this.tvGroupNotice = tvGroupNotice;
    this.tvName = tvName;
    this.tvPnName = tvPnName;
    this.tvRichContent = tvRichContent;
    this.tvRichName = tvRichName;
    this.tvUrlRichContent = tvUrlRichContent;
    this.tvUrlRichName = tvUrlRichName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Outermost view of the row; the caller attaches or displays this, while the public fields
    // reach into its children.
    return rootView;
  }

  @NonNull
  public static ItemChatLeftRichContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftRichContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root rather than the
    // parent; attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.item_chat_left_rich_content, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants; a view with the right id but the
   * wrong class makes its cast throw ClassCastException instead of reaching the missing-view
   * error.
   */
  @NonNull
  public static ItemChatLeftRichContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The checks below run in the order written and leave this labeled block on the first null, so
    // only the earliest missing id is reported; falling through to the return means all twenty-one
    // lookups succeeded.
    missingId: {
      id = R.id.fl_menu;
      FrameLayout flMenu = (FrameLayout) rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.item_root_view;
      RelativeLayout itemRootView = (RelativeLayout) rootView.findViewById(id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_group_notice;
      ImageView ivGroupNotice = (ImageView) rootView.findViewById(id);
      if (ivGroupNotice == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_msg_select;
      ImageView ivMsgSelect = (ImageView) rootView.findViewById(id);
      if (ivMsgSelect == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = (ImageView) rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_pn_content;
      ImageView ivPnContent = (ImageView) rootView.findViewById(id);
      if (ivPnContent == null) {
        break missingId;
      }

      id = R.id.iv_url_content;
      ImageView ivUrlContent = (ImageView) rootView.findViewById(id);
      if (ivUrlContent == null) {
        break missingId;
      }

      id = R.id.ll_defeult_rich_content;
      LinearLayout llDefeultRichContent = (LinearLayout) rootView.findViewById(id);
      if (llDefeultRichContent == null) {
        break missingId;
      }

      id = R.id.ll_group_notice_content;
      LinearLayout llGroupNoticeContent = (LinearLayout) rootView.findViewById(id);
      if (llGroupNoticeContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; the
      // constructor call repeats the same cast for rootView.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_pn_service_content;
      LinearLayout llPnServiceContent = (LinearLayout) rootView.findViewById(id);
      if (llPnServiceContent == null) {
        break missingId;
      }

      id = R.id.ll_url_rich_content;
      LinearLayout llUrlRichContent = (LinearLayout) rootView.findViewById(id);
      if (llUrlRichContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_group_notice;
      HttpTextView tvGroupNotice = (HttpTextView) rootView.findViewById(id);
      if (tvGroupNotice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pn_name;
      TextView tvPnName = (TextView) rootView.findViewById(id);
      if (tvPnName == null) {
        break missingId;
      }

      id = R.id.tv_rich_content;
      TextView tvRichContent = (TextView) rootView.findViewById(id);
      if (tvRichContent == null) {
        break missingId;
      }

      id = R.id.tv_rich_name;
      TextView tvRichName = (TextView) rootView.findViewById(id);
      if (tvRichName == null) {
        break missingId;
      }

      id = R.id.tv_url_rich_content;
      TextView tvUrlRichContent = (TextView) rootView.findViewById(id);
      if (tvUrlRichContent == null) {
        break missingId;
      }

      id = R.id.tv_url_rich_name;
      TextView tvUrlRichName = (TextView) rootView.findViewById(id);
      if (tvUrlRichName == null) {
        break missingId;
      }

      // rootView and llParent both receive the root here, so the two fields always point to one
      // view.
      return new ItemChatLeftRichContentBinding((LinearLayout) rootView, flMenu, itemRootView,
          ivContent, ivGroupNotice, ivHead, ivMsgSelect, ivNotice, ivPnContent, ivUrlContent,
          llDefeultRichContent, llGroupNoticeContent, llParent, llPnServiceContent,
          llUrlRichContent, tvData, tvGroupNotice, tvName, tvPnName, tvRichContent, tvRichName,
          tvUrlRichContent, tvUrlRichName);
    }
    // Example: if fl_menu and item_root_view are found but iv_content is not, id still equals
    // R.id.iv_content here and the message ends with its resource name, of the form
    // package:id/iv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
