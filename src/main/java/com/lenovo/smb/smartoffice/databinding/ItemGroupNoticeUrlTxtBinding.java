/*
 * Binds the item_group_notice_url_txt layout, which holds seven required child views: two layouts,
 * an ImageView and four TextViews. inflate builds the tree from the layout resource and passes its
 * root to bind. bind finds each child by id in a fixed order and only then calls the private
 * constructor, so a returned binding has all eight fields filled. Callers reach the views through
 * the public final fields and the root through getRoot.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemGroupNoticeUrlTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUrl;

  /**
   * Stores references only and does no checks, which is why only bind can reach it.
   */
  private ItemGroupNoticeUrlTxtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUrl,
      @NonNull LinearLayout llUrl, @NonNull RelativeLayout relative, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.llUrl = llUrl;
    this.relative = relative;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNoticeUrlTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNoticeUrlTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's top view. When
    // attachToParent is true the view is then appended with addView at the end of parent's
    // children, and parent must not be null.
    View root = inflater.inflate(R.layout.item_group_notice_url_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNoticeUrlTxtBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so each call reports only one
      // missing id even if several are absent.
      id = R.id.iv_url;
      ImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.ll_url;
      LinearLayout llUrl = rootView.findViewById(id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type fails here with ClassCastException after
      // all seven lookups have succeeded.
      return new ItemGroupNoticeUrlTxtBinding((LinearLayout) rootView, ivUrl, llUrl, relative,
          tvContent, tvDate, tvName, tvUrl);
    }
    // Example: if ll_url is absent, iv_url is found first, id is then set to ll_url's id and the
    // break skips the rest. This line resolves that id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
