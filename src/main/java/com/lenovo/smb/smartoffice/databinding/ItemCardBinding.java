/*
 * Keeps an inflated item_card layout, rooted in a LinearLayout, together with its
 * item_card_content text, item_card_icon image and item_card_name text views. bind resolves those
 * three ids in that order and throws a NullPointerException naming the first one missing. Both
 * inflate methods delegate to bind after creating the tree.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCardContent;

  @NonNull
  public final ImageView itemCardIcon;

  @NonNull
  public final TextView itemCardName;

  private ItemCardBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCardContent,
      @NonNull ImageView itemCardIcon, @NonNull TextView itemCardName) {
    this.rootView = rootView;
    this.itemCardContent = itemCardContent;
    this.itemCardIcon = itemCardIcon;
    this.itemCardName = itemCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. addView below runs only when
    // attachToParent is true, so a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup. A layout missing item_card_icon passes the
    // content check and reports item_card_icon.
    missingId: {
      id = R.id.item_card_content;
      TextView itemCardContent = (TextView) rootView.findViewById(id);
      if (itemCardContent == null) {
        break missingId;
      }

      id = R.id.item_card_icon;
      ImageView itemCardIcon = (ImageView) rootView.findViewById(id);
      if (itemCardIcon == null) {
        break missingId;
      }

      id = R.id.item_card_name;
      TextView itemCardName = (TextView) rootView.findViewById(id);
      if (itemCardName == null) {
        break missingId;
      }

      // The unchecked root cast requires a LinearLayout at the layout's top.
      return new ItemCardBinding((LinearLayout) rootView, itemCardContent, itemCardIcon,
          itemCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
