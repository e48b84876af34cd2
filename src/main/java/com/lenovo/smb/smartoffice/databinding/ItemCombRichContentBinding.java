/*
 * Holds typed references to the views of the item_comb_rich_content layout, so callers reach them
 * without repeated lookups. A binding comes from inflate, which inflates the layout and hands the
 * new root to bind, or from calling bind directly on a root that is already inflated. bind looks
 * up fourteen child views by ID in a fixed order and reuses the root itself as llParent. It stops
 * with an exception naming the first ID it cannot find. Every field is final once the binding is
 * built, so the binding stays tied to that one view tree.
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

/**
 * Implements ViewBinding so generic code can get the root through getRoot; instances come only
 * from the static factories because the constructor is private.
 */
public final class ItemCombRichContentBinding implements ViewBinding {
  /**
   * Root of the bound tree; the same object is also exposed publicly as llParent.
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
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final ImageView ivUrlContent;

  @NonNull
  public final LinearLayout llDefeultRichContent;

  /**
   * This is not a separate child: bind assigns the root view itself here, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llUrlRichContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRichContent;

  @NonNull
  public final TextView tvRichName;

  @NonNull
  public final TextView tvUrlRichContent;

  @NonNull
  public final TextView tvUrlRichName;

  /**
   * Only stores the views; all lookup and checking happens in bind, which never passes a null
   * argument here.
   */
  private ItemCombRichContentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivContent, @NonNull ImageView ivHead,
      @NonNull ImageView ivMsgSelect, @NonNull ImageView ivUrlContent,
      @NonNull LinearLayout llDefeultRichContent, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llUrlRichContent, @NonNull TextView tvData, @NonNull TextView tvName,
      @NonNull TextView tvRichContent, @NonNull TextView tvRichName,
      @NonNull TextView tvUrlRichContent, @NonNull TextView tvUrlRichName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.ivUrlContent = ivUrlContent;
    this.llDefeultRichContent = llDefeultRichContent;
    this.llParent = llParent;
    this.llUrlRichContent = llUrlRichContent;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvRichContent = tvRichContent;
    this.tvRichName = tvRichName;
    this.tvUrlRichContent = tvUrlRichContent;
    this.tvUrlRichName = tvUrlRichName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemCombRichContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives the new root through
   * addView.
   */
  @NonNull
  public static ItemCombRichContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. Attaching through inflate would make it return the parent instead,
    // so the add is done separately below and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_comb_rich_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree whose root is a LinearLayout and that contains all fourteen IDs with matching
   * widget classes; a wrong root or widget class fails with ClassCastException rather than with
   * the missing-view message.
   */
  @NonNull
  public static ItemCombRichContentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the error message can name exactly the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below. Lookups run in field order, so when several views are missing only the first
    // one checked is reported.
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

      // No lookup is needed because the root itself serves as llParent, so this step can never
      // break out.
      LinearLayout llParent = (LinearLayout) rootView;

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

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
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

      return new ItemCombRichContentBinding((LinearLayout) rootView, flMenu, itemRootView,
          ivContent, ivHead, ivMsgSelect, ivUrlContent, llDefeultRichContent, llParent,
          llUrlRichContent, tvData, tvName, tvRichContent, tvRichName, tvUrlRichContent,
          tvUrlRichName);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, a missing
    // tv_name gives a name of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so callers that catch other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
