/*
 * Binds a layout with four text views and two image views under a LinearLayout root, each found
 * once and stored as a final field. inflate creates the view tree and calls bind, and bind may
 * also be handed an already inflated view. Only after all six lookups succeed does the private
 * constructor run, so every public field is non-null on a returned instance.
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

public final class ItemChoosePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the itembg ID and typed as TextView; bind assigns the result of findViewById to this
   * type, so a view of another type under that ID makes the assignment fail with
   * ClassCastException.
   */
  @NonNull
  public final TextView itembg;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvOutSign;

  @NonNull
  public final TextView tvTitle;

  private ItemChoosePeopleBinding(@NonNull LinearLayout rootView, @NonNull TextView itembg,
      @NonNull ImageView ivChoose, @NonNull ImageView ivHead, @NonNull TextView tvCatalog,
      @NonNull TextView tvOutSign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itembg = itembg;
    this.ivChoose = ivChoose;
    this.ivHead = ivHead;
    this.tvCatalog = tvCatalog;
    this.tvOutSign = tvOutSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off and then adds the root itself; a null parent with attachToParent true
   * ends in a NullPointerException from addView.
   */
  @NonNull
  public static ItemChoosePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePeopleBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, and the break after a null result leaves it set. For example, a
    // missing tv_out_sign stops the search after four successful lookups and is the ID reported.
    int id;
    missingId: {
      id = R.id.itembg;
      TextView itembg = rootView.findViewById(id);
      if (itembg == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = rootView.findViewById(id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_out_sign;
      TextView tvOutSign = rootView.findViewById(id);
      if (tvOutSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChoosePeopleBinding((LinearLayout) rootView, itembg, ivChoose, ivHead,
          tvCatalog, tvOutSign, tvTitle);
    }
    // Runs only after a break, converting the stored numeric ID to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
