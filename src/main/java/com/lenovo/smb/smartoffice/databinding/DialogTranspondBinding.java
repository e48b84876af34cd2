/*
 * Binds dialog_transpond, a LinearLayout root with fourteen required children: two Buttons, an
 * EditText, three ImageViews, three LinearLayouts, a RecyclerView and four TextViews. inflate
 * builds the tree and always passes it to bind. bind resolves the children one by one in a fixed
 * order and stops at the first one missing. On success every public field holds a non-null view.
 * On failure a NullPointerException carries the resource name of the missing ID.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DialogTranspondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etUrlContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llUrlContent;

  @NonNull
  public final LinearLayout llUrlInfo;

  /**
   * Typed as a RecyclerView, so the view with ID lv in the layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPncardContent;

  @NonNull
  public final TextView tvUrl;

  private DialogTranspondBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull EditText etUrlContent, @NonNull ImageView ivImage,
      @NonNull ImageView ivUrl, @NonNull ImageView ivUserHead, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llUrlContent, @NonNull LinearLayout llUrlInfo, @NonNull RecyclerView lv,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPncardContent,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etUrlContent = etUrlContent;
    this.ivImage = ivImage;
    this.ivUrl = ivUrl;
    this.ivUserHead = ivUserHead;
    this.llImage = llImage;
    this.llUrlContent = llUrlContent;
    this.llUrlInfo = llUrlInfo;
    this.lv = lv;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPncardContent = tvPncardContent;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranspondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's layout_ attributes, so sizing falls
    // back to whatever the eventual container assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranspondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and the binding wraps that
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_transpond, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent fails here, so a parent is required whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranspondBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in 'id'.
    int id;
    // The order of lookups sets which missing ID is reported. Since tv_url is searched last, a
    // message naming it means all thirteen earlier views were found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_url_content;
      // The inferred type makes this assignment a cast: a view with ID et_url_content that is not
      // an EditText throws ClassCastException instead of producing null.
      EditText etUrlContent = rootView.findViewById(id);
      if (etUrlContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_image;
      // Three LinearLayout children are resolved in a row. A failure on ll_url_content, for
      // instance, means ll_image was found and ll_url_info and the later IDs were never searched.
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_url_content;
      LinearLayout llUrlContent = rootView.findViewById(id);
      if (llUrlContent == null) {
        break missingId;
      }

      id = R.id.ll_url_info;
      LinearLayout llUrlInfo = rootView.findViewById(id);
      if (llUrlInfo == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pncard_content;
      TextView tvPncardContent = rootView.findViewById(id);
      if (tvPncardContent == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root must be a LinearLayout for this
      // cast to pass.
      return new DialogTranspondBinding((LinearLayout) rootView, btnCancel, btnSure, etUrlContent,
          ivImage, ivUrl, ivUserHead, llImage, llUrlContent, llUrlInfo, lv, tvContent, tvName,
          tvPncardContent, tvUrl);
    }
    // Recovers the resource name of the ID left in id by the break, so the exception names the
    // missing layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
