/*
 * Gives typed access to the views of the activity_search_chat layout, which has a LinearLayout
 * root. Callers get an instance from inflate, which inflates the layout and passes its root to
 * bind, or by calling bind on a view they already have. bind resolves all eleven ids in a fixed
 * order and builds the object only when each is present. The first missing id ends the search and
 * is named in a NullPointerException.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivitySearchChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchChatSelect;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RelativeLayout rlNoService;

  @NonNull
  public final RelativeLayout rlSearchChatFile;

  @NonNull
  public final RelativeLayout rlSearchChatPhoto;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView tvNoService;

  /**
   * Private, so every instance comes from bind with all eleven references already checked for
   * null.
   */
  private ActivitySearchChatBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSearchIcon, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchChatSelect, @NonNull RecyclerView lv,
      @NonNull RelativeLayout rlNoService, @NonNull RelativeLayout rlSearchChatFile,
      @NonNull RelativeLayout rlSearchChatPhoto, @NonNull TopBarView topBar,
      @NonNull TextView tvNoService) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearch = llSearch;
    this.llSearchChatSelect = llSearchChatSelect;
    this.lv = lv;
    this.rlNoService = rlNoService;
    this.rlSearchChatFile = rlSearchChatFile;
    this.rlSearchChatPhoto = rlSearchChatPhoto;
    this.topBar = topBar;
    this.tvNoService = tvNoService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, which is
    // what bind needs. A non-null parent only supplies layout params until the attach below, and
    // attaching with a null parent throws.
    View root = inflater.inflate(R.layout.activity_search_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchChatBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing ends the search with its id.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_chat_select;
      LinearLayout llSearchChatSelect = rootView.findViewById(id);
      if (llSearchChatSelect == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so if this id occurs more than once
      // there, the first match found is the one bound.
      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_no_service;
      RelativeLayout rlNoService = rootView.findViewById(id);
      if (rlNoService == null) {
        break missingId;
      }

      id = R.id.rl_search_chat_file;
      RelativeLayout rlSearchChatFile = rootView.findViewById(id);
      if (rlSearchChatFile == null) {
        break missingId;
      }

      id = R.id.rl_search_chat_photo;
      RelativeLayout rlSearchChatPhoto = rootView.findViewById(id);
      if (rlSearchChatPhoto == null) {
        break missingId;
      }

      // The id here is top_bar. The assignment casts to TopBarView, so a view of another class
      // with this id throws ClassCastException instead of the missing-view message.
      id = R.id.top_bar;
      TopBarView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_no_service;
      TextView tvNoService = rootView.findViewById(id);
      if (tvNoService == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivitySearchChatBinding((LinearLayout) rootView, etContent, ivDelete,
          ivSearchIcon, llSearch, llSearchChatSelect, lv, rlNoService, rlSearchChatFile,
          rlSearchChatPhoto, topBar, tvNoService);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // package:type/entry string for the message, ending in id/tv_no_service when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
