/*
 * Collects the views of the activity_group_create_notice layout, whose root is a MyRelativeLayout,
 * into one object. It holds two EditTexts, three ImageViews, a LinearLayout, a RecyclerView, a
 * RelativeLayout, two TextViews, a FrameLayout and a TopBarView. Both inflate methods end in bind,
 * which looks up twelve ids in turn and throws naming the first one missing. The root itself is
 * exposed twice, through getRoot and through the myRelativeLayout field, which bind fills by
 * casting rather than by lookup.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.MyRelativeLayout;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityGroupCreateNoticeBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etLinkAddress;

  @NonNull
  public final FrameLayout fLayout;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final RecyclerView lv;

  /**
   * Not looked up by id: bind casts the root view to fill it, so it can never be missing, only of
   * the wrong class.
   */
  @NonNull
  public final MyRelativeLayout myRelativeLayout;

  @NonNull
  public final RelativeLayout rlCollapseKeyboard;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvCollapseKeyboard;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private; bind is the only caller and passes rootView twice, once as the root and once as
   * myRelativeLayout.
   */
  private ActivityGroupCreateNoticeBinding(@NonNull MyRelativeLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etLinkAddress, @NonNull FrameLayout fLayout,
      @NonNull ImageView ivFace, @NonNull ImageView ivFile, @NonNull ImageView ivLink,
      @NonNull LinearLayout llFile, @NonNull RecyclerView lv,
      @NonNull MyRelativeLayout myRelativeLayout, @NonNull RelativeLayout rlCollapseKeyboard,
      @NonNull TopBarView topbar, @NonNull TextView tvCollapseKeyboard,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etLinkAddress = etLinkAddress;
    this.fLayout = fLayout;
    this.ivFace = ivFace;
    this.ivFile = ivFile;
    this.ivLink = ivLink;
    this.llFile = llFile;
    this.lv = lv;
    this.myRelativeLayout = myRelativeLayout;
    this.rlCollapseKeyboard = rlCollapseKeyboard;
    this.topbar = topbar;
    this.tvCollapseKeyboard = tvCollapseKeyboard;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCreateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCreateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the view is attached by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_create_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCreateNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id first, so the exception code after the block can name the
    // failing view.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_link_address;
      EditText etLinkAddress = rootView.findViewById(id);
      if (etLinkAddress == null) {
        break missingId;
      }

      id = R.id.f_layout;
      // The generic findViewById result is cast on assignment. A view with this id that is not a
      // FrameLayout throws ClassCastException, not the missing-view exception.
      FrameLayout fLayout = rootView.findViewById(id);
      if (fLayout == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = rootView.findViewById(id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the checks. A root that is not a MyRelativeLayout
      // therefore fails with ClassCastException only after the first eight ids were found; if one
      // of those is missing, the NullPointerException below comes first.
      MyRelativeLayout myRelativeLayout = (MyRelativeLayout) rootView;

      id = R.id.rl_collapse_keyboard;
      RelativeLayout rlCollapseKeyboard = rootView.findViewById(id);
      if (rlCollapseKeyboard == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_collapse_keyboard;
      TextView tvCollapseKeyboard = rootView.findViewById(id);
      if (tvCollapseKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root is cast again here; since the same cast already succeeded above, this one cannot
      // fail.
      return new ActivityGroupCreateNoticeBinding((MyRelativeLayout) rootView, etContent,
          etLinkAddress, fLayout, ivFace, ivFile, ivLink, llFile, lv, myRelativeLayout,
          rlCollapseKeyboard, topbar, tvCollapseKeyboard, tvFileName);
    }
    // For example, with every id present except tv_file_name, id still holds R.id.tv_file_name
    // when the block is left, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
