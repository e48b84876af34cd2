/*
 * Holds the four views of the item_create_group_type layout: a RelativeLayout rlBg and three
 * TextViews, tvContent, tvContentEn and tvTitle, under a LinearLayout root. inflate creates the
 * tree and hands it to bind. bind looks each view up in that order and either returns a binding
 * with all four set or throws naming the first missing ID.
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

public final class ItemCreateGroupTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentEn;

  @NonNull
  public final TextView tvTitle;

  private ItemCreateGroupTypeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvContent, @NonNull TextView tvContentEn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvContent = tvContent;
    this.tvContentEn = tvContentEn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the explicit addView below keeps the root
    // passed to bind equal to the layout's own root.
    View root = inflater.inflate(R.layout.item_create_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, and id then holds the missing view's ID. For example, if
    // only tv_title is absent, the three earlier lookups succeed and the message names tv_title.
    missingId: {
      id = R.id.rl_bg;
      RelativeLayout rlBg = (RelativeLayout) rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_en;
      TextView tvContentEn = (TextView) rootView.findViewById(id);
      if (tvContentEn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so the constructor never gets null
      // views; the root cast requires a LinearLayout.
      return new ItemCreateGroupTypeBinding((LinearLayout) rootView, rlBg, tvContent, tvContentEn,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
